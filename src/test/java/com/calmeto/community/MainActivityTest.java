/*
 * Builds the community module's MainActivity through Robolectric's full create, start and resume
 * cycle. It then checks that the content frame holds exactly one child, a vertical LinearLayout,
 * which shows that the layout was set as the activity's content with that root orientation.
 */
package com.calmeto.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The community module's own start screen opens its layout. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensItsLayout() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = (ViewGroup) main.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) content.getChildAt(0)).getOrientation());
    }
}
