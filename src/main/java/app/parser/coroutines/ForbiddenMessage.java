package app.parser.coroutines;

import android.app.Activity;

import i.e0.c.a;
import i.e0.d.o;
import i.e0.d.p;

/**
 * The log text embeds the activity's toString, read when the message is built.
 */
public final class ForbiddenMessage extends p<String> implements a<String> {
    public final Activity activity;

    public ForbiddenMessage(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final String invoke() {
        return o.m("ForbiddenMgr show msg ", this.activity);
    }
}
