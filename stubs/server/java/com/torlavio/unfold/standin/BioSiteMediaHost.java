package com.torlavio.unfold.standin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * Stands in for the bio sites' media host: the assets that the app uploaded to the bio site host (kept in the
 * store's {@code bio-media} folder), then the static library's images and fonts ({@code content/bio-media}); 404
 * for what neither holds.
 */
final class BioSiteMediaHost implements Host {

    private final Path uploaded;
    private final Path content;

    BioSiteMediaHost(Path content, Path store) {
        this.content = content;
        this.uploaded = store.resolve("bio-media");
    }

    @Override
    public List<String> paths() {
        return List.of("bio-media/");
    }

    @Override
    public void handle(Exchange exchange) throws IOException {
        Path file = uploaded.resolve(exchange.path()).normalize();
        exchange.sendFile(file.startsWith(uploaded) && Files.isRegularFile(file) ? uploaded : content, exchange.path());
    }
}
