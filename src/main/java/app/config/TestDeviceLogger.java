/*
 * Builds the enableTestDevice log line from the message held in the Ref and the AdSwitches ready
 * flag, both read when invoke runs, for example "setTestDeviceID  this device is not a test device
 * , isTest = false".
 */
package app.config;

import app.ad.guard.AdSwitches;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class TestDeviceLogger extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<String> deviceIdRef;

    public TestDeviceLogger(Ref.ObjectRef<String> deviceIdRef) {
        super(0);
        this.deviceIdRef = deviceIdRef;
    }

    @Override
    public final String invoke() {
        return "setTestDeviceID  " +
                this.deviceIdRef.element +
                " , isTest = " +
                AdSwitches.instance.isReady();
    }
}
