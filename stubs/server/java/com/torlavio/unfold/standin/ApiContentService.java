package com.torlavio.unfold.standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * Stands in for the content service of the app's API host (SduiApi): {@code content-service/api/v1/sdui/android/2?screen=NAME}
 * answers the stored screen of that name ({@code screens/NAME.json}), {@code content-service/i18n} the translations
 * ({@code i18n.json}), 404 for a screen that it doesn't hold. A screen names the mobile assets host's files as
 * {@code <asset>/PATH}, as the template catalogue does; the answer puts this server's mobile assets folder in its
 * place.
 */
final class ApiContentService implements Host {

    private static final String SCREEN_PATH = "content-service/api/v1/sdui/android/2";
    private static final String TRANSLATIONS_PATH = "content-service/i18n";

    private final Path root;

    ApiContentService(Path root) {
        this.root = root.normalize();
    }

    @Override
    public List<String> paths() {
        return List.of("api/content-service/");
    }

    @Override
    public void handle(Exchange exchange) throws IOException {
        if (exchange.path().equals(TRANSLATIONS_PATH)) {
            exchange.sendFile(root, "i18n.json");
        } else if (exchange.path().equals(SCREEN_PATH) && exchange.query("screen") != null) {
            Path screen = root.resolve("screens").resolve(exchange.query("screen") + ".json").normalize();
            if (!screen.startsWith(root.resolve("screens")) || !Files.isRegularFile(screen)) {
                exchange.sendStatus(404);
                return;
            }
            String assets = "http://" + exchange.header("Host") + "/mobile-assets";
            String json = Files.readString(screen).replace("<asset>", assets);
            exchange.send(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }
}
