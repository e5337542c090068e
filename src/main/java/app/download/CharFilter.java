package app.download;

public final class CharFilter extends i.e0.d.p<CharSequence> implements i.e0.c.l_2<i.l0.f_2, CharSequence> {
    public static final CharFilter INSTANCE = new CharFilter();

    public CharFilter() {
        super(1);
    }

    /**
     * Returns an empty string for every match it is given.
     */
    @Override
    public final CharSequence invoke(i.l0.f_2 match) {
        i.e0.d.o.e(match, "it");
        return "";
    }
}
