/*
 * Builds the log line "configure.<name> = <value>", where the value is decrypted from Base64 with
 * the cached cipher only when invoke runs, not when the supplier is created.
 */
package ad.analysis.tools;

import app.crypto.AesCipher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigureLogSupplier extends Lambda<String> implements Function0<String> {
    public final String name;
    public final String value;

    public ConfigureLogSupplier(String name, String value) {
        super(0);
        this.name = name;
        this.value = value;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("configure.");
        sb.append(this.name);
        sb.append(" = ");
        sb.append(AesCipher.Companion.getCache().decryptFromBase64(this.value));
        return sb.toString();
    }
}
