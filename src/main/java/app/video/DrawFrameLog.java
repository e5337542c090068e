/*
 * A log message for each rendered VR frame. It holds the four Ref.IntRef cells that
 * VideoTextureRenderer fills: the player's measured height, the vertical offset, and each eye's
 * viewport width and height.
 */
package app.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DrawFrameLog extends Lambda<String> implements Function0<String> {
    public final Ref.IntRef measuredHeight;
    public final Ref.IntRef yOffset;
    public final Ref.IntRef viewWidth;
    public final Ref.IntRef viewHeight;

    @Override
    public final String invoke() {
        // Each cell's element is read when invoke runs, so the text reflects the refs as they are
        // at that moment.
        return "onDrawFrame playHeight" + measuredHeight.element + " y=" + yOffset.element
                + " " + viewWidth.element + " " + viewHeight.element;
    }

    public DrawFrameLog(Ref.IntRef measuredHeight, Ref.IntRef yOffset, Ref.IntRef viewWidth, Ref.IntRef viewHeight) {
        super(0);
        this.measuredHeight = measuredHeight;
        this.yOffset = yOffset;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }
}
