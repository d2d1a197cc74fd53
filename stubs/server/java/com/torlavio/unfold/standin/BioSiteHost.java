package com.torlavio.unfold.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Stands in for the bio site host, the API of the app's bio sites ({@code BioSiteApi}, {@code BioSiteDraftApi},
 * {@code StaticLibraryApi}, {@code LinkUtilityApi} and the other {@code biosite/data} APIs on the same base URL).
 * It keeps each signed-in user's sites (the user that the bearer token names, through {@link Accounts}): publish
 * checks the handle and stores the site with its address, where this host serves it as a plain page (the
 * {@code bio-web} folder, the published sites' web host); the availability check answers from the handles that the
 * server holds. Uploaded assets are kept in the store and served by {@link BioSiteMediaHost}. The static library's catalogues are the files of
 * {@code content/bio/static}, where {@code ${media}} stands for the media host's address.
 *
 * <p>The sites that the server holds from the start (someone else's, so that their handles are taken) are
 * {@code content/bio/sites/*.json}; published ones are kept in {@code STORE/bio/sites}, each as
 * {@code {"owner": USER, "site": SITE}}. Payments (the payment provider's onboarding) and linked stores are outside
 * services: {@link #commerce} is a plain stand-in for them, with no provider connected and no store linked.
 */
final class BioSiteHost implements Host {

    /** The most sites that one user may publish (the free plan's limit, given to the app as its permission). */
    static final int SITE_LIMIT = 3;
    private static final int MAX_HANDLE_LENGTH = 30;
    private static final Pattern HANDLE = Pattern.compile("[A-Za-z0-9_.-]+");

    private final Path content;
    private final Path sites;
    private final Path media;
    private final Accounts accounts;
    /** Each site by its id, with its owner. */
    private final Map<String, JsonObject> held = new ConcurrentHashMap<>();

    BioSiteHost(Path content, Path store, Accounts accounts) {
        this.content = content;
        this.sites = store.resolve("bio/sites");
        this.media = store.resolve("bio-media");
        this.accounts = accounts;
        try {
            Files.createDirectories(sites);
            Files.createDirectories(media);
            for (Path folder : List.of(content.resolve("sites"), sites)) {
                if (!Files.isDirectory(folder)) continue;
                try (Stream<Path> files = Files.list(folder)) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        JsonObject entry = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                        held.put(entry.getAsJsonObject("site").get("id").getAsString(), entry);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public List<String> paths() {
        return List.of("bio/", "bio-web/");
    }

    @Override
    public void handle(Exchange exchange) throws IOException {
        if (exchange.host().equals("bio-web")) {
            page(exchange, exchange.path());
            return;
        }
        String[] parts = exchange.path().split("/");
        if (parts.length < 2 || !parts[0].equals("v2")) return;
        String call = parts[1];
        if (call.equals("static")) {
            staticLibrary(exchange, parts[parts.length - 1]);
        } else if (call.equals("url-validation")) {
            validateUrl(exchange);
        } else if (call.equals("url-info")) {
            urlInfo(exchange);
        } else if (call.equals("handle-availability") && parts.length > 2) {
            // The rest of the path, slashes and all: a handle that holds one is not allowed.
            String handle = exchange.path().substring("v2/handle-availability/".length());
            JsonObject answer = new JsonObject();
            answer.addProperty("handle_available", handleError(handle) == null && ownerOfHandle(handle, null) == null);
            exchange.sendJson(200, answer);
        } else {
            String user = accounts.userOf(exchange);
            if (user == null) {
                exchange.sendJson(401, error("UNAUTHORIZED", "Sign in first"));
            } else if (call.equals("info")) {
                exchange.sendJson(200, sitesOf(user));
            } else if (call.equals("user-settings")) {
                JsonObject settings = new JsonObject();
                settings.addProperty("allow_public", true);
                exchange.sendJson(200, settings);
            } else if (call.equals("publish") && parts.length == 3) {
                publish(exchange, user, parts[2]);
            } else if (call.equals("remove") && parts.length == 3) {
                remove(exchange, user, parts[2]);
            } else if (call.equals("asset") && parts.length == 4 && parts[2].equals("upload")) {
                upload(exchange, user, parts[3]);
            } else if (call.equals("biosites") && parts.length == 5 && parts[2].equals("handle") && parts[4].equals("permissions")) {
                permissions(exchange, user, parts[3]);
            } else if (call.equals("biosites") && parts.length == 4 && parts[3].equals("assets")) {
                copyAsset(exchange, user, parts[2]);
            } else if (call.equals("stores") || call.equals("commerce") || (call.equals("biosites") && parts.length > 3 && parts[3].equals("commerce"))) {
                commerce(exchange, user, parts);
            }
        }
    }

    // region sites

    private JsonArray sitesOf(String user) {
        JsonArray list = new JsonArray();
        held.values().stream()
            .filter(entry -> entry.get("owner").getAsString().equals(user))
            .map(entry -> entry.getAsJsonObject("site"))
            .sorted(Comparator.comparingLong(site -> site.getAsJsonObject("metadata").get("created_at").getAsLong()))
            .forEach(list::add);
        return list;
    }

    private void publish(Exchange exchange, String user, String id) throws IOException {
        JsonObject sent = exchange.json().getAsJsonObject();
        JsonObject stored = held.get(id);
        if (stored != null && !stored.get("owner").getAsString().equals(user)) {
            exchange.sendJson(400, error("VALIDATION_ERROR_BIOSITE_UUID_CONFLICT", "Another site has this id"));
            return;
        }
        JsonObject site;
        if (exchange.method().equals("PATCH")) {
            if (stored == null) {
                exchange.sendStatus(404);
                return;
            }
            // The fields that the body holds replace the stored ones; the others stay.
            site = stored.getAsJsonObject("site").deepCopy();
            for (Map.Entry<String, JsonElement> field : sent.entrySet()) {
                if (field.getKey().equals("metadata")) {
                    field.getValue().getAsJsonObject().entrySet().forEach(meta -> site.getAsJsonObject("metadata").add(meta.getKey(), meta.getValue()));
                } else if (!field.getKey().equals("id")) {
                    site.add(field.getKey(), field.getValue());
                }
            }
        } else {
            try {
                UUID.fromString(id);
            } catch (IllegalArgumentException e) {
                exchange.sendJson(400, error("VALIDATION_ERROR_INVALID_BIOSITE_UUID", "Not a site id: " + id));
                return;
            }
            if (stored == null && sitesOf(user).size() >= SITE_LIMIT) {
                exchange.sendJson(400, error("VALIDATION_ERROR_BIOSITE_LIMIT_REACHED", "At most " + SITE_LIMIT + " sites"));
                return;
            }
            site = sent.deepCopy();
            site.addProperty("id", id);
        }
        JsonObject metadata = site.getAsJsonObject("metadata");
        String handle = metadata.has("handle") && !metadata.get("handle").isJsonNull() ? metadata.get("handle").getAsString() : "";
        String handleError = handleError(handle);
        if (handleError != null) {
            exchange.sendJson(400, error(handleError, "Handle not allowed: " + handle));
            return;
        }
        if (ownerOfHandle(handle, id) != null) {
            if (!"true".equals(exchange.query("resolve-handle-conflict"))) {
                exchange.sendJson(400, error("VALIDATION_ERROR_URL_TAKEN", "Taken: " + handle));
                return;
            }
            String base = handle.substring(0, Math.min(handle.length(), MAX_HANDLE_LENGTH - 3));
            int number = 1;
            while (ownerOfHandle(base + number, id) != null) number++;
            handle = base + number;
        }
        long now = System.currentTimeMillis() / 1000;
        metadata.addProperty("handle", handle);
        metadata.addProperty("url", serverUrl(exchange) + "/bio-web/" + handle);
        metadata.addProperty("created_at", stored != null ? stored.getAsJsonObject("site").getAsJsonObject("metadata").get("created_at").getAsLong() : now);
        metadata.addProperty("last_updated_at", now);
        JsonObject entry = new JsonObject();
        entry.addProperty("owner", user);
        entry.add("site", site);
        held.put(id, entry);
        Files.writeString(sites.resolve(id + ".json"), Exchange.GSON.toJson(entry));
        exchange.sendJson(200, site);
    }

    private void remove(Exchange exchange, String user, String handle) throws IOException {
        String id = ownerOfHandle(handle, null);
        if (id == null || !held.get(id).get("owner").getAsString().equals(user)) {
            exchange.sendStatus(404);
            return;
        }
        held.remove(id);
        Files.deleteIfExists(sites.resolve(id + ".json"));
        exchange.sendStatus(204);
    }

    private void permissions(Exchange exchange, String user, String handle) throws IOException {
        String id = ownerOfHandle(handle, null);
        if (id == null || !held.get(id).get("owner").getAsString().equals(user)) {
            exchange.sendStatus(404);
            return;
        }
        JsonObject permissions = new JsonObject();
        JsonArray tiers = new JsonArray();
        tiers.add("FREE");
        permissions.add("available_tiers", tiers);
        permissions.addProperty("user_biosite_limit", SITE_LIMIT);
        exchange.sendJson(200, permissions);
    }

    /** The published site at its address, a plain page: the profile, then each link and text of its sections. */
    private void page(Exchange exchange, String handle) throws IOException {
        String id = ownerOfHandle(handle, null);
        JsonObject site = id == null ? null : held.get(id).getAsJsonObject("site");
        if (site == null || !"public".equals(site.getAsJsonObject("metadata").get("visibility").getAsString())) {
            exchange.sendText(404, "No site at " + handle);
            return;
        }
        JsonObject header = site.getAsJsonObject("header");
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
            .append(escape(text(header, "name"))).append("</title></head><body><h1>")
            .append(escape(text(header, "name"))).append("</h1><p>").append(escape(text(header, "bio"))).append("</p>");
        JsonArray body = site.has("body") && site.get("body").isJsonArray() ? site.getAsJsonArray("body") : new JsonArray();
        for (JsonElement element : body) {
            JsonObject section = element.getAsJsonObject().getAsJsonObject("section");
            if (section == null) continue;
            if (section.has("title")) html.append("<h2>").append(escape(text(section, "title"))).append("</h2>");
            if (section.has("description")) html.append("<p>").append(escape(text(section, "description"))).append("</p>");
            for (String list : List.of("links", "handles")) {
                if (!section.has(list) || !section.get(list).isJsonArray()) continue;
                for (JsonElement link : section.getAsJsonArray(list)) {
                    JsonObject item = link.getAsJsonObject();
                    String label = item.has("name") ? text(item, "name") : text(item, "value");
                    html.append("<p><a href=\"").append(escape(text(item, "url"))).append("\">").append(escape(label)).append("</a></p>");
                }
            }
        }
        exchange.send(200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The id of the site that holds [handle] (case aside), other than [exceptId], or null. */
    private String ownerOfHandle(String handle, String exceptId) {
        return held.entrySet().stream()
            .filter(entry -> !entry.getKey().equals(exceptId))
            .filter(entry -> {
                JsonElement held = entry.getValue().getAsJsonObject("site").getAsJsonObject("metadata").get("handle");
                return held != null && !held.isJsonNull() && held.getAsString().equalsIgnoreCase(handle);
            })
            .map(Map.Entry::getKey)
            .findFirst().orElse(null);
    }

    /** The error code that the handle's form earns, or null for a handle that may be published. */
    static String handleError(String handle) {
        if (handle.isEmpty()) return "VALIDATION_ERROR_TOO_SHORT";
        if (handle.length() > MAX_HANDLE_LENGTH) return "VALIDATION_ERROR_TOO_LONG";
        if (!HANDLE.matcher(handle).matches()) return "VALIDATION_ERROR_NOT_ALLOWED";
        return null;
    }

    // endregion

    // region assets

    /** Keeps the one part of the multipart body under the site's folder of the media host. */
    private void upload(Exchange exchange, String user, String siteId) throws IOException {
        String type = exchange.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            exchange.sendStatus(400);
            return;
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = exchange.body();
        int start = indexOf(body, boundary, 0);
        int headersEnd = start < 0 ? -1 : indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        int end = headersEnd < 0 ? -1 : indexOf(body, ("\r\n" + new String(boundary, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1), headersEnd);
        if (end < 0) {
            exchange.sendStatus(400);
            return;
        }
        String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
        int name = headers.indexOf("filename=\"");
        String fileName = name < 0 ? "asset" : headers.substring(name + 10, headers.indexOf('"', name + 10));
        byte[] data = java.util.Arrays.copyOfRange(body, headersEnd + 4, end);
        exchange.sendJson(200, assetUrl(exchange, keep(siteId, fileName, data)));
    }

    /** Copies the image that the request names into the site's folder: from this server's media, or fetched. */
    private void copyAsset(Exchange exchange, String user, String siteId) throws IOException {
        String source = exchange.json().getAsJsonObject().get("image_source_url").getAsString();
        String ownMedia = serverUrl(exchange) + "/bio-media/";
        byte[] data;
        if (source.startsWith(ownMedia)) {
            String relative = source.substring(ownMedia.length());
            Path file = media.resolve(relative).normalize();
            if (!file.startsWith(media) || !Files.isRegularFile(file)) file = content.getParent().resolve("bio-media").resolve(relative).normalize();
            if (!Files.isRegularFile(file)) {
                exchange.sendStatus(404);
                return;
            }
            data = Files.readAllBytes(file);
        } else {
            try (var in = URI.create(source).toURL().openStream()) {
                data = in.readAllBytes();
            } catch (IOException | IllegalArgumentException e) {
                exchange.sendJson(422, error("PROCESSING_ERROR", "Can't read " + source));
                return;
            }
        }
        String path = URI.create(source).getPath();
        exchange.sendJson(200, assetUrl(exchange, keep(siteId, path == null ? "asset" : path.substring(path.lastIndexOf('/') + 1), data)));
    }

    private String keep(String siteId, String fileName, byte[] data) throws IOException {
        String safeSite = siteId.replaceAll("[^A-Za-z0-9-]", "");
        String safeName = fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        Path folder = Files.createDirectories(media.resolve(safeSite));
        String relative = safeSite + "/" + UUID.randomUUID() + "-" + safeName;
        Files.write(media.resolve(relative), data);
        return relative;
    }

    private static JsonObject assetUrl(Exchange exchange, String relative) {
        JsonObject answer = new JsonObject();
        answer.addProperty("url", serverUrl(exchange) + "/bio-media/" + relative);
        return answer;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // endregion

    // region static library and links

    /** A catalogue of the static library: its file in content/bio/static, with the media host's address put in. */
    private void staticLibrary(Exchange exchange, String name) throws IOException {
        Path file = content.resolve("static").resolve(name + ".json").normalize();
        if (!file.startsWith(content.resolve("static")) || !Files.isRegularFile(file)) {
            exchange.sendStatus(404);
            return;
        }
        String json = Files.readString(file).replace("${media}", serverUrl(exchange) + "/bio-media");
        exchange.send(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** "valid" with the address made whole (https where no scheme is given) when it names a host, else "invalid". */
    private void validateUrl(Exchange exchange) throws IOException {
        String url = exchange.query("url") == null ? "" : exchange.query("url").trim();
        String resolved = url.matches("(?i)^[a-z][a-z0-9+.-]*://.*") ? url : "https://" + url;
        String status;
        try {
            URI uri = new URI(resolved);
            String scheme = uri.getScheme().toLowerCase(Locale.ROOT);
            boolean named = uri.getHost() != null && (uri.getHost().contains(".") || uri.getHost().equals("localhost"));
            status = (scheme.equals("http") || scheme.equals("https")) && named ? "valid" : "invalid";
        } catch (Exception e) {
            status = "invalid";
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("resolved_url", resolved);
        exchange.sendJson(200, answer);
    }

    /** What the page at the address tells of itself: its title and description, read from its HTML. */
    private void urlInfo(Exchange exchange) throws IOException {
        String url = exchange.query("url");
        JsonObject answer = new JsonObject();
        answer.addProperty("url", url);
        try {
            var connection = URI.create(url).toURL().openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            String html;
            try (var in = connection.getInputStream()) {
                html = new String(in.readNBytes(200_000), StandardCharsets.UTF_8);
            }
            var title = Pattern.compile("(?is)<title[^>]*>(.*?)</title>").matcher(html);
            if (title.find()) answer.addProperty("title", title.group(1).trim());
            var description = Pattern.compile("(?is)<meta[^>]+name=\"description\"[^>]+content=\"([^\"]*)\"").matcher(html);
            if (description.find()) answer.addProperty("description", description.group(1));
            answer.addProperty("type", "website");
        } catch (Exception e) {
            exchange.sendJson(404, error("NOT_FOUND", "Can't read " + url));
            return;
        }
        exchange.sendJson(200, answer);
    }

    // endregion

    /**
     * The payment provider's and the linked stores' calls: a plain stand-in for those outside services. No provider
     * is connected, no order made, no store linked; connecting one is refused.
     */
    private void commerce(Exchange exchange, String user, String[] parts) throws IOException {
        String last = parts[parts.length - 1];
        JsonObject answer = new JsonObject();
        if (parts[1].equals("stores")) {
            answer.add(last.equals("products") ? "products" : "stores", new JsonArray());
        } else if (last.equals("payment-settings") && exchange.method().equals("GET")) {
            JsonArray currencies = JsonParser.parseString(Files.readString(content.resolve("static/currencies.json"))).getAsJsonArray();
            answer.add("available_currencies", currencies);
            answer.add("payment_providers", new JsonArray());
        } else if (parts[1].equals("commerce") && parts.length > 3 && parts[3].equals("orders-list")) {
            answer.add("orders", new JsonArray());
        } else {
            exchange.sendJson(422, error("PROCESSING_ERROR", "No payment provider can be connected here"));
            return;
        }
        exchange.sendJson(200, answer);
    }

    /** The server's address as the app reached it. */
    private static String serverUrl(Exchange exchange) {
        return "http://" + exchange.header("Host");
    }

    private static JsonObject error(String code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        JsonObject error = new JsonObject();
        error.add("error", body);
        return error;
    }
}
