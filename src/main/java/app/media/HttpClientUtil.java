/*
 * Runs blocking OkHttp requests through three shared clients built once in the static initializer.
 * client serves GET and form POST, uploadClient adds certificate pinning for raw byte uploads, and
 * headClient, which doesn't retry, serves HEAD probes. get2, post2 and upload build requests
 * through buildRequest and read bodies through readBody, and headInfo and those three release
 * responses through closeResponse. Every request method catches exceptions and returns a fallback
 * ("", ("", 0) or null) instead of throwing. Calls execute synchronously and block the calling
 * thread.
 */
package app.media;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import okhttp3.CertificatePinner;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HttpClientUtil {
    public static final String HEADER_CONTENT_LENGTH = "Content-Length";
    public static final String HEADER_CONTENT_TYPE = "Content-Type";
    /**
     * Read and write timeouts are 10 seconds each, and retrying on connection failure is on.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).retryOnConnectionFailure(true).build();
    public static final OkHttpClient headClient;
    public static final HttpClientUtil INSTANCE;
    public static TagLogger logger = new TagLogger("HttpUtil");
    public static final OkHttpClient uploadClient;

    static {
        HttpClientUtil httpClientUtil = new HttpClientUtil();
        INSTANCE = httpClientUtil;
        MediaType.parse("application/json; charset=utf-8");
        OkHttpClient.Builder builder = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS);
        String str = "api.service.example";
        OkHttpClient.Builder builder2 = builder;
        // The upload client only accepts these pinned certificates for its host.
        builder2.certificatePinner(new CertificatePinner.Builder().add(str, "sha256/Vjs8r4z+80wjNcr1YKepWQboSIRi63WsWXhIMN+eWys=").add(str, "sha256/CPy/CT/9m62iZ9ljOLEpKgFMJ4z27aqr6xjpF3ODn6A=").add(str, "sha256/jQJTbIh0grw0/1TkHSumWb+Fs0Ggogr621gT3PvPKG0=").build());
        // Pinning applies only to that one host name. A handshake whose chain matches none of the
        // three hashes fails with an exception, which upload turns into null.
        uploadClient = builder2.retryOnConnectionFailure(true).build();
        // Unlike the other two clients, this one doesn't retry after a connection failure, so a
        // failed HEAD probe is attempted once.
        headClient = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).retryOnConnectionFailure(false).build();
    }

    // Default-argument bridge: bit 4 of the mask leaves the query params null.
    public static String get2$default(HttpClientUtil httpClientUtil, String str, HashMap hashMap, HashMap<String, String> hashMap2, int i, Object obj) {
        if ((i & 4) != 0) {
            hashMap2 = null;
        }
        return httpClientUtil.get2(str, hashMap, hashMap2);
    }

    @NotNull
    public final TagLogger getLogger() {
        return logger;
    }

    /**
     * Sends a HEAD request with the given headers and returns (Content-Type, Content-Length); e.g.
     * headers "video/mp4" and "1048576" give ("video/mp4", 1048576). A missing length reads as 0
     * and a missing type as "". The status code isn't checked. A length that isn't a number leaves
     * 0 with the type already read, and other failures give ("", 0).
     */
    @NotNull
    public final Pair<String, Long> headInfo(@NotNull String str, @NotNull HashMap<String, String> hashMap) {
        String str2 = "url";
        Intrinsics.checkNotNullParameter(str, str2);
        Intrinsics.checkNotNullParameter(hashMap, "headers");
        logger.logVerbose(new HttpContentLengthLog(str));
        long j = 0;
        String str3 = "";
        try {
            Request.Builder builder = new Request.Builder();
            builder.url(str);
            for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                builder.addHeader((String) key, (String) value);
            }
            Request build = builder.head().build();
            Response execute = headClient.newCall(build).execute();
            String header = execute.header(HEADER_CONTENT_LENGTH);
            if (header == null) {
                header = "0";
            }
            String header2 = execute.header(HEADER_CONTENT_TYPE);
            if (header2 != null) {
                str3 = header2;
            }
            j = Long.parseLong(header);
            Intrinsics.checkNotNullExpressionValue(execute, "response");
            closeResponse(execute);
        } catch (Exception unused) {
        }
        return new Pair<>(str3, Long.valueOf(j));
    }

    @NotNull
    public final String get2(@NotNull String str, @Nullable HashMap<String, String> hashMap, @Nullable HashMap<String, String> hashMap2) {
        Intrinsics.checkNotNullParameter(str, "inUrl");
        Ref.ObjectRef urlRef = new Ref.ObjectRef();
        urlRef.element = str;
        // A null or empty map leaves the URL unchanged. Otherwise pairs are appended in the map's
        // iteration order, as given and without encoding; e.g. "u" with {a=1, b=2} may become
        // "u?a=1&b=2".
        if (!(hashMap2 == null || hashMap2.isEmpty())) {
            String str2 = "?";
            for (Map.Entry<String, String> entry : hashMap2.entrySet()) {
                // The separator starts as "?" and becomes "&" after the first entry, so only the
                // first pair gets "?".
                String str3 = str2;
                str2 = "&";
                urlRef.element = ((String) urlRef.element) + str3 + ((String) entry.getKey()) + "=" + ((String) entry.getValue());
            }
        }
        logger.logVerbose(new GetStartLog(urlRef));
        String str4 = "";
        try {
            // hashMap supplies request headers. The status code isn't checked, so an error
            // response's body is returned as well.
            Request build = buildRequest((String) urlRef.element, hashMap).get().build();
            Response execute = getClient().newCall(build).execute();
            HttpClientUtil httpClientUtil = INSTANCE;
            Intrinsics.checkNotNullExpressionValue(execute, "response");
            str4 = httpClientUtil.readBody(execute);
            Intrinsics.checkNotNullExpressionValue(execute, "response");
            closeResponse(execute);
            return str4;
        } catch (Exception unused) {
            return str4;
        }
    }

    /**
     * Posts hashMap as a form-encoded body, logging each entry, with hashMap2 as headers, and
     * returns the response body or "" if anything throws. A null form map sends an empty form.
     */
    @NotNull
    public final String post2(@NotNull String str, @Nullable HashMap<String, String> hashMap, @Nullable HashMap<String, String> hashMap2) {
        Intrinsics.checkNotNullParameter(str, "url");
        logger.logVerbose(new PostStartLog(str, hashMap));
        String str2 = "";
        try {
            FormBody.Builder builder = new FormBody.Builder();
            if (hashMap != null) {
                for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    builder.add((String) key, (String) value);
                    INSTANCE.getLogger().logVerbose(new PostFormEntryLog(entry));
                }
            }
            FormBody build = builder.build();
            Request build2 = buildRequest(str, hashMap2).post(build).build();
            Response execute = getClient().newCall(build2).execute();
            HttpClientUtil httpClientUtil = INSTANCE;
            Intrinsics.checkNotNullExpressionValue(execute, "response");
            str2 = httpClientUtil.readBody(execute);
            Intrinsics.checkNotNullExpressionValue(execute, "response");
            closeResponse(execute);
            return str2;
        } catch (Exception unused) {
            return str2;
        }
    }

    /**
     * Posts the raw bytes with no content type through the pinned uploadClient. Returns an
     * HttpResult holding the status code and body, or null when any exception occurs.
     */
    @Nullable
    public final HttpResult upload(@NotNull String str, @NotNull byte[] bArr) {
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(bArr, "byteArray");
        logger.logVerbose(new MhpanPostNoPinLog(str, bArr));
        // The result is kept in a Ref so MhpanPostResultLog can read it when the log is produced.
        Ref.ObjectRef resultRef = new Ref.ObjectRef();
        try {
            Request build = buildRequest(str, (HashMap<String, String>) null).post(RequestBody.create(null, bArr)).build();
            Response execute = uploadClient.newCall(build).execute();
            HttpResult httpResult = new HttpResult();
            httpResult.setCode(execute.code());
            String readBody = execute != null ? INSTANCE.readBody(execute) : null;
            if (readBody == null) {
                readBody = "";
            }
            httpResult.setResponse(readBody);
            resultRef.element = httpResult;
            logger.logVerbose(new MhpanPostResultLog(resultRef));
            Intrinsics.checkNotNullExpressionValue(execute, "response");
            closeResponse(execute);
        } catch (Exception e) {
            logger.logVerbose(new MhpanPostErrorLog(e));
            resultRef.element = null;
        }
        return (HttpResult) resultRef.element;
    }

    public final OkHttpClient getClient() {
        OkHttpClient okHttpClient = client;
        Intrinsics.checkNotNullExpressionValue(okHttpClient, "mOkHttpClient");
        return okHttpClient;
    }

    /**
     * Starts a builder for the URL and adds each header from the map, logging it; a null map adds
     * none. addHeader keeps duplicate names rather than replacing them. A malformed URL makes
     * url() throw, which every caller catches.
     */
    public final Request.Builder buildRequest(String str, HashMap<String, String> hashMap) {
        Request.Builder builder = new Request.Builder();
        builder.url(str);
        if (hashMap != null) {
            for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                builder.addHeader((String) entry.getKey(), (String) entry.getValue());
                INSTANCE.getLogger().logVerbose(new HeaderLog(entry));
            }
        }
        return builder;
    }

    /**
     * Closes the response, then, when a body is present, logs "releaseAll" and closes the body
     * along with its source, reader and stream.
     */
    public final void closeResponse(@NotNull Response response) throws IOException {
        Intrinsics.checkNotNullParameter(response, "<this>");
        response.close();
        ResponseBody body = response.body();
        if (body != null) {
            INSTANCE.getLogger().logVerbose(ReleaseAllSupplier.INSTANCE);
            body.close();
            body.source().close();
            body.charStream().close();
            body.byteStream().close();
        }
    }

    /**
     * body.string() reads the whole body, decoding with the charset from Content-Type or UTF-8,
     * and consumes it, so a response can be read only once. No body gives "".
     */
    public final String readBody(@NotNull Response response) throws IOException {
        Intrinsics.checkNotNullParameter(response, "<this>");
        String str = "";
        ResponseBody body = response.body();
        if (body != null) {
            String string = body.string();
            if (string != null) {
                str = string;
            }
        }
        ResponseBody body2 = response.body();
        if (body2 != null) {
            body2.close();
        }
        return str;
    }
}
