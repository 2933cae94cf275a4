/*
 * Checks where the launcher sends the app: to the login fragment with no saved uid, and straight
 * to MainActivity once launchLoggedIn has stored shop 1's uid.
 */
package com.mj6789.mjygh;

import com.mj6789.mjygh.ui.activity.MainActivity;
import com.mj6789.mjygh.ui.fragment.login.LoginFra;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class LaunchTest extends JobTest {

    @Test
    public void withoutLoginOpensLoginScreen() {
        assertTrue(fragment(launch()) instanceof LoginFra);
    }

    @Test
    public void loggedInOpensMainTabs() {
        assertTrue(launchLoggedIn() instanceof MainActivity);
    }
}
