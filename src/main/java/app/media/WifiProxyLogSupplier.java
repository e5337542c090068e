/*
 * Formats the isProxyEnabled log line from the host and port Refs, reading both when invoke runs.
 * No space separates "port" from its value, so host "proxy" with port "8080" prints as
 * "isWifiProxy proxy port8080".
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;

public final class WifiProxyLogSupplier extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<String> $proxyHost;
    public final Ref.ObjectRef<String> $proxyPort;

    public WifiProxyLogSupplier(Ref.ObjectRef<String> hostRef, Ref.ObjectRef<String> portRef) {
        super(0);
        this.$proxyHost = hostRef;
        this.$proxyPort = portRef;
    }

    @Override
    @NotNull
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("isWifiProxy ");
        sb.append((String) this.$proxyHost.element);
        sb.append(" port");
        sb.append((String) this.$proxyPort.element);
        return sb.toString();
    }
}
