package com.torlavio.unfold.standin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * Stands in for the app's mobile assets host (the CDN of its templates, collections, screens and sounds): serves
 * the file that the path names from its content folder, 404 for what it doesn't hold. Its zips are built from
 * readable folders of that folder when the server starts (ContentArchives).
 */
final class MobileAssetsHost implements Host {

    private final Path root;
    private final Path built;

    MobileAssetsHost(Path root, Path built, Path signingKey) throws IOException {
        this.root = root;
        this.built = built;
        ContentArchives.build(root, built, signingKey);
    }

    @Override
    public List<String> paths() {
        return List.of("mobile-assets/");
    }

    @Override
    public void handle(Exchange exchange) throws IOException {
        boolean isBuilt = Files.isRegularFile(built.resolve(exchange.path()).normalize());
        exchange.sendFile(isBuilt ? built : root, exchange.path());
    }
}
