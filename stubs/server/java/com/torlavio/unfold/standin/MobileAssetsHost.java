package com.torlavio.unfold.standin;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

/**
 * Stands in for the app's mobile assets host (the CDN of its templates, collections, screens and sounds): serves
 * the file that the path names from its content folder, 404 for what it doesn't hold.
 */
final class MobileAssetsHost implements Host {

    private final Path root;

    MobileAssetsHost(Path root) {
        this.root = root;
    }

    @Override
    public List<String> paths() {
        return List.of("mobile-assets/");
    }

    @Override
    public void handle(Exchange exchange) throws IOException {
        exchange.sendFile(root, exchange.path());
    }
}
