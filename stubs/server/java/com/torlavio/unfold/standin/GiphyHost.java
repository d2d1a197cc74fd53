package com.torlavio.unfold.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for the Giphy API that the sticker sheet's GIF grid (the Giphy SDK's stand-in) searches: of the media
 * of one kind ({@code gifs}, {@code stickers} or {@code text}) in {@code content/giphy/media.json},
 * {@code v1/KIND/trending} lists them all and {@code v1/KIND/search?q=} those whose title holds the query, each
 * with the address of its GIF file ({@code media/ID.gif}).
 */
final class GiphyHost implements Host {

    private final Path content;
    private final JsonArray media;

    GiphyHost(Path content) throws IOException {
        this.content = content;
        this.media = JsonParser.parseString(Files.readString(content.resolve("media.json"))).getAsJsonArray();
    }

    @Override
    public List<String> paths() {
        return List.of("giphy/");
    }

    @Override
    public void handle(Exchange exchange) throws IOException {
        String[] parts = exchange.path().split("/");
        if (parts.length == 2 && parts[0].equals("media")) {
            exchange.sendFile(content.resolve("media"), parts[1]);
        } else if (parts.length == 3 && parts[0].equals("v1") && (parts[2].equals("trending") || parts[2].equals("search"))) {
            String query = parts[2].equals("search") ? exchange.query().getOrDefault("q", "").toLowerCase(Locale.ROOT) : "";
            JsonArray found = new JsonArray();
            for (JsonElement element : media) {
                JsonObject item = element.getAsJsonObject();
                String title = item.get("title").getAsString();
                if (!item.get("type").getAsString().equals(parts[1]) || !title.toLowerCase(Locale.ROOT).contains(query)) continue;
                JsonObject answer = new JsonObject();
                answer.add("id", item.get("id"));
                answer.addProperty("title", title);
                answer.addProperty("url", "http://" + exchange.header("Host") + "/giphy/media/" + item.get("id").getAsString() + ".gif");
                found.add(answer);
            }
            JsonObject answer = new JsonObject();
            answer.add("data", found);
            exchange.sendJson(200, answer);
        }
    }
}
