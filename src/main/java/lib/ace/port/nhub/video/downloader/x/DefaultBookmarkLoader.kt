/*
 * Does nothing, so the lazy value it initializes is Unit.
 */
package lib.ace.port.nhub.video.downloader.x

internal object DefaultBookmarkLoader : ()->Unit {
    override fun invoke(){

    }

}
