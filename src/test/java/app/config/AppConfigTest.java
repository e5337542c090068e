package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** AppConfig and JsConfig: defaults from the raw resources, preferences, and a remote update. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppConfigTest {
    @Before
    public void setUp() {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
    }

    @Test
    public void defaultsComeFromTheRawConfig() {
        AppConfig config = new AppConfig();
        assertEquals("instagram", AppContextHolder.getConfigString("need_sniffer_hosts", "x"));
        assertEquals("5", config.getConfigJson().optString("min_rating"));
        assertEquals("fallback", AppContextHolder.getConfigString("no_such_key", "fallback"));
        assertEquals("https://www.google.com", config.getHomeUrl());
        // A blank review tag counts as under review.
        assertTrue(config.hasDefaultTag());

        String js = new JsConfig().getJsScript();
        assertTrue(js.startsWith("javascript:function parse_tube(cb)"));
        assertTrue(js.contains("window.AndroidWebView.onSucceed(JSON.stringify(result))"));
    }

    @Test
    public void settingsPersistInThePreferences() {
        AppConfig config = new AppConfig();
        assertEquals("", config.getDownloadDir());
        assertFalse(config.isRated());
        config.setDownloadDir("/sdcard/Download/vd");
        config.setRated(true);
        config.setDownloadCount(3);
        AppConfig again = new AppConfig();
        assertEquals("/sdcard/Download/vd", again.getDownloadDir());
        assertTrue(again.isRated());
        assertEquals(3, again.getDownloadCount());
        assertEquals(again.getOrCreateGuid(), new AppConfig().getGuid());
    }

    @Test
    public void updateStoresTheLoadedConfig() {
        AppConfig config = AppContextHolder.getConfig();
        String before = config.currentValue();
        boolean[] loaded = new boolean[1];
        AppContextHolder.setConfigProvider(new ConfigLoader() {
            @Override
            public void setLoaded(boolean ok) {
                loaded[0] = ok;
            }

            @Override
            public String loadConfig(DeviceIdHolder cfg) {
                return "{\"content\":\"{\\\"tag\\\":\\\"r0.9\\\",\\\"min_rating\\\":\\\"4\\\"}\"}";
            }
        });
        config.update();
        assertTrue(loaded[0]);
        assertFalse(before.equals(config.currentValue()));
        assertEquals("4", AppContextHolder.getConfigString("min_rating", "5"));
        assertFalse(config.hasDefaultTag());
    }
}
