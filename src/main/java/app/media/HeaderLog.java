/*
 * Builds its log text only when invoked, putting one header entry's own toString after a fixed
 * prefix.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class HeaderLog extends Lambda<String> implements Function0<String> {
   public final Map.Entry<String, String> entry;

   @Override
   public final String invoke() {
      return "createBuilder headers " + this.entry;
   }

   public HeaderLog(Map.Entry<String, String> entry) {
      super(0);
      this.entry = entry;
   }
}
