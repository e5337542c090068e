package ad.render.callback;

/**
 * 回调接口
 */
public interface IntCallback {
    /**
     * Single abstract method, so a lambda can implement it.
     */
    void onStep(int value);
}
