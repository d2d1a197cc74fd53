package com.torlavio.unfold.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The one Instagram professional account that the Graph API stand-ins ({@link InstagramHost}, {@link FacebookHost})
 * answer for, linked to a Facebook page of its user, and the sign-ins given for it: the codes that the OAuth pages
 * hand out, the access tokens that the app's token exchanges ({@link ApiPlanner}) make from them. The account and
 * its posts are {@code content/instagram/account.json} with their images beside it; what is posted through the
 * stand-ins joins its posts in the store folder ({@code instagram/}).
 */
final class InstagramAccount {

    /** A short-lived token lasts an hour, a long-lived one 60 days, as the Graph APIs give them. */
    static final long SHORT_TOKEN_SECONDS = 3600;
    static final long LONG_TOKEN_SECONDS = 60L * 24 * 3600;

    private static final DateTimeFormatter GRAPH_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZoneOffset.UTC);

    final Path content;
    final Path store;
    final JsonObject account;

    /** A sign-in: what it was given by ({@code instagram} or {@code facebook}), and until when it holds. */
    private record Grant(String service, long expiresAt) {}

    private final Map<String, Grant> codes = new ConcurrentHashMap<>();
    private final Map<String, Grant> tokens = new ConcurrentHashMap<>();

    InstagramAccount(Path content, Path store) throws IOException {
        this.content = content;
        this.store = Files.createDirectories(store);
        this.account = JsonParser.parseString(Files.readString(content.resolve("account.json"))).getAsJsonObject();
    }

    String id() {
        return account.get("id").getAsString();
    }

    String username() {
        return account.get("username").getAsString();
    }

    /** A code for one exchange, good for ten minutes, from the OAuth page of [service]. */
    String issueCode(String service) {
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, new Grant(service, now() + 600));
        return code;
    }

    /** A short-lived token for [code], which is used up; null where [service] never gave it or it ran out. */
    String exchangeCode(String service, String code) {
        Grant grant = code == null ? null : codes.remove(code);
        return holds(grant, service) ? issueToken(service, SHORT_TOKEN_SECONDS) : null;
    }

    /** A new long-lived token for a token of [service] that still holds, or null. */
    String longToken(String service, String token) {
        return isValid(service, token) ? issueToken(service, LONG_TOKEN_SECONDS) : null;
    }

    boolean isValid(String service, String token) {
        return token != null && holds(tokens.get(token), service);
    }

    void revoke(String token) {
        tokens.remove(token);
    }

    private String issueToken(String service, long seconds) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new Grant(service, now() + seconds));
        return token;
    }

    private static boolean holds(Grant grant, String service) {
        return grant != null && grant.service.equals(service) && grant.expiresAt > now();
    }

    static long now() {
        return Instant.now().getEpochSecond();
    }

    /**
     * The account's posts, the newest first, as the Graph APIs list them: the content's and those posted since,
     * their images at [mediaBase] (the images' folder on the server).
     */
    JsonArray posts(String mediaBase, boolean withFeedFlag) throws IOException {
        List<JsonObject> all = new ArrayList<>();
        account.getAsJsonArray("posts").forEach(post -> all.add(post.getAsJsonObject()));
        try (var published = Files.list(store)) {
            for (Path file : published.filter(it -> it.toString().endsWith(".json")).toList()) {
                all.add(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
            }
        }
        all.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        JsonArray data = new JsonArray();
        for (JsonObject post : all) {
            JsonObject media = new JsonObject();
            media.addProperty("id", post.get("id").getAsString());
            media.addProperty("media_type", post.get("media_type").getAsString());
            media.addProperty("media_url", mediaBase + post.get("file").getAsString());
            media.addProperty("timestamp", GRAPH_TIME.format(Instant.ofEpochSecond(post.get("time").getAsLong())));
            if (withFeedFlag) media.addProperty("is_shared_to_feed", true);
            data.add(media);
        }
        return data;
    }

    /** Posts [media] (a file of the store's {@code posted/}) with [caption] on the account; the new post's id. */
    synchronized String publish(Path media, String mediaType, String caption) throws IOException {
        String id = String.valueOf(17900000000000000L + countPublished());
        JsonObject post = new JsonObject();
        post.addProperty("id", id);
        post.addProperty("media_type", mediaType);
        post.addProperty("file", "posted/" + media.getFileName());
        post.addProperty("caption", caption);
        post.addProperty("time", now());
        Files.writeString(store.resolve(id + ".json"), post.toString(), StandardCharsets.UTF_8);
        return id;
    }

    private long countPublished() throws IOException {
        try (var files = Files.list(store)) {
            return files.filter(it -> it.toString().endsWith(".json")).count();
        }
    }

    /** Answers a Graph API error: HTTP 400 with the error's [code] (190: the token is invalid; 100: a parameter). */
    static void graphError(Exchange exchange, int code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", code == 190 ? "OAuthException" : "GraphMethodException");
        error.addProperty("code", code);
        JsonObject body = new JsonObject();
        body.add("error", error);
        exchange.sendJson(400, body);
    }

    /** This server's folder of the account's images, as the request reached it. */
    static String mediaBase(Exchange exchange) {
        return "http://" + exchange.header("Host") + "/instagram/";
    }

    /**
     * The OAuth page of [service]: the account's user is signed in, and the page asks to let the app in, with a link
     * that sends the browser back to [redirect] with a new code ([codeQuery] joined to it) and one that refuses
     * ([errorQuery]).
     */
    void oauthPage(Exchange exchange, String service, String redirect, String codeQuery, String errorQuery) throws IOException {
        if (redirect == null || redirect.isEmpty() || !"code".equals(exchange.query("response_type"))) {
            exchange.sendText(400, "Invalid request: redirect_uri and response_type=code are required.");
            return;
        }
        String join = redirect.contains("?") ? "&" : "?";
        String allow = redirect + join + "code=" + issueCode(service) + codeQuery;
        String refuse = redirect + join + errorQuery;
        String page = "<!DOCTYPE html><html><body><p>Signed in as " + username() + ". Let the app see your account"
            + " and publish to it?</p><p><a id=\"allow\" href=\"" + allow.replace("&", "&amp;") + "\">Allow</a></p>"
            + "<p><a id=\"cancel\" href=\"" + refuse.replace("&", "&amp;") + "\">Cancel</a></p></body></html>";
        exchange.send(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String encode(String value) {
        return java.net.URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }

    /** A file that a multipart form carries: its name and bytes. */
    record Upload(String name, byte[] bytes) {}

    /** The file part [field] of a multipart form, or null where the body holds none. */
    static Upload multipartFile(Exchange exchange, String field) throws IOException {
        String type = exchange.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return null;
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        byte[] body = exchange.body();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (int start = text.indexOf(boundary); start >= 0; start = text.indexOf(boundary, start + 1)) {
            int headersEnd = text.indexOf("\r\n\r\n", start);
            if (headersEnd < 0) return null;
            String headers = text.substring(start, headersEnd);
            int name = headers.indexOf("filename=\"");
            if (!headers.contains("name=\"" + field + "\"") || name < 0) continue;
            int end = text.indexOf("\r\n" + boundary, headersEnd + 4);
            if (end < 0) return null;
            String fileName = headers.substring(name + 10, headers.indexOf('"', name + 10));
            return new Upload(Path.of(fileName).getFileName().toString(), java.util.Arrays.copyOfRange(body, headersEnd + 4, end));
        }
        return null;
    }
}
