package com.torlavio.unfold.standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HexFormat;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The zips of the mobile assets host, built from readable folders when the server starts (README, "The stand-in
 * server"):
 * <ul>
 *   <li>a folder named {@code NAME.zip} becomes a zip of that name whose entries sit in a folder {@code NAME/}, as
 *   the app unpacks a collection's {@code metadata.zip} and {@code data.zip};</li>
 *   <li>{@code template-preview/v1/templates_preview.sql} becomes the template catalogue
 *   {@code templates_preview.zip}: the SQLite database that the script makes, its metadata (schema 1, a revision
 *   that follows the script) and its signature (SHA256withRSA with the project's catalogue key, whose public half
 *   the app holds as {@code prod.der}).</li>
 * </ul>
 */
final class ContentArchives {

    static final String CATALOGUE_SOURCE = "template-preview/v1/templates_preview.sql";
    private static final DateTimeFormatter CREATED_AT = DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss");

    private ContentArchives() {
    }

    /** Builds every zip of [content] into [built], under the same paths. */
    static void build(Path content, Path built, Path signingKey) throws IOException {
        List<Path> folders;
        try (Stream<Path> paths = Files.walk(content)) {
            folders = paths.filter(path -> Files.isDirectory(path) && path.getFileName().toString().endsWith(".zip"))
                .collect(Collectors.toList());
        }
        for (Path folder : folders) {
            String name = folder.getFileName().toString();
            Path zip = built.resolve(content.relativize(folder).toString());
            writeZip(zip, folder, name.substring(0, name.length() - ".zip".length()) + "/");
        }
        Path catalogue = content.resolve(CATALOGUE_SOURCE);
        if (Files.isRegularFile(catalogue)) {
            writeCatalogue(catalogue, built.resolve(CATALOGUE_SOURCE.replace(".sql", ".zip")), signingKey);
        }
    }

    private static void writeZip(Path zip, Path folder, String prefix) throws IOException {
        List<Path> files;
        try (Stream<Path> paths = Files.walk(folder)) {
            files = paths.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
        Files.createDirectories(zip.getParent());
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip))) {
            for (Path file : files) {
                out.putNextEntry(new ZipEntry(prefix + folder.relativize(file).toString().replace('\\', '/')));
                Files.copy(file, out);
                out.closeEntry();
            }
        }
    }

    private static void writeCatalogue(Path script, Path zip, Path signingKey) throws IOException {
        String sql = Files.readString(script);
        Path database = Files.createTempFile("templates_preview", ".sqlite3");
        try {
            Files.delete(database);
            try (Connection connection = new org.sqlite.JDBC().connect("jdbc:sqlite:" + database, new Properties());
                 Statement statement = connection.createStatement()) {
                statement.executeUpdate(sql);
            }
            byte[] bytes = Files.readAllBytes(database);
            String revision = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
                .digest(sql.getBytes(StandardCharsets.UTF_8))).substring(0, 16);
            String metadata = "{\"created_at\": \"" + LocalDateTime.now().format(CREATED_AT) + "\", \"revision_id\": \""
                + revision + "\", \"schema\": 1}\n";
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Files.readAllBytes(signingKey))));
            signature.update(bytes);
            byte[] signed = signature.sign();

            Files.createDirectories(zip.getParent());
            try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip))) {
                entry(out, "templates_preview.sqlite3", bytes);
                entry(out, "templates_preview_metadata.json", metadata.getBytes(StandardCharsets.UTF_8));
                entry(out, "templates_preview.sha256", signed);
            }
        } catch (SQLException | java.security.GeneralSecurityException e) {
            throw new IOException("The template catalogue can't be built from " + script, e);
        } finally {
            Files.deleteIfExists(database);
        }
    }

    private static void entry(ZipOutputStream out, String name, byte[] bytes) throws IOException {
        out.putNextEntry(new ZipEntry(name));
        out.write(bytes);
        out.closeEntry();
    }
}
