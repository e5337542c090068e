package com.lanmetec.downloader.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.config.AppContextHolder;

import com.lanmetec.downloader.R;

import com.lanmetec.downloader.fragments.BaseSwipeBackFragment;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The exit popup: started over a page, it shows its title; cancel closes it, exit ends the
 * activity. Pages started through startFragmentSafely: no quick repeats, no second copy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PopUpPagesTest {
    public static class Host extends SupportActivity {
        @Override
        protected void onCreate(Bundle state) {
            setTheme(R.style.AppTheme);
            super.onCreate(state);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.fragment_container);
            setContentView(container);
            loadRootFragment(R.id.fragment_container, new SupportFragment());
        }
    }

    @Before
    public void setUp() {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
    }

    private static ExitFragment openExit(Host host) {
        shadowOf(Looper.getMainLooper()).idle();
        SupportFragment root = (SupportFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ExitFragment exit = new ExitFragment();
        root.start(exit);
        shadowOf(Looper.getMainLooper()).idle();
        return exit;
    }

    @Test
    public void exitPopupCancelsOrExits() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ExitFragment exit = openExit(host);
        assertEquals("Exit the app?", ((TextView) exit.requireView().findViewById(R.id.tv_title)).getText().toString());

        exit.requireView().findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isAdded());
        assertFalse(host.isFinishing());

        ExitFragment again = openExit(host);
        again.requireView().findViewById(R.id.tv_exit).performClick();
        assertTrue(host.isFinishing());
    }

    public static class Other extends SupportFragment {
    }

    @Test
    public void safeStartDropsQuickRepeatsAndDuplicates() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SupportFragment root = (SupportFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        BaseSwipeBackFragment.Companion.getStartGap().setMLastExecTime(0);

        ExitFragment exit = new ExitFragment();
        BaseSwipeBackFragment.Companion.startFragmentSafely(root, exit, false);
        Other tooSoon = new Other();
        BaseSwipeBackFragment.Companion.startFragmentSafely(root, tooSoon, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(exit.isAdded());
        assertFalse("within the 260 ms gap", tooSoon.isAdded());

        BaseSwipeBackFragment.Companion.getStartGap().setMLastExecTime(0);
        ExitFragment second = new ExitFragment();
        BaseSwipeBackFragment.Companion.startFragmentSafely(root, second, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("already in the stack", second.isAdded());
    }
}
