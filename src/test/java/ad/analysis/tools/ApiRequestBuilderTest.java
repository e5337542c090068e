package ad.analysis.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import app.config.AppContextHolder;
import app.crypto.AesCipher;
import app.media.StringUtils;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.zip.Inflater;

import javax.crypto.Cipher;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The signing of request parameters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiRequestBuilderTest {
    @Before
    public void setUp() {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
    }

    @Test
    public void postBodySignatureIsSha1OfSortedPairs() throws Exception {
        HashMap<String, Object> event = new HashMap<>();
        event.put("b", "x y");
        event.put("a", 1);
        ArrayList<HashMap<String, Object>> events = new ArrayList<>();
        events.add(event);

        JSONObject json = decode(new ApiRequestBuilder().buildPostBody(events));

        List<String> pairs = new ArrayList<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!key.equals("events") && !key.equals("signature")) {
                pairs.add(key + "=" + StringUtils.INSTANCE.urlEncode(String.valueOf(json.get(key))));
            }
        }
        pairs.add("events0_b=x%20y");
        pairs.add("events0_a=1");
        Collections.sort(pairs);
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(String.join("&", pairs).getBytes(StandardCharsets.UTF_8));
        assertEquals(String.format("%040x", new BigInteger(1, digest)), json.getString("signature"));
    }

    @Test
    public void signedParamsOverrideCallerKeyAndTime() {
        ApiRequestBuilder builder = new ApiRequestBuilder();
        builder.setAppId("id");
        builder.setAppKey("key");
        HashMap<String, Object> data = new HashMap<>();
        data.put("appkey", "forged");
        data.put("time", 1L);
        data.put("q", "v");

        HashMap<String, Object> params = builder.buildRequest("config", "index", data);

        assertEquals("key", params.get("appkey"));
        assertEquals("id", params.get("appid"));
        assertEquals("v", params.get("q"));
        assertEquals("config", params.get("action"));
        assertNotEquals(1L, params.get("time"));
    }

    private static JSONObject decode(byte[] body) throws Exception {
        Inflater inflater = new Inflater();
        inflater.setInput(AesCipher.Companion.getCache().createCipher(Cipher.DECRYPT_MODE).doFinal(body));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // Zero-byte padding may have cut trailing zeros of the checksum: stop when input runs out.
        for (int n; !inflater.finished() && ((n = inflater.inflate(buffer)) > 0 || !inflater.needsInput()); ) {
            out.write(buffer, 0, n);
        }
        return new JSONObject(out.toString("UTF-8"));
    }
}
