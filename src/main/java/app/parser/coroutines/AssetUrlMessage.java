package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.o;
import i.e0.d.p;

/**
 * Log text for links that start with the asset prefix. It is built only when invoked.
 */
public final class AssetUrlMessage extends p<String> implements a<String> {
    public final String url;

    public AssetUrlMessage(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final String invoke() {
        return o.m("intentUtils is start with file:///android_asset ", this.url);
    }
}
