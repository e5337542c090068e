/*
 * Copies one track of a media file into a new file on a background coroutine. remux creates the
 * output's parent directories, logging but continuing on failure. It then launches
 * DetachAudioCoroutine on GlobalScope with the paths and the success and failure callbacks. The
 * static access methods expose the extractor and writeTrack outside the class. writeTrack streams
 * samples until the extractor runs out and returns true. On any error it releases the muxer,
 * deletes the partial file and rethrows.
 */
package app.media;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Environment;

import app.config.AppContextHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import java.io.File;
import java.nio.ByteBuffer;

public final class VideoMuxer {
    /**
     * Holds the muxer from the latest writeTrack call; each call replaces it.
     */
    public MediaMuxer muxer;
    public final Lazy extractor$delegate;

    public VideoMuxer() {
        String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
        // NONE mode uses no locking, so concurrent first access could create two extractors.
        this.extractor$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, MediaExtractorFactory.INSTANCE);
    }

    public static final MediaExtractor access$getExtractor(VideoMuxer videoMuxer) {
        return videoMuxer.getExtractor();
    }

    public static final boolean access$writeTrack(VideoMuxer videoMuxer, int idx, String targetPath, MediaFormat format) {
        return videoMuxer.writeTrack(idx, targetPath, format);
    }

    public final void remux(
       final String input,
       final String output,
       Function0<Unit> succees,
       Function1<? super String, Unit> fail
    ) {
        try {
            // getParentFile returns null for a bare file name, which makes mkdirs throw
            // NullPointerException; that is caught and logged so the launch still happens.
            new File(output).getParentFile().mkdirs();
        } catch (Exception e) {
            LogUtil.instance.log(new MkdirFailMessage(output));
        }

        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> new DetachAudioCoroutine(this, input, output, succees, fail).run(cont));
    }

    public final MediaExtractor getExtractor() {
        return (MediaExtractor) this.extractor$delegate.getValue();
    }

    // Copies every sample of the selected track into a new MP4 file.
    public final boolean writeTrack(int idx, String targetPath, MediaFormat format) {
        MediaMuxer newMuxer = null;
        try {
            // readSampleData returns data only from selected tracks, so selection must come before
            // the loop.
            this.getExtractor().selectTrack(idx);
            newMuxer = new MediaMuxer(targetPath, 0);
            this.muxer = newMuxer;
            // Tracks must be added before start, because MediaMuxer rejects addTrack once it is
            // started.
            int writeIdx = newMuxer.addTrack(format);
            this.muxer.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            info.presentationTimeUs = 0L;
            // 2 MiB per sample; readSampleData throws on a sample larger than the buffer, and the
            // catch below handles it.
            ByteBuffer buffer = ByteBuffer.allocate(2097152);
            while (true) {
                int sampleSize = this.getExtractor().readSampleData(buffer, 0);
                boolean keyFrame = true;
                // A negative size means the extractor has no more samples; stop finishes the file
                // before release frees the muxer.
                if (sampleSize < 0) {
                    this.muxer.stop();
                    this.muxer.release();
                    return true;
                }
                info.offset = 0;
                info.size = sampleSize;
                info.flags = this.getExtractor().getSampleFlags();
                // Extractor timestamps in microseconds are written unchanged, so the output keeps
                // the source timing.
                info.presentationTimeUs = this.getExtractor().getSampleTime();
                // Bit 1 is MediaExtractor's sync flag; keyFrame only feeds the log line.
                if ((info.flags & 1) <= 0) {
                    keyFrame = false;
                }
                System.out.println("write sample " + keyFrame + ", " + sampleSize + ", "
                        + info.presentationTimeUs);
                this.muxer.writeSampleData(writeIdx, buffer, info);
                // Without advancing, the same sample would be read again on every pass.
                this.getExtractor().advance();
            }
        } catch (Throwable thrown) {
            // newMuxer is non-null only once the constructor succeeded, so a failure before that
            // leaves any existing file at targetPath untouched.
            if (newMuxer != null) {
                try {
                    newMuxer.release();
                } catch (Throwable ignored) {
                }
                new File(targetPath).delete();
            }
            // sneakyThrow itself throws; the throw keyword only satisfies Java's flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so it never fails and the original throwable
        // propagates as is.
        throw (T) thrown;
    }
}
