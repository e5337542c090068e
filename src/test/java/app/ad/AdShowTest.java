package app.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Each ad kind through AdConfigManager, the app's ad framework and the stand-in AppLovin SDK. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdShowTest {
    private Activity activity;

    @Before
    public void setUp() {
        AdTestSetup.start(RuntimeEnvironment.getApplication());
        AdTestSetup.kv().putBoolean("ad_enable", true);
        // The ad manager lives as long as the test JVM: a load an earlier test started ends on a looper
        // since reset, so its slot would stay loading and load no more. As at a fresh start, none loads.
        AdConfigManager.INSTANCE.getAdManager().getAdLoader().getSlot().getCache().setAd(null);
        AdConfigManager.INSTANCE.getAdManager().getContainer().getSlot().getCache().setAd(null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // What the activities forward from onResume: the bus gets the activity, the SDK starts.
        AdConfigManager.INSTANCE.getAdManager().onResume(activity);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The polls run on GlobalScope in real time and end on the main thread. */
    private static void waitFor(long ms, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(50);
        }
    }


    @Test
    public void bannerIsAttachedInItsContainer() throws InterruptedException {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdConfigManager.INSTANCE.showBanner("files", container);
        waitFor(8000, () -> container.getChildAt(0) instanceof MaxAdView && ((MaxAdView) container.getChildAt(0)).getChildCount() == 1);
        assertTrue(container.getChildAt(0) instanceof MaxAdView);
        assertEquals(1, ((MaxAdView) container.getChildAt(0)).getChildCount());
    }

    @Test
    public void nativeAdIsAttachedInItsContainer() throws InterruptedException {
        // The key-value store lives as long as the test JVM: a native load of an earlier test (whose
        // ad never arrived, its looper reset) may have stamped the rotation's 1 s freeze just now,
        // and the rotation would neither load nor have an ad here. In one process the ad would have arrived.
        FreezeUtil.resetFreeze("AdConfigure.native common mode");
        AdConfigManager.INSTANCE.initialize();
        idle();
        AdConfigManager.INSTANCE.setReady(true);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdConfigManager.showNativeAdWithDefaults(AdConfigManager.INSTANCE, "parser", container, 0, null, 12, null);
        waitFor(8000, () -> container.getChildCount() == 1);
        assertTrue(container.getChildAt(0) instanceof MaxNativeAdView);
    }

    @Test
    public void fullScreenAdReportsItsShowWhenClosed() {
        AdConfigManager.showCount = 0;
        AdTestSetup.kv().putLong("runThenFreeze_SplashAndCpFreezyKey", 0L);
        AdConfigManager.INSTANCE.disablePlace("PLACE_VIDEO_DOWNLOADING");
        idle();
        List<Boolean> results = new ArrayList<>();
        AdConfigManager.INSTANCE.showFullAd("PLACE_HOME", 10, ok -> { results.add(ok); return Unit.INSTANCE; });
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(Collections.emptyList(), results);
        dialog.dismiss();
        idle();
        assertEquals(Collections.singletonList(true), results);
    }
}
