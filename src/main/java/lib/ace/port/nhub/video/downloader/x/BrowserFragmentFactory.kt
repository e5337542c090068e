/*
 * Builds the browser fragment with automatic parsing turned off and its own page and parser
 * layouts.
 */
package lib.ace.port.nhub.video.downloader.x

internal object BrowserFragmentFactory : () -> PixBrowserFragment {
    override fun invoke() = PixBrowserFragment().apply {
            mParser.setAutoParse(false)
            mLayout = R.layout.fragment_pix_browser
            mParserLayout = R.layout.layout_pix_parser
    }
}
