package app.parser.coroutines;

public abstract class ResultTypeSwitchMapHolder {
    public static final int[] WhenMappings;

    static {
        // Maps each MediaType2 ordinal to a case number 1 to 3. Types not listed stay 0.
        int[] mapping = new int[MediaType2.values().length];
        mapping[MediaType2.PAGE.ordinal()] = 1;
        mapping[MediaType2.M3U8.ordinal()] = 2;
        mapping[MediaType2.SNIFFER.ordinal()] = 3;
        WhenMappings = mapping;
    }
}
