/*
 * Supplies the decoded ad-list text after a fixed label. The ref is read only when invoke runs, so
 * the text shows whatever the ref holds at that moment.
 */
package ad.analysis.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LogDecodeAdList extends Lambda<String>
    implements Function0<String> {
  public final Ref.ObjectRef<String> ref;

  @Override
  public final String invoke() {
    return "decodeAdList " + this.ref.element;
  }

  public LogDecodeAdList(Ref.ObjectRef<String> ref) {
    super(0);
    this.ref = ref;
  }
}
