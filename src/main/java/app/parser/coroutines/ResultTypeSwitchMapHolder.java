package app.parser.coroutines;

public abstract class ResultTypeSwitchMapHolder {
    public static final int[] WhenMappings;

    static {
        // Maps each MediaType ordinal to a case number 1 to 3. Types not listed stay 0.
        int[] mapping = new int[MediaType.values().length];
        mapping[MediaType.PAGE.ordinal()] = 1;
        mapping[MediaType.M3U8.ordinal()] = 2;
        mapping[MediaType.SNIFFER.ordinal()] = 3;
        WhenMappings = mapping;
    }
}
