// Stand-in for the app's tracking and config server (the real server can't be had): a small local
// HTTP server on 127.0.0.1 that answers TrackingManager's requests. GET with action=config answers
// with the app's own default config for the request's appid (or one a test puts in its place);
// GET with action=adlist answers with an empty ad list; POST takes the compressed, encrypted event
// body, checks its signature and keeps the reports and events it carries. Answers are Base64 AES
// text, as the app reads them. start() points the app's setting (the system property
// TrackingManager.SERVER_URL_PROPERTY) at it.
package ad.analysis.tools.server;

import ad.analysis.tools.DeviceUtils;
import ad.analysis.tools.ParamKeyComparator;
import ad.analysis.tools.TrackingManager;

import app.config.AppContextHolder;
import app.config.DeviceIdHolder;
import app.crypto.AesCipher;
import app.media.StringUtils;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.Inflater;

import javax.crypto.Cipher;

public final class TrackingServer {
    private final HttpServer server;
    private final Map<String, String> configs = new ConcurrentHashMap<>();
    private final List<JSONObject> events = new CopyOnWriteArrayList<>();

    private TrackingServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts on a free port of 127.0.0.1 and points the app's server setting at it. */
    public static TrackingServer start() throws IOException {
        TrackingServer stub = new TrackingServer();
        stub.server.start();
        System.setProperty(TrackingManager.SERVER_URL_PROPERTY, stub.getUrl());
        return stub;
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * The config text answered to config requests of this appid: one put here, else the raw
     * default of the app's config (AppConfig, R.raw.a) or script config (JsConfig, R.raw.c) with
     * that appid.
     */
    private String configFor(String appId) {
        if (configs.containsKey(appId)) {
            return configs.get(appId);
        }
        for (DeviceIdHolder config : new DeviceIdHolder[]{AppContextHolder.getConfig(), AppContextHolder.getScriptConfig()}) {
            if (config.getAppId().equals(appId)) {
                return config.getRawResource();
            }
        }
        return null;
    }

    /** The config text (as the app stores it) answered to config requests of this appid. */
    public void putConfig(String appId, String configText) {
        configs.put(appId, configText);
    }

    /** Every report and event received so far, in the order they came. */
    public List<JSONObject> getEvents() {
        return events;
    }

    public void stop() {
        System.clearProperty(TrackingManager.SERVER_URL_PROPERTY);
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String answer;
        int code = 200;
        try {
            if ("POST".equals(exchange.getRequestMethod())) {
                answer = takeEvents(readAll(exchange.getRequestBody()));
            } else {
                Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
                String action = String.valueOf(query.get("action"));
                if ("config".equals(action) && configFor(query.get("appid")) != null) {
                    answer = configFor(query.get("appid"));
                } else if ("adlist".equals(action)) {
                    answer = new JSONObject().put("content", new JSONObject().put("adlist", new JSONArray()).toString()).toString();
                } else {
                    code = 404;
                    answer = "{}";
                }
            }
        } catch (Exception e) {
            code = 400;
            answer = JSONObject.quote(String.valueOf(e));
        }
        byte[] bytes = AesCipher.Companion.getCache().encryptToBase64(answer).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Decrypts and inflates the body, checks the signature, keeps each event. */
    private String takeEvents(byte[] body) throws Exception {
        byte[] compressed = AesCipher.Companion.getCache().createCipher(Cipher.DECRYPT_MODE).doFinal(body);
        Inflater inflater = new Inflater();
        inflater.setInput(compressed);
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                break;
            }
            plain.write(buffer, 0, n);
        }
        inflater.end();
        JSONObject json = new JSONObject(plain.toString("UTF-8"));
        if (!signatureOf(json).equals(json.optString("signature"))) {
            throw new IllegalArgumentException("bad signature");
        }
        JSONArray list = json.getJSONArray("events");
        for (int i = 0; i < list.length(); i++) {
            events.add(list.getJSONObject(i));
        }
        return new JSONObject().put("content", "ok").toString();
    }

    /** SHA-1 over the sorted key=URL-encoded value pairs of the common and event fields. */
    static String signatureOf(JSONObject json) throws Exception {
        List<String> pairs = new ArrayList<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!key.equals("events") && !key.equals("signature")) {
                pairs.add(key + "=" + StringUtils.INSTANCE.urlEncode(String.valueOf(json.get(key))));
            }
        }
        JSONArray list = json.getJSONArray("events");
        for (int i = 0; i < list.length(); i++) {
            JSONObject event = list.getJSONObject(i);
            for (Iterator<String> keys = event.keys(); keys.hasNext(); ) {
                String key = keys.next();
                pairs.add("events" + i + "_" + key + "=" + StringUtils.INSTANCE.urlEncode(String.valueOf(event.get(key))));
            }
        }
        Collections.sort(pairs, new ParamKeyComparator<>());
        return DeviceUtils.INSTANCE.sha1(String.join("&", pairs));
    }

    private static Map<String, String> parseQuery(String query) throws Exception {
        Map<String, String> map = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
