package app.download;

import androidx.fragment.app.FragmentActivity;

import i.e0.c.a;

public final class ActivityProvider extends i.e0.d.p<FragmentActivity> implements a<FragmentActivity> {
    public final FragmentActivity activity;

    public ActivityProvider(FragmentActivity fragmentActivity) {
        super(0);
        this.activity = fragmentActivity;
    }

    /**
     * Returns the activity given at construction, which is held by a strong reference.
     */
    @Override
    public final FragmentActivity invoke() {
        return this.activity;
    }
}
