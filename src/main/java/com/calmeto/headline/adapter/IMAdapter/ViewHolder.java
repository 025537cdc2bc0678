/*
 * Row holder: initViewByType prepares a new row once; bindingData then fills it with an item and
 * its predecessor.
 */
package com.calmeto.headline.adapter.IMAdapter;

import android.view.View;

public interface ViewHolder<T> {
    
    public void bindingData(T data , T preData , int type , int position );
    
    public View getView();
    
    public void initViewByType(int type);
}
