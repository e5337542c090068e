/*
 * Base for pages whose back press pops the page itself.
 */
package lib.ace.port.nhub.video.downloader.x

abstract class PopDVDFragment : BaseDVDFragment(){
    override fun onBackPressedSupport(): Boolean {
        pop()
        return true
    }
}
