package lib.ace.port.nhub.video.downloader.x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import ad.analysis.tools.server.TrackingServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pix.host.app.shared.ui.nav.core.PageNavigator;

/** The start as the app joins it: PixApp, PixActivity, its main page and its navigation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.App.class)
public class StartTest {
    /** PixApp; Koin lives as long as the test JVM while each test starts the app afresh. */
    public static class App extends PixApp {
        @Override
        public void onCreate() {
            org.koin.core.context.DefaultContextExtKt.stopKoin();
            // The history database opens once per process: in the test JVM it holds the pages earlier
            // tests visited, and the start would reopen the last one in the browser. A fresh start has none.
            app.history.HistoryDatabaseHelper.setInstance(null);
            super.onCreate();
        }
    }

    private PixActivity start() throws Exception {
        PixActivity activity = Robolectric.buildActivity(PixActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper past the pages' animations while the app's background work runs. */
    public static void idle() throws Exception {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    @Test
    public void startShowsMainPageWithTabs() throws Exception {
        PixActivity activity = start();
        Fragment home = PageNavigator.INSTANCE.current();
        assertTrue(home instanceof HomePageFragment && home.isAdded());
        assertTrue(home.getParentFragment() instanceof PixMainFragment);
        assertSame(activity.findViewById(R.id.pix_main_container), home.getView().getParent());
        assertNotNull(activity.findViewById(R.id.tab_downloading));
        assertNotNull(activity.findViewById(R.id.folder_tabs));
    }

    @Test
    public void urlEditorInputOpensBrowser() throws Exception {
        PixActivity activity = start();
        activity.getMNativegation().clearAll();
        idle();
        EditText input = activity.findViewById(R.id.edit_url);
        input.setText("http://127.0.0.1/page");
        activity.findViewById(R.id.btn_go).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/page", next.getDataString());
    }

    @Test
    public void backFromPageReturnsToMainPage() throws Exception {
        PixActivity activity = start();
        Fragment home = PageNavigator.INSTANCE.current();
        activity.findViewById(R.id.tab_downloading).performClick(); // the downloading tab
        idle();
        Fragment page = home.getFragmentManager().findFragmentById(R.id.pix_main_container);
        assertTrue(page instanceof DownloadingFragment && page.isVisible() && home.isHidden());
        // The selected tab's icon in another colour than the others'.
        assertNotEquals(((TabItemView) activity.findViewById(R.id.tab_settings)).getMCover().getDrawable().getColorFilter(),
                ((TabItemView) activity.findViewById(R.id.tab_downloading)).getMCover().getDrawable().getColorFilter());
        activity.onBackPressed();
        idle();
        assertEquals(java.util.Collections.singletonList(home), home.getFragmentManager().getFragments());
        assertTrue(home.isVisible() && !page.isAdded());
        assertSame(activity.findViewById(R.id.pix_main_container), home.getView().getParent());
    }

    @Test
    public void configServerAnswersOpenOneDownloadsPage() throws Exception {
        start();
        Fragment home = PageNavigator.INSTANCE.current();
        TrackingServer server = TrackingServer.start();
        try {
            // The start's config refresh (DownloaderDelegate.onAppCreate), here once the main page is up:
            // the app's config and the script config both load; the first opens the downloads page.
            ad.analysis.tools.TrackingManager.INSTANCE.refreshConfig();
            for (int i = 0; i < 100 && home.getFragmentManager().findFragmentByTag(DownloadingFragment.class.getName()) == null; i++) {
                idle();
            }
            idle();
            idle();
            long pages = home.getFragmentManager().getFragments().stream().filter(f -> f instanceof DownloadingFragment).count();
            assertEquals(1, pages);
            assertEquals(1, home.getFragmentManager().getBackStackEntryCount());
        } finally {
            server.stop();
        }
    }
}
