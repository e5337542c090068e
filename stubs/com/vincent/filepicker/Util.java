// Stand-in for the file picker library (com.vincent.filepicker, not served): duration text.
package com.vincent.filepicker;

import java.util.Locale;

public class Util {
    // Milliseconds as m:ss, or h:mm:ss from an hour on.
    public static String getDurationString(long duration) {
        long seconds = duration / 1000;
        long h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s) : String.format(Locale.ROOT, "%d:%02d", m, s);
    }
}
