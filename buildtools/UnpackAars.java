import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/**
 * Build step of the libs module: unpacks every AAR that Maven copied into {@code args[0]} into
 * {@code args[1]/<name>/} (res/, R.txt, AndroidManifest.xml, ...) and the classes of its classes.jar
 * and libs/*.jar into {@code args[2]}, the module's classes, which reach the app's class paths.
 * Run as: java UnpackAars.java AAR_FILES_DIR AAR_DIR CLASSES_DIR
 */
public class UnpackAars {
  public static void main(String[] args) throws IOException {
    Path in = Paths.get(args[0]), aarDir = Paths.get(args[1]), classes = Paths.get(args[2]);
    Files.createDirectories(classes);
    try (DirectoryStream<Path> aars = Files.newDirectoryStream(in, "*.aar")) {
      for (Path aar : aars) {
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = aarDir.resolve(name);
        if (Files.exists(dir.resolve(".done"))) continue;
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
          for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
            if (e.isDirectory()) continue;
            if (e.getName().endsWith(".jar") && (e.getName().equals("classes.jar") || e.getName().startsWith("libs/"))) {
              unpackJar(zip.readAllBytes(), classes);
            } else {
              Path target = dir.resolve(e.getName()).normalize();
              if (!target.startsWith(dir)) continue;
              Files.createDirectories(target.getParent());
              Files.copy(zip, target, StandardCopyOption.REPLACE_EXISTING);
            }
          }
        }
        Files.createDirectories(dir);
        Files.writeString(dir.resolve(".done"), "");
      }
    }
  }

  static void unpackJar(byte[] jar, Path classes) throws IOException {
    try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(jar))) {
      for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
        String name = e.getName();
        if (e.isDirectory() || name.equals("module-info.class") || name.matches("META-INF/[^/]*\\.(SF|RSA|DSA)")) continue;
        Path target = classes.resolve(name).normalize();
        if (!target.startsWith(classes) || Files.exists(target)) continue;
        Files.createDirectories(target.getParent());
        Files.copy(zip, target);
      }
    }
  }
}
