package app.config;

import android.content.pm.PackageManager;

import app.media.TagLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A config the server serves by app id and key, kept in a file as {"content": ...} with a raw
 * resource as its default. Base of AppConfig and JsConfig.
 */
public abstract class DeviceIdHolder {
    public static final Store store = new Store();
    private TagLogger logger;

    public abstract String getPackageName();

    public abstract String getConfigName();

    public abstract String getStoragePath();

    public abstract String getRawResource();

    public String getAppId() {
        return this.getPackageName();
    }

    public String getAppKey() {
        return this.getConfigName();
    }

    public final TagLogger getLogger() {
        if (this.logger == null) {
            this.logger = new TagLogger(this.getConfigName());
        }
        return this.logger;
    }

    /**
     * The stored config, else the raw default. Read on each call; the subclasses cache what they
     * derive from it until reset.
     */
    public final String getConfigContent() {
        File file = new File(this.getStoragePath());
        String stored = file.isFile() ? FilesKt.readText(file, Charsets.UTF_8) : "";
        return stored.isEmpty() ? this.getRawResource() : stored;
    }

    /**
     * Called after a new config is stored.
     */
    public void reset() {
        this.getLogger().logVerbose(() -> "reset " + this.getConfigName());
    }

    public final String currentValue() {
        return this.getConfigContent();
    }

    /**
     * Loads the config through AppContextHolder's loader, stores a non-empty answer and resets.
     * Only a non-empty answer counts as loaded: no answer (no server set) is no config.
     */
    public final void update() {
        ConfigLoader loader = AppContextHolder.getConfigProvider();
        if (loader == null) {
            return;
        }
        try {
            String content = loader.loadConfig(this);
            if (content != null && !content.isEmpty()) {
                store.write(this.getStoragePath(), content);
                this.reset();
            }
            loader.setLoaded(content != null && !content.isEmpty());
        } catch (Exception e) {
            this.getLogger().logError(new ConfigErrorLogger(e, loader));
            loader.setLoaded(false);
        }
    }

    public static boolean isGooglePlayAvailable() {
        try {
            AppContextHolder.getContext().getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getFlurryApiKey() {
        return AppContextHolder.getConfigString("flurry_key", "");
    }

    public static boolean isYoutubeAllowed() {
        return AppContextHolder.getConfig().getConfigJson().optBoolean("youtube_allowed", false);
    }

    /**
     * Where the configs are kept.
     */
    public static final class Store {
        public String getConfigStoragePath() {
            return new File(AppContextHolder.getContext().getFilesDir(), "cfg_app.json").getPath();
        }

        public String getJsStoragePath() {
            return new File(AppContextHolder.getContext().getFilesDir(), "cfg_js.json").getPath();
        }

        /**
         * Stores the app config in the shape the file holds: the JSON as a string under "content".
         */
        public void saveConfig(JSONObject config) {
            try {
                this.write(this.getConfigStoragePath(), new JSONObject().put("content", config.toString()).toString());
            } catch (JSONException | IOException e) {
                AppContextHolder.getConfig().getLogger().logError(() -> "saveConfig " + e.getMessage());
            }
        }

        void write(String path, String content) throws IOException {
            try (FileOutputStream out = new FileOutputStream(path)) {
                out.write(content.getBytes(StandardCharsets.UTF_8));
            }
        }
    }
}
