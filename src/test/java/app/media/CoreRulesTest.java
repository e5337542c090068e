/*
 * Pins the contracts of small core helpers. These are JSON lookups that fall back to empty values,
 * URL and string utilities, and relative time labels. They also include a GapChecker that limits
 * an action to one run per gap and persists that run, and the AES helper whose encrypt and
 * compress calls must round-trip. The application context is registered before each test for the
 * helpers that need one.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.Inflater;

import javax.crypto.Cipher;

import app.config.AppContextHolder;
import app.crypto.AesCipher;
import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rules the core helpers give the rest of the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreRulesTest {
    @Before
    public void setUp() {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
    }

    @Test
    public void jsonHelpersFallBackToEmptyValues() {
        JsonUtils json = JsonUtils.instance;
        // Unparseable input gives an object with no keys instead of an exception.
        assertEquals(0, json.parseJsonObject("not json", "").length());
        // With key "a" the nested object comes back, holding b and c.
        assertEquals(2, json.parseJsonObject("{\"a\":{\"b\":2,\"c\":3}}", "a").length());
        // A missing key reads as an empty string.
        assertEquals("", json.getStringSafe(json.parseJsonObject("{\"a\":1}", ""), "missing"));
        // A key that holds a number rather than an array reads as an empty array.
        assertEquals(0, json.getJsonArraySafe(json.parseJsonObject("{\"a\":1}", ""), "a").length());
        assertEquals("v", json.getJsonString("{\"k\":\"v\"}", "k"));
    }

    @Test
    public void urlAndStringHelpers() {
        assertTrue(UrlUtils.isUrl("HTTPS://example.com/a"));
        assertFalse(UrlUtils.isUrl("example.com"));
        assertTrue(UrlUtils.isRootUrl("https://www.example.com/"));
        assertFalse(UrlUtils.isRootUrl("https://www.example.com/video"));
        assertEquals("m.example.com", UrlUtils.getHost2("https://m.example.com/v?id=1"));
        // truncate reports the full length and the kept prefix: five characters cut to two give
        // (size=5:ab).
        assertEquals("(size=5:ab)", UrlUtils.truncate("abcde", 2));

        StringUtils strings = StringUtils.INSTANCE;
        assertEquals("clip.mp3", strings.replaceFileSuffix("clip.mp4", ".mp3"));
        // A name whose only dot is its first character keeps it whole and gets the suffix
        // appended.
        assertEquals(".nomedia.txt", strings.replaceFileSuffix(".nomedia", ".txt"));
        // 1536 bytes format as 1K, while a value under 1024 shows as a grouped number.
        assertEquals("1K", strings.formatFileSize(1536L));
        assertEquals("1,023", strings.formatFileSize(1023L));
        assertEquals("b", strings.substringBetween("a[b]c", "[", "]", false));
        // The boolean decides whether the delimiters stay in the result.
        assertEquals("[b]", strings.substringBetween("a[b]c", "[", "]", true));
    }

    @Test
    public void relativeTimeSteps() {
        RelativeTimeFormatter f = RelativeTimeFormatter.INSTANCE;
        long now = System.currentTimeMillis();
        // Ten seconds ago reads as Now. The later cases add one second past their step, so
        // rounding down lands on the stated count.
        assertEquals("Now", f.getRelativeTime(now - 10_000));
        assertEquals("5 minutes ago", f.getRelativeTime(now - 5 * 60_000 - 1_000));
        assertEquals("3 hours ago", f.getRelativeTime(now - 3 * 3_600_000 - 1_000));
        assertEquals("Yesterday", f.getRelativeTime(now - 30 * 3_600_000L));
        // A time in the future gives an empty label.
        assertEquals("", f.getRelativeTime(now + 60_000));
    }

    @Test
    public void gapCheckerRunsOncePerGap() {
        AtomicInteger runs = new AtomicInteger();
        GapChecker checker = new GapChecker(60_000L, "test").setAction(() -> {
            runs.incrementAndGet();
            return Unit.INSTANCE;
        });
        checker.tryExec();
        // The second call falls inside the 60 s gap and does nothing.
        checker.tryExec();
        assertEquals(1, runs.get());
        // The last run is kept in the preferences, so a new checker with the same name waits too.
        new GapChecker(60_000L, "test").setAction(() -> {
            runs.incrementAndGet();
            return Unit.INSTANCE;
        }).tryExec();
        assertEquals(1, runs.get());
        // Backdating the last run by 61 s, past the 60 s gap, lets the next call run.
        checker.setMLastExecTime(System.currentTimeMillis() - 61_000L);
        checker.tryExec();
        assertEquals(2, runs.get());
    }

    @Test
    public void cipherAndCompressorRoundTrip() throws Exception {
        AesCipher cipher = AesCipher.Companion.getCache();
        String json = "{\"event\":\"open\",\"n\":1}";
        String sealed = cipher.encryptToBase64(json);
        // The plaintext must not show through the Base64 output.
        assertFalse(sealed.contains("event"));
        assertEquals(json, cipher.decryptFromBase64(sealed));

        // The request body: the JSON deflated, then encrypted.
        byte[] body = cipher.encryptBytes(cipher.compressToBytes(json));
        Inflater inflater = new Inflater();
        // Decrypts with the same cipher in decrypt mode and inflates the result; getting a valid
        // deflate stream back proves compression ran before encryption.
        inflater.setInput(cipher.createCipher(Cipher.DECRYPT_MODE).doFinal(body));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[256];
        // Inflates in 256-byte chunks until the end of the stream.
        while (!inflater.finished()) {
            out.write(buf, 0, inflater.inflate(buf));
        }
        assertArrayEquals(json.getBytes(StandardCharsets.UTF_8), out.toByteArray());
    }
}
