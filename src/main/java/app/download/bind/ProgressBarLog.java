package app.download.bind;

import i.e0.d.p;

public final class ProgressBarLog extends p<String> implements i.e0.c.a<String> {
    public final g.i.a.n.g.c breakInfo;

    @Override
    public final String invoke() {
        return "mulitProgressBar " + breakInfo.e();
    }

    public ProgressBarLog(g.i.a.n.g.c breakInfo) {
        super(0);
        this.breakInfo = breakInfo;
    }
}
