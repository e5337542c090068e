/*
 * Lazily created singleton that keeps the gaid in memory. getGaid returns "" whenever
 * m_2.h().p("gaid") is false. Otherwise it returns the in-memory value, or, when that is empty,
 * reads the value through c_2 under the key "gaid" and keeps it. saveGaid writes only through c_2,
 * so once memory holds a value, a newly saved one is not returned until setGaid changes memory.
 */
package app.ad.gaid;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.c_2;
import com.bytedance.sdk.openadsdk.core.m_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GaidCache {

    public final ExecutorService executor;

    /**
     * volatile makes other threads see a fully constructed instance after the unlocked first
     * check.
     */
    public static volatile GaidCache instance;

    public String gaid;

    public static GaidCache getInstance() {
        if (instance == null) {
            synchronized (GaidCache.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from creating two instances.
                if (instance == null) {
                    instance = new GaidCache();
                }
            }
        }
        return instance;
    }
    public GaidCache() {
        executor = Executors.newSingleThreadExecutor();
        gaid = "";
    }

    public static void saveGaid(String gaid) {
        // Empty or null values are not written, so an earlier stored gaid is kept.
        if (!TextUtils.isEmpty(gaid)) {
            c_2.a(m_2.a()).a("gaid", gaid);
        }
    }

    public String getGaid() {
        if (m_2.h().p("gaid")) {
            if (!TextUtils.isEmpty(gaid)) {
                return gaid;
            }
            // If the read returns "", gaid stays empty, and the next call reads again.
            gaid = c_2.a(m_2.a()).b("gaid", "");
            return gaid;
        }
        return "";
    }

    public void setGaid(String str) {
        this.gaid = str;
    }

}
