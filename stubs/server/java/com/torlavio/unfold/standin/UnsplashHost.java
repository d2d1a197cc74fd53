package com.torlavio.unfold.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

/**
 * Stands in for the Unsplash API that the media picker's Unsplash tab browses: {@code photos} (the photos of
 * {@code content/unsplash/photos.json}, paged), {@code search/photos} (those whose description or tags hold the
 * query, paged, with their total), a photo's download location {@code photos/ID/download} (each call counted in
 * the store's {@code unsplash/downloads.properties}) and the file itself, {@code images/ID.jpg}.
 */
final class UnsplashHost implements Host {

    private static final int PER_PAGE = 10;

    private final Path content;
    private final Path downloads;
    private final List<JsonObject> photos = new ArrayList<>();

    UnsplashHost(Path content, Path store) throws IOException {
        this.content = content;
        this.downloads = store.resolve("unsplash").resolve("downloads.properties");
        for (JsonElement photo : JsonParser.parseString(Files.readString(content.resolve("photos.json"))).getAsJsonArray()) {
            photos.add(photo.getAsJsonObject());
        }
    }

    @Override
    public List<String> paths() {
        return List.of("unsplash/");
    }

    @Override
    public void handle(Exchange exchange) throws IOException {
        String path = exchange.path();
        String[] parts = path.split("/");
        if (path.startsWith("images/")) {
            exchange.sendFile(content.resolve("images"), path.substring("images/".length()));
        } else if (path.equals("photos")) {
            exchange.sendJson(200, page(photos, exchange));
        } else if (path.equals("search/photos")) {
            String query = exchange.query().getOrDefault("query", "").toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject photo : photos) {
                if (holds(photo, query)) found.add(photo);
            }
            int perPage = Math.max(1, number(exchange, "per_page", PER_PAGE));
            JsonObject results = new JsonObject();
            results.addProperty("total", found.size());
            results.addProperty("total_pages", (found.size() + perPage - 1) / perPage);
            results.add("results", page(found, exchange));
            exchange.sendJson(200, results);
        } else if (parts.length == 3 && parts[0].equals("photos") && parts[2].equals("download") && find(parts[1]) != null) {
            count(parts[1]);
            JsonObject answer = new JsonObject();
            answer.addProperty("url", imageUrl(exchange, parts[1]));
            exchange.sendJson(200, answer);
        }
    }

    /** Whether the photo's description or one of its tags holds the query (a lower-case word or phrase). */
    private static boolean holds(JsonObject photo, String query) {
        if (query.isBlank()) return false;
        StringBuilder text = new StringBuilder(photo.get("description").getAsString());
        for (JsonElement tag : photo.getAsJsonArray("tags")) text.append('\n').append(tag.getAsString());
        return text.toString().toLowerCase(Locale.ROOT).contains(query);
    }

    /** The page that the request asks for ({@code page} from 1, {@code per_page}), each photo in the API's form. */
    private JsonArray page(List<JsonObject> list, Exchange exchange) {
        int perPage = Math.max(1, number(exchange, "per_page", PER_PAGE));
        int from = (Math.max(1, number(exchange, "page", 1)) - 1) * perPage;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + perPage); i++) page.add(photo(list.get(i), exchange));
        return page;
    }

    /** A photo as the API gives it: its id, description, author, the addresses of its file and its download location. */
    private JsonObject photo(JsonObject stored, Exchange exchange) {
        String id = stored.get("id").getAsString();
        JsonObject photo = new JsonObject();
        photo.addProperty("id", id);
        photo.add("description", stored.get("description"));
        photo.add("user", stored.get("user"));
        JsonObject urls = new JsonObject();
        for (String size : new String[] {"raw", "regular", "small", "thumb"}) urls.addProperty(size, imageUrl(exchange, id));
        photo.add("urls", urls);
        JsonObject links = new JsonObject();
        links.addProperty("download_location", hostUrl(exchange) + "photos/" + id + "/download");
        photo.add("links", links);
        return photo;
    }

    private JsonObject find(String id) {
        for (JsonObject photo : photos) {
            if (photo.get("id").getAsString().equals(id)) return photo;
        }
        return null;
    }

    /** Counts one download of the photo [id]. */
    private synchronized void count(String id) throws IOException {
        Properties counts = new Properties();
        if (Files.exists(downloads)) {
            try (var in = Files.newBufferedReader(downloads, StandardCharsets.UTF_8)) {
                counts.load(in);
            }
        }
        counts.setProperty(id, String.valueOf(Integer.parseInt(counts.getProperty(id, "0")) + 1));
        Files.createDirectories(downloads.getParent());
        try (var out = Files.newBufferedWriter(downloads, StandardCharsets.UTF_8)) {
            counts.store(out, "downloads by photo");
        }
    }

    private static int number(Exchange exchange, String name, int otherwise) {
        return Integer.parseInt(exchange.query().getOrDefault(name, String.valueOf(otherwise)));
    }

    private static String imageUrl(Exchange exchange, String id) {
        return hostUrl(exchange) + "images/" + id + ".jpg";
    }

    /** This host's address as the app reached it. */
    private static String hostUrl(Exchange exchange) {
        return "http://" + exchange.header("Host") + "/unsplash/";
    }
}
