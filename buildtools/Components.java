import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipFile;

/**
 * Runs before Dagger's component step: it keeps, in the given LiveUnfoldApplication_HiltComponents.java
 * (copied to target/dagger-src), the modules, entry points and injectors whose classes the build
 * compiled, and leaves out those of the sources still kept out (excluded-sources.txt), with their
 * imports, so that dagger-compiler makes the components of the program that is built.
 *
 * Arguments: the component file, the class path (directories and jars), the file that lists what
 * was left out, then the simple names of entries that are held back although their classes are
 * built, because a binding they need waits on a source that is kept out (app/pom.xml says which).
 */
public class Components {

    private static final List<Path> DIRECTORIES = new ArrayList<>();
    private static final Set<String> JAR_CLASSES = new HashSet<>();
    private static final Map<String, String> IMPORTS = new HashMap<>();
    private static final List<String> LEFT_OUT = new ArrayList<>();
    private static final Set<String> HELD_BACK = new HashSet<>();

    public static void main(String[] args) throws Exception {
        Path file = Path.of(args[0]);
        HELD_BACK.addAll(List.of(args).subList(3, args.length));
        if (!Files.exists(file)) {
            // The component file is kept out of the build: Dagger has nothing to do.
            return;
        }
        for (String entry : args[1].split(File.pathSeparator)) {
            Path path = Path.of(entry);
            if (Files.isDirectory(path)) {
                DIRECTORIES.add(path);
            } else if (entry.endsWith(".jar") && Files.exists(path)) {
                try (ZipFile zip = new ZipFile(path.toFile())) {
                    zip.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(JAR_CLASSES::add);
                }
            }
        }
        String source = Files.readString(file);
        Matcher imports = Pattern.compile("(?m)^import ([\\w.]+);").matcher(source);
        while (imports.find()) {
            String name = imports.group(1);
            IMPORTS.put(name.substring(name.lastIndexOf('.') + 1), name);
        }

        Pattern entry = Pattern.compile("^\\s*([\\w.]+?)(\\.class)?,?$");
        Pattern implementsFirst = Pattern.compile("^(\\s*public abstract static class \\w+ implements )([\\w.]+),$");
        StringBuilder out = new StringBuilder();
        for (String line : source.split("\n", -1)) {
            String trimmed = line.trim();
            Matcher first = implementsFirst.matcher(line);
            if (first.matches()) {
                if (!keep(first.group(2))) {
                    out.append(first.group(1)).append('\n');
                    continue;
                }
            } else if (!trimmed.startsWith("import") && (trimmed.endsWith(".class,") || trimmed.endsWith(".class")
                    || (trimmed.endsWith(",") && trimmed.matches("[\\w.]+,")))) {
                Matcher m = entry.matcher(line);
                if (m.matches() && !keep(m.group(1))) {
                    continue;
                }
            }
            out.append(line).append('\n');
        }
        String text = out.substring(0, out.length() - 1);
        // An implements list whose first entry was left out goes on with the next one.
        text = text.replaceAll("implements \\n\\s*", "implements ");
        // A list whose last entries were left out ends without a comma.
        text = text.replaceAll(",(\\s*\\n\\s*\\})", "$1");
        Matcher importLines = Pattern.compile("(?m)^import ([\\w.]+);\\n").matcher(text);
        StringBuilder withImports = new StringBuilder();
        while (importLines.find()) {
            String name = importLines.group(1);
            boolean library = name.startsWith("dagger.") || name.startsWith("javax.") || name.startsWith("jakarta.");
            importLines.appendReplacement(withImports, library || built(name) ? "$0" : "");
        }
        importLines.appendTail(withImports);
        Files.writeString(file, withImports.toString());
        Files.write(Path.of(args[2]), LEFT_OUT);
        System.out.println("Components: " + LEFT_OUT.size() + " modules, entry points and injectors of sources kept out"
                + " are left out of the component (" + args[2] + ")");
    }

    private static boolean keep(String name) {
        if (name.startsWith("LiveUnfoldApplication_HiltComponents.")) {
            return true;
        }
        if (!HELD_BACK.contains(name) && built(qualified(name))) {
            return true;
        }
        LEFT_OUT.add(name);
        return false;
    }

    /** The file names the component's classes by their import, fully, or in its own package. */
    private static String qualified(String name) {
        String first = name.split("\\.")[0];
        if (IMPORTS.containsKey(first)) {
            return IMPORTS.get(first) + name.substring(first.length());
        }
        if (Character.isLowerCase(name.charAt(0))) {
            return name;
        }
        return "com.torlavio.unfold." + name;
    }

    /** Whether the class, or the nested class within its outer classes, is on the class path. */
    private static boolean built(String qualifiedName) {
        String[] parts = qualifiedName.split("\\.");
        for (int i = parts.length; i > 0; i--) {
            String candidate = String.join("/", List.of(parts).subList(0, i))
                    + (i < parts.length ? "$" + String.join("$", List.of(parts).subList(i, parts.length)) : "")
                    + ".class";
            if (JAR_CLASSES.contains(candidate)) {
                return true;
            }
            for (Path directory : DIRECTORIES) {
                if (Files.exists(directory.resolve(candidate))) {
                    return true;
                }
            }
        }
        return false;
    }
}
