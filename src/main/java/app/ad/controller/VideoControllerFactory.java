/*
 * Returns AlternateVideoController when u.l(context) is true and DefaultVideoController otherwise,
 * passing the same context, ad and string to either.
 */
package app.ad.controller;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.e.n;
import com.bytedance.sdk.openadsdk.utils.u;

public abstract class VideoControllerFactory {

    public static VideoController create(Context context, n ad, String str) {
        return u.l(context)? new AlternateVideoController(context, ad, str) : new DefaultVideoController(context, ad, str);
    }

}
