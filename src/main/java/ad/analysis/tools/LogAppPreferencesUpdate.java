/*
 * Shared zero-argument supplier whose invoke returns a fixed marker for the preferences-update
 * step of app configuration; the one instance serves every call.
 */
package ad.analysis.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogAppPreferencesUpdate extends Lambda<String>
    implements Function0<String> {
  public static final LogAppPreferencesUpdate instance = new LogAppPreferencesUpdate();

  public LogAppPreferencesUpdate() {
    super(0);
  }

  @Override
  public final String invoke() {
    return "updateAppConfigure.AppPreferences.update";
  }
}
