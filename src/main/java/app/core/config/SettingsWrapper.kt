package app.core.config

import app.config.AppContextHolder

/**
 * The app's settings as the player page sets them.
 */
object SettingsWrapper {
    val settings = Settings

    object Settings {
        /** Whether the screen is kept locked while the player page shows; kept in the app's preferences. */
        var lockScreen: Boolean
            get() = AppContextHolder.getPreferences().getBoolean("lock_screen", false)
            set(value) = AppContextHolder.getPreferences().edit().putBoolean("lock_screen", value).apply()

        /** Whether the video may draw into the display cutout; kept in the app's preferences. */
        fun videoNotchSupport(enabled: Boolean) {
            AppContextHolder.getPreferences().edit().putBoolean("video_notch_support", enabled).apply()
        }
    }
}
