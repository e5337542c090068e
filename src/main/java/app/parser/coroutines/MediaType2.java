package app.parser.coroutines;

/**
 * Media kinds with numeric codes 1, 2 and 3. getAll returns a new array in declaration order on
 * each call.
 */
public enum MediaType2 {

    PAGE(1),
    M3U8(2),
    SNIFFER(3);

    public int code;

    MediaType2(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    public static final MediaType2[] getAll() {
        return new MediaType2[] { PAGE, M3U8, SNIFFER };
    }

}
