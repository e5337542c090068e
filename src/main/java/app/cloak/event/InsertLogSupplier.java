/*
 * Builds an "insert " log line for one event. When logging is enabled it decrypts the event body
 * from Base64, parses it as JSON and appends selected fields along with the event's flags.
 * Otherwise the line is just "insert ".
 */
package app.cloak.event;

import app.crypto.AesCipher;
import app.media.JsonUtils;
import app.media.LogUtil;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class InsertLogSupplier extends Lambda<String> implements Function0<String> {
    public final EventStore helper;
    public final EventEntity event;

    public InsertLogSupplier(EventStore helper, EventEntity event) {
        super(0);
        this.helper = helper;
        this.event = event;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("insert ");
        EventStore eventStore = this.helper;
        EventEntity eventEntity = this.event;
        String summary = "";
        // Decryption and parsing happen only when logging is enabled, so a disabled log costs no
        // decryption.
        if (LogUtil.instance.isLogEnabled()) {
            JSONObject body = JsonUtils.parseJsonObject$default(JsonUtils.instance, AesCipher.Companion.getCache().decryptFromBase64(eventEntity.getBody()), null, 2, null);
            // For each of these seven keys, buildQueryParam's output on the parsed body is
            // appended, followed by a space.
            List<String> keys = CollectionsKt.listOf("action", "status", "path", "adtype", "place", "page", "time");
            for (String key : keys) {
                summary = summary + eventStore.buildQueryParam(body, key) + ' ';
            }
            // The event time is written twice, joined by '=', after sent, uid and the parsed body.
            summary = summary + " sent=" + eventEntity.isSent() + " uid=" + eventEntity.getUid() + " body=" + body + ' ' + eventEntity.getTime() + '=' + eventEntity.getTime();
        }
        sb.append(summary);
        return sb.toString();
    }
}
