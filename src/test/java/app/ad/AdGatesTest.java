package app.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ad.guard.AdSwitches;
import app.config.AppConfig;
import app.config.AppContextHolder;
import app.config.ConfigLoader;
import app.config.DeviceIdHolder;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdGatesTest {
    private static final String FREEZE_KEY = "runThenFreeze_SplashAndCpFreezyKey";

    @Before
    public void setUp() {
        AdTestSetup.start(RuntimeEnvironment.getApplication());
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
    }

    private static void remoteConfig(String json) {
        AppContextHolder.setConfigProvider(new ConfigLoader() {
            @Override
            public void setLoaded(boolean ok) {
            }

            @Override
            public String loadConfig(DeviceIdHolder cfg) {
                return "{\"content\":\"" + json + "\"}";
            }
        });
        AppContextHolder.getConfig().update();
    }

    @Test
    public void popupAdsAreOffUnderReviewAndWhenHidden() {
        remoteConfig("{'tag':''}");
        assertFalse("a blank tag means under review", AdSwitches.instance.isPopAdEnabled());
        remoteConfig("{'tag':'r0.9'}");
        assertTrue(AdSwitches.instance.isPopAdEnabled());
        remoteConfig("{'tag':'r0.9','hide_dialog_ad':true}");
        assertFalse(AdSwitches.instance.isPopAdEnabled());
        AppContextHolder.setConfigProvider(null);
        AppContextHolder.getConfig().reset();
    }

    @Test
    public void fullAdsNeedFiveDownloadsInTheFirstMinutes() {
        AppConfig config = AppContextHolder.getConfig();
        AdTestSetup.kv().putLong("runInDuration_enabledAfterShortTime", System.currentTimeMillis());
        config.setDownloadCount(4);
        assertFalse(AdSwitches.instance.isAdEligible());
        config.setDownloadCount(5);
        assertTrue(AdSwitches.instance.isAdEligible());
        config.setDownloadCount(0);
        AdTestSetup.kv().putLong("runInDuration_enabledAfterShortTime", System.currentTimeMillis() - 301_000L);
        assertTrue("after five minutes the count no longer matters", AdSwitches.instance.isAdEligible());
    }

    @Test
    public void adsStayOffForTheFirstHourThenStayOn() {
        KeyValueStore kv = AdTestSetup.kv();
        kv.putBoolean("ad_enable", false);
        kv.putLong("runInDuration_ad_enable_duration", System.currentTimeMillis() - 3500_000L);
        assertFalse(AdConfigManager.INSTANCE.checkAdEnabled());
        kv.putLong("runInDuration_ad_enable_duration", System.currentTimeMillis() - 3601_000L);
        assertTrue(AdConfigManager.INSTANCE.checkAdEnabled());
        // Sticky: once on, the window no longer matters.
        kv.putLong("runInDuration_ad_enable_duration", System.currentTimeMillis());
        assertTrue(AdConfigManager.INSTANCE.checkAdEnabled());
    }

    @Test
    public void fullAdFreezeGapIsTwoMinutes() {
        List<Boolean> passed = new ArrayList<>();
        AdTestSetup.kv().putLong(FREEZE_KEY, System.currentTimeMillis() - 119_000L);
        AdConfigManager.INSTANCE.runWithFreezeGate((ok, count) -> { passed.add(ok); return Unit.INSTANCE; });
        AdTestSetup.kv().putLong(FREEZE_KEY, System.currentTimeMillis() - 121_000L);
        AdConfigManager.INSTANCE.runWithFreezeGate((ok, count) -> { passed.add(ok); return Unit.INSTANCE; });
        // The run that passed starts a new gap.
        AdConfigManager.INSTANCE.runWithFreezeGate((ok, count) -> { passed.add(ok); return Unit.INSTANCE; });
        assertEquals(Arrays.asList(false, true, false), passed);
    }

    @Test
    public void fullAdWaitsForAShowCountOfTen() {
        AdConfigManager.showCount = 0;
        AdTestSetup.kv().putLong(FREEZE_KEY, 0L);
        List<Boolean> results = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            AdConfigManager.INSTANCE.showFullAd("PLACE_HOME", 3, ok -> { results.add(ok); return Unit.INSTANCE; });
        }
        assertEquals(Arrays.asList(false, false, false), results);
        assertEquals("below 10 the freeze gate is not reached", 0L, AdTestSetup.kv().getLong(FREEZE_KEY, -1L));
        AdConfigManager.INSTANCE.showFullAd("PLACE_HOME", 3, ok -> { results.add(ok); return Unit.INSTANCE; });
        assertTrue("at 12 the freeze gate runs", AdTestSetup.kv().getLong(FREEZE_KEY, 0L) > 0L);
    }
}
