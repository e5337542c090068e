/*
 * Supplies the text logged when the settings page becomes visible.
 */
package lib.ace.port.nhub.video.downloader.x

internal object ShowLogMessage : () -> String {
    override fun invoke() = "SettingPageFragment show"
}
