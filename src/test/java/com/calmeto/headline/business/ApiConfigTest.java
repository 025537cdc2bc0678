/*
 * Pins what ApiConfig's one-letter methods give for a few request codes: a full address from a,
 * and a number from b. It also checks how the address base follows HeadLineApp.setDistribute. The
 * singleton's answers depend on that global setting, so each test resets it afterwards.
 */
package com.calmeto.headline.business;

import static org.junit.Assert.assertEquals;

import com.calmeto.headline.HeadLineApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiConfigTest {

    @After
    public void releaseEnvironment() {
        // Puts the distribute setting back to 0 so other tests see the same base address.
        HeadLineApp.setDistribute(0);
    }

    @Test
    public void urlsAndMethodsPerRequestCode() {
        ApiConfig config = ApiConfig.getInstance();
        HeadLineApp.setDistribute(0);
        assertEquals("http://main.newsbackend.example/tiyu/rest/content/list", config.a(7));
        assertEquals("http://main.newsbackend.example/tiyu/rest/comment/add", config.a(9));
        // the community back end has its own base; code 5 is a full address of its own
        assertEquals("http://main.matchbackend.example/cbs/user/replace/token", config.a(301));
        assertEquals("http://accounts.socialsite.example/dovebox/password/edit", config.a(5));
        // Expected numbers per request code: 1 for code 7, 2 for code 9, 0 for code 6.
        assertEquals(1, config.b(7));
        assertEquals(2, config.b(9));
        assertEquals(0, config.b(6));

        HeadLineApp.setDistribute(1);
        // With distribute 1 only the base changes, to ApiConfig.devUrl; the path after it stays
        // the same as under 0.
        assertEquals(ApiConfig.devUrl + "tiyu/rest/content/list", config.a(7));
    }
}
