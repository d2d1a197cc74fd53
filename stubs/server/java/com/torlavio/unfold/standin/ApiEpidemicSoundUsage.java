package com.torlavio.unfold.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;

/**
 * Stands in for the API host's Epidemic Sound usage report ({@code POST epidemic-sound/v0/usage}): an export that
 * used catalogue tracks sends which tracks and where the export went. Each report is kept, one JSON line each in the
 * store's {@code epidemic-sound-usage.jsonl}, with the user that the request's token names, if any.
 */
final class ApiEpidemicSoundUsage implements Host {

    static final String FILE = "epidemic-sound-usage.jsonl";

    private final Path file;
    private final Accounts accounts;

    ApiEpidemicSoundUsage(Path store, Accounts accounts) {
        this.file = store.resolve(FILE);
        this.accounts = accounts;
    }

    @Override
    public List<String> paths() {
        return List.of("api/epidemic-sound/");
    }

    @Override
    public void handle(Exchange exchange) throws IOException {
        if (!exchange.path().equals("epidemic-sound/v0/usage")) return;
        if (!exchange.method().equals("POST")) {
            exchange.sendStatus(405);
            return;
        }
        JsonElement report = exchange.json();
        JsonElement tracks = report.isJsonObject() ? report.getAsJsonObject().get("tracks") : null;
        if (tracks == null || !tracks.isJsonArray() || tracks.getAsJsonArray().isEmpty()) {
            exchange.sendText(400, "A usage report names the tracks that the export used");
            return;
        }
        JsonObject kept = new JsonObject();
        kept.addProperty("user", accounts.userOf(exchange));
        kept.add("report", report);
        synchronized (this) {
            Files.writeString(file, Exchange.GSON.toJson(kept) + "\n", StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        exchange.sendStatus(204);
    }
}
