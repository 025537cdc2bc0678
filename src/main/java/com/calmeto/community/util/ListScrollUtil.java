/*
 * Estimates a ListView's vertical scroll offset from its first visible row.
 */
package com.calmeto.community.util;

import android.view.View;
import android.widget.ListView;

public class ListScrollUtil {

    public static int getScrollY(ListView item) {
        // 通过Item的firstVisibleItem判断当前Item布局时的起始位置。若ListView调用
        // 此方法的时候处于不在Item的起始位置时，如果不去掉这个偏移值的话，将会影响到真实坐标
        // 值
        int firstVisibleItem = item.getFirstVisiblePosition();
        View firstVisibleChild = item.getChildAt(0);
        int itemHeight = 0;
        int top = 0;

        if (firstVisibleChild != null) {
            itemHeight = firstVisibleChild.getHeight();
            // Assumes every row has the first child's height. Position 3, height 100 and top -40
            // give 3*100+40 = 340. With no children the result is 0.
            top = firstVisibleItem * itemHeight - firstVisibleChild.getTop();
        }

        return top;
    }
}
