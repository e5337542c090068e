package app.download;

import com.lanmetec.downloader.R;

import i.e0.c.a;

import java.util.ArrayList;

public final class DefaultSiteList extends i.e0.d.p<ArrayList<i.k_2<? extends String, ? extends Integer>>> implements a<ArrayList<i.k_2<? extends String, ? extends Integer>>> {
    public static final DefaultSiteList INSTANCE = new DefaultSiteList();

    public DefaultSiteList() {
        super(0);
    }

    /**
     * Five entries, each a start URL paired with its drawable resource id. New pairs are created
     * on every invoke, so earlier results are not reused.
     */
    @Override
    public final ArrayList<i.k_2<? extends String, ? extends Integer>> invoke() {
        return i.z.c0.c(new i.k_2<>("http://www.google.com", Integer.valueOf(R.drawable.ic_google)), new i.k_2<>("http://www.instagram.com", Integer.valueOf(R.drawable.ic_instagram)), new i.k_2<>("http://www.facebook.com", Integer.valueOf(R.drawable.ic_facebook)), new i.k_2<>("http://www.vimeo.com", Integer.valueOf(R.drawable.ic_vimeo)), new i.k_2<>("http://www.twitter.com", Integer.valueOf(R.drawable.ic_twitter)));
    }
}
