package app.parser.coroutines;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.config.AppContextHolder;

import com.lanmetec.video.R;

import i.e0.c.a;
import i.e0.d.p;

public final class ResultAnimationFactory extends p<Animation> implements a<Animation> {
    public static final ResultAnimationFactory instance = new ResultAnimationFactory();

    public ResultAnimationFactory() {
        super(0);
    }

    /**
     * Loads a new Animation from resources through the app context holder on every call, so
     * callers never share one instance.
     */
    @Override
    public final Animation invoke() {
        return AnimationUtils.loadAnimation(AppContextHolder.instance.getContext(), R.anim.c);
    }
}
