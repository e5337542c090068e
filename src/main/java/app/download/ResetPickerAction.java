package app.download;

import i.e0.c.a;

public final class ResetPickerAction extends i.e0.d.p implements a {
    public final MediaPicker engine;

    /**
     * Invoking this calls MediaPicker.reset on the given picker, ending its load.
     */
    public ResetPickerAction(MediaPicker mediaPicker) {
        super(0);
        this.engine = mediaPicker;
    }

    @Override
    public Object invoke() {
        runAction();
        return i.w.a;
    }

    public final void runAction() {
        this.engine.reset();
    }
}
