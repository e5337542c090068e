package app.media;

import i.e0.c.a;
import i.e0.d.o;
import i.e0.d.p;
import i.e0.d.z;

/**
 * screenRect.a is read when invoked, so changes made to the holder after construction appear in
 * the text.
 */
public final class ScreenRectMessage extends p implements a<String> {
    public final z screenRect;

    @Override // i.e0.c.a
    public final String invoke() {
        return o.m("getOriginScreenRect ", screenRect.a);
    }


    public ScreenRectMessage(z rect) {
        super(0);
        this.screenRect = rect;
    }
}
