/*
 * Computes ListView heights by creating and measuring each adapter item outside the list, then
 * adds divider heights and optionally writes the total into the list's layout params. Items are
 * measured with unspecified width and height, so the results reflect each row's natural size.
 */
package com.calmeto.headline.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewUtil {
	
	public static int getFirstItemHeight(ListView list) {  
	    ListAdapter adapter = list.getAdapter();    
	    if (adapter == null || adapter.getCount() == 0)  
	        return 0;  
	    // Passing no convertView makes the adapter build a fresh view for the measurement.
	    View itemView = adapter.getView(0, null, list);  
	    itemView.measure(0,0);  
	    return itemView.getMeasuredHeight();  
	}  
	
	public static void setListHeight(ListView list, int itemcount, int margin) {  
	    ListAdapter adapter = list.getAdapter();    
	    if (adapter == null || adapter.getCount() == 0)  
	        return;  
	    
	    int len = adapter.getCount();  
	    int listviewheight = 0;
	    // A positive itemcount means all items; zero or negative drops that many trailing items,
	    // e.g. 5 items and itemcount -2 measure items 0 to 2 and add 2 dividers.
	    int count = itemcount>0?0:itemcount;
	    // Asking to drop more items than exist leaves the layout unchanged.
	    if(Math.abs(count)>len)
	        return;
	    len=len+count;
	    for (int i = 0; i < len; i++) {  
	        View itemView = adapter.getView(i, null, list);  
	        itemView.measure(0,0);  
	        listviewheight += itemView.getMeasuredHeight();
	    }  
	    ViewGroup.LayoutParams para = list.getLayoutParams();  
	    para.height = listviewheight + (list.getDividerHeight()*(adapter.getCount()-1+count)) + margin;  
	    list.setLayoutParams(para);
	    
	    list.requestLayout();  
	    
	}  
	
	public static int getListHeight(ListView list) {  
	    ListAdapter adapter = list.getAdapter();    
	    if (adapter == null)  
	        return 0;  
	    int len = adapter.getCount();  
	    if( len==0)
	    	return 0;
	    
	    int listviewheight = 0;
	    for (int i = 0; i < len; i++) {  
	        View itemView = adapter.getView(i, null, list);  
	        itemView.measure(0,0);  
	        listviewheight += itemView.getMeasuredHeight();  
	    }  
	    
	    // n items have n-1 dividers; no margin is added and the list's layout is not changed.
	    return listviewheight + (list.getDividerHeight()*(adapter.getCount()-1));  

	}
	
	/**
	 * Same computation as setListHeight, but it returns the height it set, and returns 0 where
	 * that method would do nothing.
	 */
	public static int adjustListHeight(ListView list, int itemcount, int margin) {  
	    ListAdapter adapter = list.getAdapter(); 
	    
	    if (adapter == null || adapter.getCount() == 0)  
	        return 0;  
	    
	    int len = adapter.getCount();  
	    int listviewheight = 0;
	    
	    int count = itemcount>0?0:itemcount;
	    if(Math.abs(count)>len)
	        return 0;
	    len=len+count;
	    for (int i = 0; i < len; i++) {  
	        View itemView = adapter.getView(i, null, list);  
	        itemView.measure(0,0);  
	        listviewheight += itemView.getMeasuredHeight();
	        
	    }  
	    ViewGroup.LayoutParams para = list.getLayoutParams();  
	    para.height = listviewheight + (list.getDividerHeight()*(adapter.getCount()-1+count)) + margin;
	    list.setLayoutParams(para);
	    
	    return para.height;
	    
	}
	

	
}
