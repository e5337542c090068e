/*
 * Builds, on invoke, the ref's current value, a colon and the text, then a success note on a new
 * line. The ref is read at invoke time, so its latest value is shown.
 */
package ad.analysis.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LogCopySuccess extends Lambda<String>
    implements Function0<String> {
  public final String text;
  public final Ref.ObjectRef<String> ref;

  @Override
  public final String invoke() {
    return this.ref.element + ":" + this.text + "\n复制成功";
  }

  public LogCopySuccess(Ref.ObjectRef<String> ref, String text) {
    super(0);
    this.ref = ref;
    this.text = text;
  }
}
