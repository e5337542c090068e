/*
 * Checks two kinds of page start. The first runs the app under StartTest.App, presses back on
 * PixActivity and expects ExitFragment on top of pix_main_container; cancel removes it, and a
 * second back followed by exit finishes the activity. The second uses the bare Host activity,
 * whose root is a blank SupportFragment, to call BaseSwipeBackFragment.startFragmentSafely. The
 * start gap's last run time is reset to 0 wherever a start must not be throttled.
 */
package com.lanmetec.downloader.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.config.AppContextHolder;

import com.lanmetec.downloader.R;

import com.lanmetec.downloader.fragments.BaseSwipeBackFragment;

import lib.ace.port.nhub.video.downloader.x.PixActivity;
import lib.ace.port.nhub.video.downloader.x.StartTest;
import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pix.host.app.shared.ui.nav.core.PageNavigator;

/**
 * The exit popup: back on the home page shows it with its title; cancel closes it, exit ends the
 * activity. Pages started through startFragmentSafely: no quick repeats, no second copy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PopUpPagesTest {
    /**
     * Gives startFragmentSafely a root SupportFragment inside a container whose id matches the
     * findFragmentById lookup in the test.
     */
    public static class Host extends SupportActivity {
        @Override
        protected void onCreate(Bundle state) {
            // The theme is set before super.onCreate so it is in place when the activity's views
            // are built.
            setTheme(R.style.AppTheme);
            super.onCreate(state);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.fragment_container);
            setContentView(container);
            // The container is in the content view first, so loadRootFragment has somewhere to
            // attach the root.
            loadRootFragment(R.id.fragment_container, new SupportFragment());
        }
    }

    @Before
    public void setUp() {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
    }

    /** The exit popup over the home page, once back has been pressed there. */
    private static ExitFragment backOnHomePage(PixActivity activity) throws Exception {
        activity.onBackPressed();
        StartTest.idle();
        Fragment home = PageNavigator.INSTANCE.current();
        // The popup is looked up in the current page's fragment manager, not the activity's. The
        // assertion message shows whatever was found instead.
        Fragment top = home.getFragmentManager().findFragmentById(lib.ace.port.nhub.video.downloader.x.R.id.pix_main_container);
        assertTrue(String.valueOf(top), top instanceof ExitFragment && top.isVisible());
        return (ExitFragment) top;
    }

    @Test
    @Config(application = StartTest.App.class)
    public void backOnTheHomePageAsksToExit() throws Exception {
        PixActivity activity = Robolectric.buildActivity(PixActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        StartTest.idle();
        ExitFragment exit = backOnHomePage(activity);
        assertEquals("Exit the app?", ((TextView) exit.requireView().findViewById(R.id.tv_title)).getText().toString());

        exit.requireView().findViewById(R.id.tv_cancel).performClick();
        StartTest.idle();
        assertFalse(exit.isAdded());
        // After cancel, the page underneath is visible again and the activity keeps running.
        assertTrue(PageNavigator.INSTANCE.current().isVisible());
        assertFalse(activity.isFinishing());

        backOnHomePage(activity).requireView().findViewById(R.id.tv_exit).performClick();
        // No idle is needed: exit is expected to finish the activity synchronously on click.
        assertTrue(activity.isFinishing());
    }

    public static class Other extends SupportFragment {
    }

    @Test
    public void safeStartDropsQuickRepeatsAndDuplicates() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SupportFragment root = (SupportFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Setting the last run time to 0 makes the previous start look long past, so the next call
        // is not throttled.
        BaseSwipeBackFragment.Companion.getStartGap().setMLastExecTime(0);

        ExitFragment exit = new ExitFragment();
        BaseSwipeBackFragment.Companion.startFragmentSafely(root, exit, false);
        Other tooSoon = new Other();
        // This call comes straight after the first, inside the gap, so it is expected to be
        // dropped.
        BaseSwipeBackFragment.Companion.startFragmentSafely(root, tooSoon, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(exit.isAdded());
        assertFalse("within the 260 ms gap", tooSoon.isAdded());

        // The reset is repeated so that the next start can be refused only as a duplicate, not for
        // timing.
        BaseSwipeBackFragment.Companion.getStartGap().setMLastExecTime(0);
        ExitFragment second = new ExitFragment();
        BaseSwipeBackFragment.Companion.startFragmentSafely(root, second, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("already in the stack", second.isAdded());
    }
}
