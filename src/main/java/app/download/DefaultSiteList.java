/*
 * Singleton zero-argument function that builds a list of five site pairs, each a URL string paired
 * with a drawable resource id for its icon.
 */
package app.download;

import com.lanmetec.downloader.R;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class DefaultSiteList extends Lambda<ArrayList<Pair<? extends String, ? extends Integer>>> implements Function0<ArrayList<Pair<? extends String, ? extends Integer>>> {
    public static final DefaultSiteList INSTANCE = new DefaultSiteList();

    public DefaultSiteList() {
        super(0);
    }

    @Override
    public final ArrayList<Pair<? extends String, ? extends Integer>> invoke() {
        // A new ArrayList is created on each invoke, so a caller may add or remove entries without
        // affecting later calls; the pairs stay in the order written here.
        return CollectionsKt.arrayListOf(new Pair<>("http://www.google.com", Integer.valueOf(R.drawable.ic_google)), new Pair<>("http://www.instagram.com", Integer.valueOf(R.drawable.ic_instagram)), new Pair<>("http://www.facebook.com", Integer.valueOf(R.drawable.ic_facebook)), new Pair<>("http://www.vimeo.com", Integer.valueOf(R.drawable.ic_vimeo)), new Pair<>("http://www.twitter.com", Integer.valueOf(R.drawable.ic_twitter)));
    }
}
