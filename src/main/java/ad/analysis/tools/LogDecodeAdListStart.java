/*
 * Shared supplier whose invoke returns the fixed marker logged when ad-list decoding starts,
 * before the list is cleared.
 */
package ad.analysis.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogDecodeAdListStart extends Lambda<String>
    implements Function0<String> {
  public static final LogDecodeAdListStart instance = new LogDecodeAdListStart();

  public LogDecodeAdListStart() {
    super(0);
  }

  @Override
  public final String invoke() {
    return "decodeAdList START";
  }
}
