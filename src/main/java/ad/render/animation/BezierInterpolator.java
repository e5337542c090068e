package ad.render.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * 三次贝塞尔插值器，按采样查找与输入对应的曲线点
 */
public class BezierInterpolator implements Interpolator {
    /**
     * Cached sample position, so a rising input resumes the search from the last match.
     */
    public int index = 0;
    public final PointF p1 = new PointF();
    public final PointF p2 = new PointF();

    public BezierInterpolator(float startX, float startY, float endX, float endY) {
        p1.x = startX;
        p1.y = startY;
        p2.x = endX;
        p2.y = endY;
    }

    @Override
    public float getInterpolation(float input) {
        if (input < index) {
            index = 0;
        }
        float f = input;
        for (int i = index; i < 4096; i++) {
            // The step is 1/4096, so t runs from 0 to 4095/4096. If no sample reaches the input,
            // the last t is used.
            f = (float) i * 2.4414062E-4f;
            if (bezier(f, (double) p1.x, (double) p2.x) >= input) {
                index = i;
                break;
            }
        }
        return (float) bezier(f, (double) p1.y, (double) p2.y);
    }

    /**
     * Cubic Bezier with end values fixed at 0 and 1. At t = 0.5 it gives 0.375*start + 0.375*end +
     * 0.125.
     */
    public static double bezier(double t, double start, double end) {
        double oneMinusT = 1.0 - t;
        return oneMinusT * oneMinusT * 3.0 * t * start + 3.0 * oneMinusT * (t * t) * end + (t * t) * t;
    }
}
