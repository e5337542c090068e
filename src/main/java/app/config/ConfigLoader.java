/*
 * Contract for a source that fetches config text for a DeviceIdHolder and can be marked as loaded.
 */
package app.config;

import java.io.UnsupportedEncodingException;

public interface ConfigLoader {
    void setLoaded(boolean loaded);

    String loadConfig(DeviceIdHolder config) throws UnsupportedEncodingException;
}
