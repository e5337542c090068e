package app.download;

import ad.analysis.tools.TrackingManager;

import i.w;

public final class LogWriter extends i.e0.d.p implements i.e0.c.p {
    public static final LogWriter INSTANCE = new LogWriter();

    public LogWriter() {
        super(2);
    }

    public final void writeLog(int code, String message) {
        // Forwards the code and message unchanged to reportRate.
        TrackingManager.INSTANCE.reportRate(code, message);
    }

    @Override
    public Object invoke(Object code, Object message) {
        writeLog(((Number) code).intValue(), (String) message);
        // Returns w.a because the function type must return a value.
        return w.a;
    }
}
