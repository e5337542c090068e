package ad.analysis.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Log text for the referrer read from the install-referrer service, read when invoked.
 */
public final class InstallReferNewModeLog extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<String> referrer;

    public InstallReferNewModeLog(Ref.ObjectRef<String> referrer) {
        super(0);
        this.referrer = referrer;
    }

    @Override
    public final String invoke() {
        return "getInstallRefer newMode installrefer=" + this.referrer.element;
    }
}
