package ad.analysis.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import ad.analysis.tools.server.TrackingServer;
import app.cloak.event.DatabaseHolder;
import app.cloak.event.EventDao;
import app.config.AppConfig;
import app.config.AppContextHolder;
import app.config.ConfigLoader;
import app.config.DeviceIdHolder;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** Config updates, events and the gyro reading go through TrackingManager to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackingManagerTest {
    private TrackingServer server;
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() throws Exception {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        // The app's loader (app.download.AppConfigProvider) waits on DownloaderDelegate; this one
        // does what its loadConfig does.
        AppContextHolder.setConfigProvider(new ConfigLoader() {
            @Override
            public String loadConfig(DeviceIdHolder config) throws java.io.UnsupportedEncodingException {
                return TrackingManager.INSTANCE.requestSignedApi(config.getAppId(), config.getAppKey());
            }

            @Override
            public void setLoaded(boolean loaded) {
            }
        });
        server = TrackingServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
        background.shutdown();
    }

    @Test
    public void configUpdateFromServerChangesAppConfig() throws Exception {
        AppConfig config = AppContextHolder.getConfig();
        assertFalse(config.hasTag("served_tag", false));
        JSONObject served = new JSONObject(config.getConfigJson().toString()).put("tag", "served_tag");
        server.putConfig(config.getAppId(), new JSONObject().put("content", served.toString()).toString());

        TrackingManager.INSTANCE.refreshConfig();

        await(() -> config.hasTag("served_tag", false));
    }

    @Test
    public void queuedEventReachesServerWithNextReport() throws Exception {
        TrackingManager.INSTANCE.refreshConfig();
        await(TrackingManager.INSTANCE::isSystemInfoLoaded);
        EventDao dao = new DatabaseHolder().getDatabase(RuntimeEnvironment.getApplication()).getDatabase().eventDao();
        // The event store opens once per process, so in the test JVM it holds events that earlier
        // tests queued and never sent; this test starts with none queued.
        offMain(() -> dao.delete(new ArrayList<>(dao.getAllEvents())));

        TrackingManager.INSTANCE.reportLifetime("HomePage", 1);
        await(() -> offMain(() -> dao.getAllEvents().size()) == 1);
        TrackingManager.INSTANCE.reportHome();

        await(() -> server.getEvents().size() == 2);
        assertEquals("home", server.getEvents().get(0).getString("action"));
        assertEquals("lifetime", server.getEvents().get(1).getString("action"));
        assertEquals("HomePage", server.getEvents().get(1).getString("page"));
        assertEquals(0, (int) offMain(() -> dao.getAllEvents().size()));
    }

    @Test
    public void gyroReadingIsCollected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        shadowOf(sensors).addSensor(gyroscope);
        SensorCollector collector = new SensorCollector();
        collector.startSensors();
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gyroscope, new float[]{0.2f, 0f, 0f}).build());
        collector.stopSensors();
        assertEquals(TrackingManager.INSTANCE.getGyrFairValue(), TrackingManager.INSTANCE.getGyrStatus());
    }

    @Test
    public void adListIsAskedForOncePerConfigRefresh() {
        TrackingManager.INSTANCE.refreshConfig();
        assertFalse(TrackingManager.INSTANCE.shouldRequestAd(false));
        assertTrue(TrackingManager.INSTANCE.shouldRequestAd(true));
        // The second config loaded (the script config) asks no more.
        assertFalse(TrackingManager.INSTANCE.shouldRequestAd(true));
        // The next start asks again.
        TrackingManager.INSTANCE.refreshConfig();
        assertTrue(TrackingManager.INSTANCE.shouldRequestAd(true));
    }

    private <T> T offMain(Callable<T> call) {
        try {
            return background.submit(call).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
