package com.torlavio.unfold.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

/** One request to a host and its answer. */
public final class Exchange {

    public static final Gson GSON = new Gson();

    private final HttpExchange exchange;
    private final String host;
    private final String path;
    private byte[] body;
    private boolean answered;

    private Exchange(HttpExchange exchange) {
        this.exchange = exchange;
        String full = exchange.getRequestURI().getPath().substring(1);
        int slash = full.indexOf('/');
        this.host = slash < 0 ? full : full.substring(0, slash);
        this.path = slash < 0 ? "" : full.substring(slash + 1);
    }

    static void serve(HttpExchange httpExchange, Host host) throws IOException {
        Exchange exchange = new Exchange(httpExchange);
        try {
            host.handle(exchange);
            if (!exchange.answered) exchange.sendStatus(404);
        } catch (Exception e) {
            e.printStackTrace();
            if (!exchange.answered) exchange.sendText(500, String.valueOf(e));
        } finally {
            httpExchange.close();
        }
    }

    /** The host's folder, the first segment of the request's path ({@code api}, {@code mobile-assets}). */
    public String host() {
        return host;
    }

    /** The path below the host's folder, without a leading slash ({@code content-service/api/v1/sdui/android/2}). */
    public String path() {
        return path;
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The token of an {@code Authorization: Bearer ...} header, or null. */
    public String bearerToken() {
        String authorization = header("Authorization");
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        return authorization.substring(7).trim();
    }

    /** The query's parameters, decoded. */
    public Map<String, String> query() {
        return decode(exchange.getRequestURI().getRawQuery());
    }

    public String query(String name) {
        return query().get(name);
    }

    public byte[] body() throws IOException {
        if (body == null) body = exchange.getRequestBody().readAllBytes();
        return body;
    }

    public String bodyText() throws IOException {
        return new String(body(), StandardCharsets.UTF_8);
    }

    /** The body as JSON. */
    public JsonElement json() throws IOException {
        return JsonParser.parseString(bodyText());
    }

    /** The parameters of a form-encoded body. */
    public Map<String, String> form() throws IOException {
        return decode(bodyText());
    }

    public void send(int status, String contentType, byte[] bytes) throws IOException {
        answered = true;
        if (contentType != null) exchange.getResponseHeaders().set("Content-Type", contentType);
        boolean empty = bytes.length == 0 || "HEAD".equals(method()) || status == 204;
        exchange.sendResponseHeaders(status, empty ? -1 : bytes.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    public void sendText(int status, String text) throws IOException {
        send(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public void sendJson(int status, JsonElement json) throws IOException {
        send(status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    public void sendStatus(int status) throws IOException {
        send(status, null, new byte[0]);
    }

    /** Answers with the file that [relative] names below [root], or 404 where there is none. */
    public void sendFile(Path root, String relative) throws IOException {
        Path file = root.resolve(relative).normalize();
        if (!file.startsWith(root.normalize()) || !Files.isRegularFile(file)) {
            sendStatus(404);
            return;
        }
        send(200, contentType(file.getFileName().toString()), Files.readAllBytes(file));
    }

    public void setHeader(String name, String value) {
        exchange.getResponseHeaders().set(name, value);
    }

    static String contentType(String name) {
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (extension) {
            case "json": return "application/json";
            case "zip": return "application/zip";
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "webp": return "image/webp";
            case "gif": return "image/gif";
            case "mp3": return "audio/mpeg";
            case "m4a": case "aac": return "audio/mp4";
            case "mp4": return "video/mp4";
            case "m3u8": return "application/vnd.apple.mpegurl";
            case "ts": return "video/mp2t";
            case "html": return "text/html; charset=utf-8";
            case "js": return "application/javascript";
            case "ttf": case "otf": return "font/" + extension;
            default: return "application/octet-stream";
        }
    }

    private static Map<String, String> decode(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return values;
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }
}
