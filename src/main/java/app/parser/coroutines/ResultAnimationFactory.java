/*
 * Loads an animation from the app's animation resources, using the context held by
 * AppContextHolder. Each invoke inflates a fresh Animation through AnimationUtils, and one shared
 * instance serves all callers.
 */
package app.parser.coroutines;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.config.AppContextHolder;

import com.lanmetec.video.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultAnimationFactory extends Lambda<Animation> implements Function0<Animation> {
    public static final ResultAnimationFactory instance = new ResultAnimationFactory();

    public ResultAnimationFactory() {
        super(0);
    }

    @Override
    public final Animation invoke() {
        return AnimationUtils.loadAnimation(AppContextHolder.getContext(), R.anim.c);
    }
}
