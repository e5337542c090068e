// Stand-in for hm.mod.update.up, an unknown outside update module (not served): a plain entry
// point that lets the start run; it does nothing.
package hm.mod.update;

import android.app.Activity;

public class up {
    public static void process(Activity activity) {
    }
}
