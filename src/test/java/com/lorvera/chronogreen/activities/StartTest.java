package com.lorvera.chronogreen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorvera.chronogreen.JobTestBase;

import org.junit.Test;

/** Job 0, the start: the launcher leads a new user to the login, a signed-in one home. */
public class StartTest extends JobTestBase {

    @Test
    public void loggedOutOpensLogin() {
        Activity first = launch();
        assertTrue(first instanceof LoginActivity);
    }

    @Test
    public void loggedInOpensHomeWithTheOngoingMissions() {
        signIn("611111111");
        MainActivity home = (MainActivity) launch();
        settle();
        assertEquals(0, home.binding.viewPager.getAdapter() == null ? 0 : home.binding.viewPager.getAdapter().getItemCount());
    }
}
