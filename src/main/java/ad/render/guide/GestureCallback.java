package ad.render.guide;

/**
 * Told by the guide touch listeners when their gesture (click, long press, swipe) is complete.
 */
public interface GestureCallback {
    void onGesture();
}
