/*
 * Holds a plain RecyclerView view holder that wraps an item view.
 */
package lib.ace.port.nhub.video.downloader.x

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class SearchViewBinder{

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
