package com.calmeto.headline;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The category id sets that choose a match's screen where only its category is known (splash and push): 1 the NBA
 * screen, 2 the other basketball screen, 0 the football screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchCategoriesTest {

    @Test
    public void nbaStyleIdsOpenTheNbaScreenOtherBasketballItsOwnAndTheIgnoredOrExcludedOnesFootball() {
        HeadLineApp app = HeadLineApp.initComponents();
        for (int id : new int[]{441, 2382, 141, 132, 875, 285, 276}) {
            assertEquals("id " + id, 1, app.classifyId(id));
        }
        for (int id : new int[]{943, 1566}) {
            assertEquals("id " + id, 2, app.classifyId(id));
        }
        // ignored and excluded ids stay football, as do unknown ones
        for (int id : new int[]{357, 882, 17, 1295, 0, 9999}) {
            assertEquals("id " + id, 0, app.classifyId(id));
        }
    }
}
