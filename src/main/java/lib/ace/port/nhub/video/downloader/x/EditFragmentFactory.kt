/*
 * Builds the URL edit fragment with history and bookmarks hidden.
 */
package lib.ace.port.nhub.video.downloader.x

internal object EditFragmentFactory : () -> PixEditFragment {
    override fun invoke() = PixEditFragment().apply {
        mShowHistoryAndBookMark = false
    }
}
