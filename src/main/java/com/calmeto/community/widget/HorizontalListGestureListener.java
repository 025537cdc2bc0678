/*
 * Turns gestures on the horizontal list into list behaviour. Down and fling go straight back to
 * the list, and scrolls move its offset. Taps and long presses find the touched child and turn it
 * into an adapter position for the item listeners. The scroll, tap and long-press handlers first
 * clear any pressed child, and blockTouchAction suppresses both item and view clicks.
 */
package com.calmeto.community.widget;

import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

class HorizontalListGestureListener extends GestureDetector.SimpleOnGestureListener {
	
	final CBSHorizontalListView listView;
	
	HorizontalListGestureListener(CBSHorizontalListView listView) {
		this.listView = listView;
	}

    @Override
    public boolean onDown(MotionEvent e) {
        return listView.onDown(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return listView.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent e) {

        listView.unpressTouchedChild();

        // A negative index means the touch hit no child.
        int position = listView.getChildIndex((int) e.getX(), (int) e.getY());
        if (position >= 0 && !listView.blockTouchAction) {
            View child = listView.getChildAt(position);
            AdapterView.OnItemLongClickListener listener = listView.getOnItemLongClickListener();
            if (listener != null) {
                // Child positions count from the first visible item: with leftViewAdapterIndex 10,
                // child 2 is adapter item 12.
                int index = listView.leftViewAdapterIndex + position;
                boolean handled = listener.onItemLongClick(listView, child, index, listView.adapter.getItemId(index));
                if (handled) {
                    // Haptic feedback is given only when the listener reports the event handled.
                    listView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                }
            }
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    	
        // Keeps parent views from taking over the gesture once a horizontal scroll starts.
        listView.requestDisallowParentIntercept(true);
        listView.setCurrentScrollState(ScrollState.SCROLL_STATE_TOUCH_SCROLL);
        
        listView.unpressTouchedChild();
        // nextX gets the truncated distance while applyScrollDelta gets the rounded one, so a 2.6
        // px move adds 2 here and 3 there.
        listView.nextX += (int) distanceX;
        
        listView.applyScrollDelta(Math.round(distanceX));
        listView.requestLayout();
        
        return true;
        
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        
    	listView.unpressTouchedChild();

        AdapterView.OnItemClickListener listener = listView.getOnItemClickListener();

        int position = listView.getChildIndex((int) e.getX(), (int) e.getY());
        if (position >= 0 && !listView.blockTouchAction) {
            View child = listView.getChildAt(position);
            int index = listView.leftViewAdapterIndex + position;
            // An item listener wins, and the view-level click listener below is then skipped.
            if (listener != null) {
                listener.onItemClick(listView, child, index, listView.adapter.getItemId(index));
                return true;
            }
        }
        
        if (listView.clickListener != null && !listView.blockTouchAction) {
            listView.clickListener.onClick(listView);
        }
        
        // False is returned even when the view-level click listener ran.
        return false;
        
    }
}
