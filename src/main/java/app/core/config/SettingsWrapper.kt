package app.core.config

import app.config.AppContextHolder

/**
 * The app's settings as the player page sets them.
 */
object SettingsWrapper {
    val settings = Settings

    object Settings {
        /** Whether the video may draw into the display cutout; kept in the app's preferences. */
        fun videoNotchSupport(enabled: Boolean) {
            AppContextHolder.getPreferences().edit().putBoolean("video_notch_support", enabled).apply()
        }
    }
}
