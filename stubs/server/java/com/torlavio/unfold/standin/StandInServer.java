package com.torlavio.unfold.standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in server: one HTTP server on this machine that answers for the app's own hosts and for the outside
 * services that its jobs call, each host a folder of it ({@code http://127.0.0.1:PORT/api/...} for the API host,
 * {@code /mobile-assets/...} for the mobile assets). The app points its hosts at it when the system property
 * {@code unfold.server} holds its address (README). Each host is a class of its own; what the hosts serve is in
 * the content folder, what the app sends them is kept in the store folder.
 *
 * <p>Run on its own: {@code java -cp CLASSPATH com.torlavio.unfold.standin.StandInServer CONTENT STORE [PORT]}.
 */
public final class StandInServer implements AutoCloseable {

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path content;
    private final Path store;

    private StandInServer(HttpServer server, ExecutorService executor, Path content, Path store) {
        this.server = server;
        this.executor = executor;
        this.content = content;
        this.store = store;
    }

    /** Starts the server on the loopback address, at [port] (0: any free port), over the given folders. */
    public static StandInServer start(Path content, Path store, int port) throws IOException {
        Files.createDirectories(store);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        Accounts accounts = new Accounts();
        for (Host host : hosts(content, store, accounts)) {
            for (String path : host.paths()) {
                server.createContext("/" + path, exchange -> Exchange.serve(exchange, host));
            }
        }
        server.start();
        return new StandInServer(server, executor, content, store);
    }

    /** Every host that the server answers for. */
    private static List<Host> hosts(Path content, Path store, Accounts accounts) throws IOException {
        InstagramAccount instagram = new InstagramAccount(content.resolve("instagram"), store.resolve("instagram"));
        return List.of(
            new MobileAssetsHost(content.resolve("mobile-assets"), store.resolve("mobile-assets"), content.resolveSibling("keys").resolve("catalogue-signing.pk8")),
            new ApiContentService(content.resolve("api/content-service")),
            new BioSiteHost(content.resolve("bio"), store, accounts),
            new BioSiteMediaHost(content.resolve("bio-media"), store),
            new SignInHost(content.resolve("sign-in"), accounts),
            new ApiAccount(content.resolve("sign-in"), accounts),
            new ApiEpidemicSoundUsage(store, accounts),
            new InstagramHost(instagram),
            new FacebookHost(instagram),
            new ApiPlanner(instagram, store),
            new UnsplashHost(content.resolve("unsplash"), store),
            new GiphyHost(content.resolve("giphy")),
            new TrackingHost(store)
        );
    }

    /** The address that the app's setting takes: {@code http://127.0.0.1:PORT}. */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public Path content() {
        return content;
    }

    public Path store() {
        return store;
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: StandInServer CONTENT STORE [PORT]");
            System.exit(2);
        }
        StandInServer server = start(Path.of(args[0]), Path.of(args[1]), args.length > 2 ? Integer.parseInt(args[2]) : 0);
        System.out.println("unfold.server=" + server.url());
    }
}
