/*
 * Builds a per-event log line for posting, prefixed with the counter value. When logging is
 * enabled it decrypts the event body from Base64, parses it as JSON and appends selected fields
 * and the event's flags. Otherwise only the prefix, count and '=' appear.
 */
package app.cloak.event;

import app.crypto.AesCipher;
import app.media.JsonUtils;
import app.media.LogUtil;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class PostEventLogSupplier extends Lambda<String> implements Function0<String> {
    public final Ref.IntRef countRef;
    public final EventStore helper;
    public final EventEntity event;

    public PostEventLogSupplier(Ref.IntRef countRef, EventStore helper, EventEntity event) {
        super(0);
        this.countRef = countRef;
        this.helper = helper;
        this.event = event;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("_api_mgr_event_to_post");
        // The counter is appended with no space after the prefix, e.g. a count of 3 gives
        // "_api_mgr_event_to_post3=".
        sb.append(this.countRef.element);
        sb.append('=');
        EventStore eventStore = this.helper;
        EventEntity eventEntity = this.event;
        String summary = "";
        // The body is decrypted and parsed only when logging is enabled.
        if (LogUtil.instance.isLogEnabled()) {
            JSONObject body = JsonUtils.parseJsonObject$default(JsonUtils.instance, AesCipher.Companion.getCache().decryptFromBase64(eventEntity.getBody()), null, 2, null);
            // Each of these seven keys contributes buildQueryParam's output on the parsed body,
            // followed by a space.
            List<String> keys = CollectionsKt.listOf("action", "status", "path", "adtype", "place", "page", "time");
            for (String key : keys) {
                summary = summary + eventStore.buildQueryParam(body, key) + ' ';
            }
            // Appends sent, uid, the parsed body and then the time twice, joined by '=', e.g.
            // "5=5" for a time of 5.
            summary = summary + " sent=" + eventEntity.isSent() + " uid=" + eventEntity.getUid() + " body=" + body + ' ' + eventEntity.getTime() + '=' + eventEntity.getTime();
        }
        sb.append(summary);
        return sb.toString();
    }
}
