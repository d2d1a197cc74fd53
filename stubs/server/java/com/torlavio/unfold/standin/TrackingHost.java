package com.torlavio.unfold.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;

/**
 * Stands in for the tracking host that the app's tracker posts its queued events to ({@code v1/events}): each
 * event, a JSON object with its schema's name, is kept as one line of {@code tracking/events.log} in the store
 * folder, in the order it came; a body that is no such event is refused (400).
 */
final class TrackingHost implements Host {

    private final Path log;

    TrackingHost(Path store) {
        this.log = store.resolve("tracking").resolve("events.log");
    }

    @Override
    public List<String> paths() {
        return List.of("tracking/");
    }

    @Override
    public void handle(Exchange exchange) throws IOException {
        if (!exchange.path().equals("v1/events") || !exchange.method().equals("POST")) return;
        JsonElement event;
        try {
            event = exchange.json();
        } catch (JsonParseException e) {
            event = null;
        }
        if (event == null || !event.isJsonObject() || !event.getAsJsonObject().has("eventSchemaName")) {
            exchange.sendText(400, "not a tracking event");
            return;
        }
        synchronized (this) {
            Files.createDirectories(log.getParent());
            Files.writeString(log, Exchange.GSON.toJson(event) + "\n", StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        exchange.sendStatus(204);
    }
}
