package app.media;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import i.e0.c.a;
import i.e0.d.b0;
import i.e0.d.p;
import i.k_2;
import i.w;

/**
 * Looks up app info for intent and writes it into the object given to the constructor, so whoever
 * holds that object sees the result after invoke.
 */
public final class ResolveIconAction extends p implements a {
    public final b0<k_2<String, Drawable>> result;
    public final Intent intent;

    @Override
    public Object invoke() {
        run();
        return w.a;
    }

    public final void run() {
        b0<k_2<String, Drawable>> resultRef = result;
        resultRef.a = AppUtils.INSTANCE.queryAppInfo(intent);
    }

    public ResolveIconAction(b0<k_2<String, Drawable>> resultRef, Intent intent) {
        super(0);
        this.result = resultRef;
        this.intent = intent;
    }
}
