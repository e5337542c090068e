package app.config;

import android.os.SystemClock;

/**
 * The app's shared timer (AppContextHolder.timer()): counts the time the app's activity spends in
 * the foreground; PixActivity pauses it in onPause and resumes it in onResume.
 */
public final class AppTimer {
    private long resumedAt = -1;
    private long elapsed;

    public synchronized void resume() {
        if (resumedAt < 0) resumedAt = SystemClock.elapsedRealtime();
    }

    public synchronized void pause() {
        if (resumedAt >= 0) {
            elapsed += SystemClock.elapsedRealtime() - resumedAt;
            resumedAt = -1;
        }
    }
}
