// Stand-in for Fragmentation's global setup (me.yokeyword.fragmentation, not served). The stack
// view mode only selects the library's debug view of the stack, which this stand-in doesn't draw.
package me.yokeyword.fragmentation;

public class Fragmentation {
    private static Fragmentation sInstance;
    private final int mStackViewMode;

    Fragmentation(FragmentationBuilder builder) {
        mStackViewMode = builder.mStackViewMode;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    public static class FragmentationBuilder {
        int mStackViewMode;

        public FragmentationBuilder stackViewMode(int mode) {
            mStackViewMode = mode;
            return this;
        }

        public Fragmentation install() {
            sInstance = new Fragmentation(this);
            return sInstance;
        }
    }
}
