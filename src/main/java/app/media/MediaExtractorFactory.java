/*
 * Supplier singleton creating a new MediaExtractor on every call; VideoMuxer wraps it in a lazy so
 * it gets one extractor per instance.
 */
package app.media;

import android.media.MediaExtractor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediaExtractorFactory extends Lambda<MediaExtractor> implements Function0<MediaExtractor> {
   public static final MediaExtractorFactory INSTANCE = new MediaExtractorFactory();

   @Override
   public final MediaExtractor invoke() {
      return new MediaExtractor();
   }

   public MediaExtractorFactory() {
      super(0);
   }
}
