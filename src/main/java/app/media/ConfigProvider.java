/*
 * Exposes getConfig, which returns whatever
 * VolumeChangeObserver.Companion.getVolumeChangedAction() gives. The marker constructor simply
 * delegates to the no-argument one.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class ConfigProvider {
    public ConfigProvider() {
    }

    @NotNull
    public final String getConfig() {
        return VolumeChangeObserver.Companion.getVolumeChangedAction();
    }

    public ConfigProvider(DefaultConstructorMarker marker) {
        this();
    }
}
