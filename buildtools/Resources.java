/*
 * Builds the compiled resources of the app for its tests. main fills two static tables first:
 * framework, the framework names from readFramework, and macros, the library macros from
 * collectMacros. Every filter consults both, so they must be filled before any res folder is
 * copied. The filtered folders then feed the ids file and public.xml, which must exist before aapt
 * runs. After aapt, the package and its R.txt are patched to swap the two type ids back. Only then
 * are the R classes written from that R.txt and the test config pointed at the package.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * The resource build of the app module (Debian's aapt 10, API 29 tables):
 * <ol>
 *   <li>copies src/main/res and the res/ of every AAR (libs/target/aar) through a filter that drops what aapt 10
 *       can't read: &lt;macro&gt; (its uses get its value), attributes that a declare-styleable repeats,
 *       framework attributes and resources newer than API 29, folders for API 30 and up, and translations of
 *       the libraries;</li>
 *   <li>writes res/values/public.xml from the given R.java files, so that every given id names its resource;</li>
 *   <li>runs aapt into target/resources.ap_ with the text symbols of the table;</li>
 *   <li>writes the R class of every library package (its own symbols, the table's values) and of each app package
 *       that the code uses and that has no R.java in the sources;</li>
 *   <li>writes com/android/tools/test_config.properties, through which Robolectric loads the resources.</li>
 * </ol>
 * Run as: java Resources.java APP_MODULE_DIR SOURCES_DIR AAR_DIR FRAMEWORK_RES_APK ANDROID_ALL_JAR
 */
public class Resources {
  /**
   * Matches one qualifier part such as fr, b+sr+Latn or rUS. It is tested only on library folders.
   */
  static final Pattern LOCALE = Pattern.compile("^([a-z]{2,3}|b\\+.*|r[A-Z]{2})$");
  static final Pattern VERSION = Pattern.compile("^v(\\d+)$");
  /**
   * Matches one attribute written as whitespace, name, equals sign and quoted value. The name may
   * hold a colon, dot or dash, for example android:layout_width.
   */
  static final Pattern ATTR = Pattern.compile("\\s([\\w:.-]+)\\s*=\\s*\"([^\"]*)\"");
  static final Pattern FW_REF = Pattern.compile("[@?]\\*?android:(?:([a-z]+)/)?([\\w.]+)");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
  /**
   * A top-level element of a values file is kept only if its tag is here. Any other tag, for
   * example macro, is dropped whole.
   */
  static final Set<String> VALUE_TAGS = Set.of("string", "string-array", "array", "integer-array", "plurals",
      "color", "dimen", "bool", "integer", "fraction", "drawable", "item", "style", "declare-styleable", "attr",
      "eat-comment", "skip", "add-resource", "public", "java-symbol", "id");

  /**
   * Holds type/name for each framework resource, for example attr/textColor. It stays empty until
   * readFramework runs, and while it is empty every android: attribute is dropped.
   */
  static Set<String> framework = new HashSet<>();
  /**
   * Maps a macro name to its trimmed body. It is filled from the library res folders only.
   */
  static Map<String, String> macros = new HashMap<>();

  public static void main(String[] args) throws Exception {
    Path app = Paths.get(args[0]).toAbsolutePath(), sources = Paths.get(args[1]).toAbsolutePath();
    Path aarDir = Paths.get(args[2]).toAbsolutePath();
    String frameworkApk = args[3];
    Path root = app.getParent(), out = app.resolve("target/resources");
    // The output is rebuilt from scratch, so filtered folders of a library that is gone don't
    // linger.
    deleteTree(out);
    Files.createDirectories(out);
    // This must come before filterRes, because knownFramework reads the set it fills.
    readFramework(frameworkApk);

    List<Path> libs = new ArrayList<>();
    try (Stream<Path> s = Files.list(aarDir)) {
      // A library counts if it has a res folder or an R.txt. Sorting fixes the order of the -S
      // folders and of macro overwrites from run to run.
      s.filter(d -> Files.isDirectory(d.resolve("res")) || Files.exists(d.resolve("R.txt"))).sorted().forEach(libs::add);
    }
    // All libraries are scanned before any folder is filtered, so a macro used in one library and
    // defined in another still expands.
    for (Path lib : libs) collectMacros(lib.resolve("res"));

    Path appRes = out.resolve("res/app");
    Path given = root.resolve("src/main/res");
    // The app's own folders are filtered with library false, so its translations stay.
    if (Files.isDirectory(given)) filterRes(given, appRes, false);
    // The values folder must exist even without given res, since the ids file and public.xml are
    // written into it.
    Files.createDirectories(appRes.resolve("values"));
    // --output-text-symbols makes aapt write R.txt into out; that file is read back below.
    List<String> aaptArgs = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
        "-M", root.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkApk,
        "-F", out.resolve("resources.ap_").toString(), "-J", out.resolve("r").toString(),
        "--output-text-symbols", out.toString(), "-S", appRes.toString()));
    // The -J folder has to exist before aapt writes into it.
    Files.createDirectories(out.resolve("r"));
    Map<String, Path> libPackages = new TreeMap<>();
    for (Path lib : libs) {
      String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
      // A library package is recorded only if the manifest names one and an R.txt exists. If two
      // libraries share a package, the later one in sorted order wins.
      if (pkg != null && Files.exists(lib.resolve("R.txt"))) libPackages.put(pkg, lib.resolve("R.txt"));
      if (!Files.isDirectory(lib.resolve("res"))) continue;
      // Each library keeps its own folder under res, named after its AAR folder, and that folder
      // is added as one more -S.
      Path dest = out.resolve("res/" + lib.getFileName());
      filterRes(lib.resolve("res"), dest, true);
      aaptArgs.add("-S");
      aaptArgs.add(dest.toString());
    }
    Path assets = root.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { aaptArgs.add("-A"); aaptArgs.add(assets.toString()); }

    // The ids of the given R classes: each one whose resource exists goes into public.xml.
    Map<String, Map<String, Long>> givenIds = new TreeMap<>();
    List<Path> rFiles;
    // Every R.java under the sources is read. The same type and name in a later file overwrites
    // the earlier id.
    try (Stream<Path> s = Files.walk(sources)) { rFiles = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
    for (Path r : rFiles) readRJava(r, givenIds);
    // This covers the app folder only, before the ids file exists.
    Set<String> defined = definedResources(appRes);
    // res holds the app folder as well as every library folder, so this set covers all of them.
    Set<String> libraryDefined = definedResources(out.resolve("res"));
    Map<String, String> libraryAttrFormats = new HashMap<>();
    try (Stream<Path> files = Files.walk(out.resolve("res"))) {
      // Both attribute orders are matched. Groups 1 and 2 serve the name-first form, and groups 4
      // and 3 the format-first form.
      Pattern attrFormat = Pattern.compile("<attr name=\"([\\w.]+)\" format=\"([^\"]+)\"|<attr format=\"([^\"]+)\" name=\"([\\w.]+)\"");
      // Only folders named exactly values are read, and the app's own are skipped. With
      // putIfAbsent the first format met in walk order wins.
      for (Path f : files.filter(f -> f.getParent().getFileName().toString().equals("values") && !f.startsWith(appRes)).collect(Collectors.toList())) {
        Matcher m = attrFormat.matcher(Files.readString(f));
        while (m.find()) libraryAttrFormats.putIfAbsent(m.group(1) != null ? m.group(1) : m.group(4), m.group(1) != null ? m.group(2) : m.group(3));
      }
    }
    StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    givenIds.getOrDefault("id", Map.of()).forEach((name, id) -> {
      // aapt 10 takes a public id only for an id that a values file declares, not for an @+id of a layout.
      if (defined.contains("id/" + name) || libraryDefined.contains("id/" + name)) {
        // Adding to defined lets the public.xml loop below place this id.
        ids.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
        defined.add("id/" + name);
      }
    });
    // Likewise an attr that only a library declares, so that its given id holds.
    givenIds.getOrDefault("attr", Map.of()).forEach((name, id) -> {
      String format = libraryAttrFormats.get(name);
      // An attr gets a declaration only when the app doesn't define it and some library gives it a
      // format.
      if (!defined.contains("attr/" + name) && format != null) {
        ids.append("  <attr name=\"").append(name).append("\" format=\"").append(format).append("\"/>\n");
        defined.add("attr/" + name);
      }
    });
    // The file goes into the app's values folder, so aapt reads it along with the app's resources.
    Files.writeString(appRes.resolve("values/ids_of_libraries.xml"), ids.append("</resources>\n"));
    StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- Written by the build from the given R.java files. -->\n<resources>\n");
    // Both levels are TreeMaps, so types and names come out in name order.
    givenIds.forEach((type, names) -> {
      boolean placed = false;
      for (Map.Entry<String, Long> e : names.entrySet()) {
        // A public entry is written only for a resource that the filtered folders or the ids file
        // define.
        if (!defined.contains(type + "/" + e.getKey())) continue;
        // The id is written swapped because the table is built with the two types exchanged. For
        // example, a given attr 0x7f040012 becomes 0x7f010012.
        pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, e.getKey(), swap(e.getValue())));
        placed = true;
      }
      // aapt places a type by its public entries and fills the gaps with the other types: a type that only the
      // libraries define gets one public entry (an entry number no given field holds), so it keeps its given id.
      String library = placed ? null : libraryDefined.stream().filter(d -> d.startsWith(type + "/")).sorted().findFirst().orElse(null);
      if (library != null) {
        // names is never empty, since readRJava creates a type's map only when it adds to it. For
        // a largest given id of 0x7f0a0041 this is 0x7f0a0042, swapped like the others.
        long id = Collections.max(names.values()) + 1;
        pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, library.substring(type.length() + 1), swap(id)));
      }
    });
    Files.writeString(appRes.resolve("values/public.xml"), pub.append("</resources>\n"));

    Process p = new ProcessBuilder(aaptArgs).inheritIO().start();
    // A non-zero exit stops the build before the package is patched.
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    // This undoes the swap in the compiled package, so its ids equal those of the given R classes.
    swapTypesInApk(out.resolve("resources.ap_"));
    List<String> symbols = new ArrayList<>();
    for (String line : Files.readAllLines(out.resolve("R.txt"))) {
      // Every 0x7f id in R.txt is swapped back, those inside styleable arrays too. For example,
      // int attr foo 0x7f010003 becomes 0x7f040003.
      symbols.add(Pattern.compile("0x7f[0-9a-f]{6}").matcher(line).replaceAll(m -> String.format("0x%08x", swap(Long.parseLong(m.group().substring(2), 16)))));
    }
    Files.write(out.resolve("R.txt"), symbols);

    // R classes: the libraries' own symbols and every app package that the code uses without an R.java.
    List<String[]> table = Files.readAllLines(out.resolve("R.txt")).stream().map(l -> l.split(" ", 4)).collect(Collectors.toList());
    Map<String, String[]> byKey = new HashMap<>();
    for (String[] t : table) byKey.put(t[1] + "/" + t[2], t);
    // These are the framework attr ids of the runtime jar, the fifth argument, used for library
    // styleables.
    Map<String, Integer> frameworkAttrs = frameworkAttrIds(args[4]);
    Path gen = app.resolve("target/generated-sources/r");
    // The folder is cleared so that an R class no longer needed isn't compiled.
    deleteTree(gen);
    Set<String> givenPackages = new HashSet<>();
    // The package of a given R.java is taken from its folder relative to the sources.
    for (Path r : rFiles) givenPackages.add(sources.relativize(r.getParent()).toString().replace(File.separatorChar, '.'));
    for (Map.Entry<String, Path> e : libPackages.entrySet()) {
      // A package that has a given R.java is skipped, so two R classes of one package never arise.
      if (givenPackages.contains(e.getKey())) continue;
      writeR(gen, e.getKey(), librarySymbols(Files.readAllLines(e.getValue()), byKey, frameworkAttrs));
    }
    for (String pkg : appPackagesUsingR(sources)) {
      // An app package gets every symbol of the table.
      if (!givenPackages.contains(pkg) && !libPackages.containsKey(pkg)) writeR(gen, pkg, table);
    }

    Path config = app.resolve("target/test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(config.getParent());
    // When the app has no assets, an empty folder is created so the config always names one.
    Path mergedAssets = Files.isDirectory(assets) ? assets : Files.createDirectories(out.resolve("assets"));
    Files.writeString(config, "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml") + "\n"
        + "android_resource_apk=" + out.resolve("resources.ap_") + "\n"
        + "android_merged_assets=" + mergedAssets + "\n"
        + "android_custom_package=com.torlavio.unfold\n");
  }

  // aapt 10 must give attr the type id 1, where the given R classes have anim; they have attr at 4. The table
  // is built with the two type ids swapped (public.xml included) and swapped back in the compiled package.
  static final int TYPE_A = 0x01, TYPE_B = 0x04;

  /**
   * Only ids of package 0x7f change. The type byte, bits 16 to 23, is exchanged between the two
   * type ids, and the package and entry bits are kept by the mask. For example, 0x7f010005 becomes
   * 0x7f040005 and back again, while 0x7f020005 stays. Applying swap twice gives the id back.
   */
  static long swap(long id) {
    if ((id >>> 24) != 0x7f) return id;
    long type = (id >> 16) & 0xff;
    long to = type == TYPE_A ? TYPE_B : type == TYPE_B ? TYPE_A : type;
    return (id & 0xff00ffffL) | (to << 16);
  }

  static int swapType(int type) { return type == TYPE_A ? TYPE_B : type == TYPE_B ? TYPE_A : type; }

  /**
   * Every entry is copied into a temporary archive. resources.arsc and each binary XML are patched
   * in memory on the way, and the result then replaces the package.
   */
  static void swapTypesInApk(Path apk) throws IOException {
    Path tmp = apk.resolveSibling("resources.tmp");
    try (java.util.zip.ZipFile in = new java.util.zip.ZipFile(apk.toFile());
         java.util.zip.ZipOutputStream zout = new java.util.zip.ZipOutputStream(Files.newOutputStream(tmp))) {
      for (java.util.zip.ZipEntry e : Collections.list(in.entries())) {
        byte[] data = in.getInputStream(e).readAllBytes();
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        if (e.getName().equals("resources.arsc")) swapTable(b);
        else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) swapXml(b);
        java.util.zip.ZipEntry n = new java.util.zip.ZipEntry(e.getName());
        // A STORED entry needs its sizes and CRC set before it is written. resources.arsc is
        // always kept uncompressed, while the other entries get the stream's default deflate.
        if (e.getMethod() == java.util.zip.ZipEntry.STORED || e.getName().equals("resources.arsc")) {
          java.util.zip.CRC32 crc = new java.util.zip.CRC32();
          crc.update(data);
          n.setMethod(java.util.zip.ZipEntry.STORED);
          n.setSize(data.length);
          n.setCompressedSize(data.length);
          n.setCrc(crc.getValue());
        }
        zout.putNextEntry(n);
        zout.write(data);
        zout.closeEntry();
      }
    }
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
  }

  /**
   * This reads a Res_value at the given offset, whose data type sits in its fourth byte. Types 1
   * and 2, reference and attribute, and 7 and 8, their dynamic forms, carry an id in the data word
   * four bytes on. Other types hold plain data.
   */
  static void swapValue(java.nio.ByteBuffer b, int at) {
    int dataType = b.get(at + 3) & 0xff;
    if (dataType == 1 || dataType == 2 || dataType == 7 || dataType == 8) swapRef(b, at + 4);
  }

  /**
   * The int is read unsigned, so the 0x7f test in swap sees the true top byte.
   */
  static void swapRef(java.nio.ByteBuffer b, int at) { b.putInt(at, (int) swap(b.getInt(at) & 0xffffffffL)); }

  /**
   * This walks the top-level chunks of resources.arsc, each with a type, a header size and a total
   * size. Only the package chunk with id 0x7f is patched. Its type string pool offset sits at 268,
   * after an 8-byte header, the 4-byte id and the 256-byte name.
   */
  static void swapTable(java.nio.ByteBuffer b) {
    int end = b.getInt(4);
    for (int c = b.getShort(2) & 0xffff; c < end; c += b.getInt(c + 4)) {
      if (b.getShort(c) != 0x0200 || b.getInt(c + 8) != 0x7f) continue;
      int pkgEnd = c + b.getInt(c + 4);
      swapTypeNames(b, c + b.getInt(c + 268));
      for (int t = c + (b.getShort(c + 2) & 0xffff); t < pkgEnd; t += b.getInt(t + 4)) {
        int chunk = b.getShort(t) & 0xffff;
        // Both the type spec chunk 0x0202 and the type chunk 0x0201 carry the type id in their
        // ninth byte, so both are swapped.
        if (chunk == 0x0202 || chunk == 0x0201) b.put(t + 8, (byte) swapType(b.get(t + 8) & 0xff));
        if (chunk != 0x0201) continue;
        // Read from the type chunk header: the entry count, the start of the entry data, and the
        // offset table that follows the header.
        int count = b.getInt(t + 12), entries = t + b.getInt(t + 16), offsets = t + (b.getShort(t + 2) & 0xffff);
        for (int i = 0; i < count; i++) {
          int off = b.getInt(offsets + 4 * i);
          // An offset of -1 marks an absent entry in this configuration.
          if (off == -1) continue;
          int entry = entries + off, size = b.getShort(entry) & 0xffff;
          // Flag 0x0001 marks a map entry. Its parent reference sits at 8 and its map count at 12.
          // Each map item of 12 bytes then holds a name reference and a Res_value, and both are
          // swapped.
          if ((b.getShort(entry + 2) & 0x0001) != 0) {
            swapRef(b, entry + 8);
            int maps = b.getInt(entry + 12);
            for (int m = 0; m < maps; m++) {
              int map = entry + size + 12 * m;
              swapRef(b, map);
              swapValue(b, map + 4);
            }
          } else {
            // A plain entry's Res_value follows its header.
            swapValue(b, entry + size);
          }
        }
      }
    }
  }

  /** Swaps the names of the two types in the package's type string pool (index = type id - 1). */
  static void swapTypeNames(java.nio.ByteBuffer b, int pool) {
    // Swapping the two entries of the offset table swaps the names; the strings stay where they are (a pool
    // whose gap types share one empty string has offsets that don't rise, so the strings can't be re-laid).
    int count = b.getInt(pool + 8), offsets = pool + (b.getShort(pool + 2) & 0xffff);
    int indexA = TYPE_A - 1, indexB = TYPE_B - 1;
    // A pool too short to hold both indexes is left as it is.
    if (Math.max(indexA, indexB) >= count) return;
    int first = b.getInt(offsets + 4 * indexA);
    b.putInt(offsets + 4 * indexA, b.getInt(offsets + 4 * indexB));
    b.putInt(offsets + 4 * indexB, first);
  }

  /**
   * This walks the chunks of a binary XML after its header. The resource map 0x0180 is an array of
   * attr ids, and every one of them is swapped. In a start element 0x0102, the attribute start,
   * size and count sit at 8, 10 and 12 of the extension. Each attribute's Res_value lies 12 bytes
   * in, after its namespace, name and raw value.
   */
  static void swapXml(java.nio.ByteBuffer b) {
    int end = b.getInt(4);
    for (int c = b.getShort(2) & 0xffff; c < end; c += b.getInt(c + 4)) {
      int type = b.getShort(c) & 0xffff;
      if (type == 0x0180) {
        for (int at = c + (b.getShort(c + 2) & 0xffff); at < c + b.getInt(c + 4); at += 4) swapRef(b, at);
      } else if (type == 0x0102) {
        int ext = c + (b.getShort(c + 2) & 0xffff);
        int start = b.getShort(ext + 8) & 0xffff, size = b.getShort(ext + 10) & 0xffff, count = b.getShort(ext + 12) & 0xffff;
        for (int i = 0; i < count; i++) swapValue(b, ext + start + size * i + 12);
      }
    }
  }

  static void readFramework(String apk) throws Exception {
    // Error output is merged into the reader, and lines that don't match are ignored.
    Process p = new ProcessBuilder("aapt", "dump", "resources", apk).redirectErrorStream(true).start();
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([\\w.]+)");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String l; (l = r.readLine()) != null; ) {
        Matcher m = spec.matcher(l);
        // Each spec line gives one framework type/name.
        if (m.find()) framework.add(m.group(1) + "/" + m.group(2));
      }
    }
    // The output is read to its end before waiting, so a full pipe can't block aapt. The exit code
    // is not checked.
    p.waitFor();
  }

  static boolean knownFramework(String type, String name) {
    if (type == null) type = "attr";
    return framework.contains(type + "/" + name);
  }

  static void collectMacros(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    // Only a macro whose body holds no tags matches. A later definition of the same name
    // overwrites an earlier one.
    Pattern macro = Pattern.compile("<macro name=\"([\\w.]+)\">([^<]*)</macro>");
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
        Matcher m = macro.matcher(Files.readString(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
  }

  static String expandMacros(String s) {
    // Up to five rounds let a macro whose value is another macro resolve. For example, @macro/a
    // standing for @macro/b takes two rounds. A name with no definition becomes @null.
    for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
      // quoteReplacement keeps $ and backslash in a macro value literal.
      s = MACRO_REF.matcher(s).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
    }
    return s;
  }

  /** Is every framework reference in this text known to the API 29 tables? */
  static boolean frameworkRefsKnown(String s) {
    Matcher m = FW_REF.matcher(s);
    while (m.find()) if (!knownFramework(m.group(1), m.group(2))) return false;
    return true;
  }

  /**
   * Only the folders directly under from are visited. Qualifier parts after the first dash are
   * tested, so values-v30 is dropped, layout-v21 is kept, and a library's values-fr or
   * values-b+sr+Latn is dropped.
   */
  static void filterRes(Path from, Path to, boolean library) throws IOException {
    try (DirectoryStream<Path> dirs = Files.newDirectoryStream(from)) {
      for (Path dir : dirs) {
        if (!Files.isDirectory(dir)) continue;
        String[] parts = dir.getFileName().toString().split("-");
        boolean keep = true;
        for (int i = 1; i < parts.length; i++) {
          Matcher v = VERSION.matcher(parts[i]);
          if (v.matches() && Integer.parseInt(v.group(1)) > 29) keep = false;
          if (library && LOCALE.matcher(parts[i]).matches()) keep = false;
        }
        if (!keep) continue;
        Path dest = to.resolve(dir.getFileName().toString());
        Files.createDirectories(dest);
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir)) {
          for (Path f : files) {
            Path target = dest.resolve(f.getFileName().toString());
            // A file that isn't XML is copied unchanged.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING); continue; }
            String text = expandMacros(Files.readString(f));
            // Macros are expanded before filtering, so the framework checks see their values. Only
            // a folder named exactly values, or values with qualifiers, gets the element filter.
            text = parts[0].equals("values") ? filterValues(text) : filterFile(text);
            Files.writeString(target, text);
          }
        }
      }
    }
  }

  /** Values files: whole elements go where aapt 10 can't read them. */
  static String filterValues(String text) {
    StringBuilder out = new StringBuilder();
    // Top-level elements of <resources>, each handled whole.
    Matcher m = Pattern.compile("<([\\w-]+)\\b([^>]*?)(/>|>(.*?)</\\1>)", Pattern.DOTALL).matcher(text);
    int start = text.indexOf("<resources");
    int open = text.indexOf('>', start) + 1;
    int close = text.lastIndexOf("</resources>");
    // A text without resources or its closing tag is returned unchanged.
    if (start < 0 || close < 0) return text;
    out.append(text, 0, open);
    m.region(open, close);
    int last = open;
    while (m.find()) {
      // The text between elements, such as whitespace and comments, is copied as it is.
      out.append(text, last, m.start());
      last = m.end();
      String tag = m.group(1), element = m.group(0);
      if (!VALUE_TAGS.contains(tag)) continue;
      String name = attr(m.group(2), "name");
      // A bare id element is rewritten as an item of type id.
      if (tag.equals("id")) element = "<item type=\"id\" name=\"" + name + "\"/>";
      // For example, a dimen with the body 50% becomes a fraction-format item.
      if (tag.equals("dimen") && m.group(4) != null && m.group(4).trim().endsWith("%"))
        element = "<item type=\"dimen\" format=\"fraction\" name=\"" + name + "\">" + m.group(4).trim() + "</item>";
      // A unitless number such as 0.5 becomes a float-format item.
      if (tag.equals("dimen") && m.group(4) != null && m.group(4).trim().matches("-?[\\d.]+"))
        element = "<item type=\"dimen\" format=\"float\" name=\"" + name + "\">" + m.group(4).trim() + "</item>";
      // An attr that declares an android: name unknown to the framework table is dropped.
      if (tag.equals("attr") && name != null && name.startsWith("android:") && !knownFramework("attr", name.substring(8))) continue;
      if (tag.equals("declare-styleable") || tag.equals("style")) {
        element = filterChildren(element, tag.equals("style") ? "item" : "attr");
      } else if (!frameworkRefsKnown(element.replaceAll("name=\"android:[\\w.]+\"", ""))) {
        continue;
      }
      out.append(element);
    }
    out.append(text.substring(last));
    return out.toString();
  }

  /**
   * This keeps the first child of each name, so a repeated name is dropped. A child is also
   * dropped if it names an unknown framework attr or holds an unknown framework reference.
   */
  static String filterChildren(String element, String child) {
    Set<String> seen = new HashSet<>();
    Matcher m = Pattern.compile("<" + child + "\\b([^>]*?)(/>|>(.*?)</" + child + ">)", Pattern.DOTALL).matcher(element);
    StringBuilder out = new StringBuilder();
    int last = 0;
    while (m.find()) {
      out.append(element, last, m.start());
      last = m.end();
      String name = attr(m.group(1), "name");
      if (name != null && !seen.add(name)) continue;
      if (name != null && name.startsWith("android:") && !knownFramework("attr", name.substring(8))) continue;
      if (!frameworkRefsKnown(m.group(0).replaceAll("name=\"android:[\\w.]+\"", ""))) continue;
      // A framework attribute takes no new format in a declare-styleable.
      out.append(child.equals("attr") && name != null && name.startsWith("android:") ? "<attr name=\"" + name + "\"/>" : m.group(0));
    }
    return out.append(element.substring(last)).toString();
  }

  /** Layouts, drawables, colours and the like: attributes that aapt 10 can't read go. */
  static String filterFile(String text) {
    // An attribute is dropped together with the whitespace before it, because the match begins
    // there.
    Matcher m = ATTR.matcher(text);
    StringBuilder out = new StringBuilder();
    int last = 0;
    while (m.find()) {
      out.append(text, last, m.start());
      last = m.end();
      String name = m.group(1), value = m.group(2);
      // For example, android:someNewerAttr is removed if the framework table lacks it.
      if (name.startsWith("android:") && !knownFramework("attr", name.substring(8))) continue;
      if (!frameworkRefsKnown(value)) continue;
      // aapt 10 wants ids that a file names before it declares them as @+id.
      out.append(value.startsWith("@id/") ? m.group(0).replace("\"@id/", "\"@+id/") : m.group(0));
    }
    return out.append(text.substring(last)).toString();
  }

  static String attr(String attrs, String name) {
    // The first name="value" after a word boundary wins. name goes into the pattern as is, so
    // callers pass plain words.
    Matcher m = Pattern.compile("\\b" + name + "\\s*=\\s*\"([^\"]*)\"").matcher(attrs);
    return m.find() ? m.group(1) : null;
  }

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    // The result is null when the manifest is missing or has no package attribute.
    return attr(Files.readString(manifest), "package");
  }

  static void readRJava(Path r, Map<String, Map<String, Long>> ids) throws IOException {
    // type follows the last nested class line read, and fields before any class are ignored.
    String type = null;
    Pattern cls = Pattern.compile("static final class (\\w+)");
    Pattern field = Pattern.compile("public static (?:final )?int (\\w+) = (-?\\d+|0x[0-9a-fA-F]+);");
    for (String line : Files.readAllLines(r)) {
      Matcher c = cls.matcher(line);
      if (c.find()) { type = c.group(1); continue; }
      Matcher f = field.matcher(line);
      // styleable fields are skipped, since they hold arrays and indexes, not resource ids.
      if (type != null && !type.equals("styleable") && f.find()) {
        // A field may be hex or decimal, and either is parsed into a long.
        long id = f.group(2).startsWith("0x") ? Long.parseLong(f.group(2).substring(2), 16) : Long.parseLong(f.group(2));
        ids.computeIfAbsent(type, k -> new TreeMap<>()).put(f.group(1), id);
      }
    }
  }

  /** type/name of every resource that the filtered res/ folders define. */
  static Set<String> definedResources(Path res) throws IOException {
    // A file outside values defines its folder type and its file name up to the first dot. For
    // example, drawable-hdpi/ic.9.png gives drawable/ic.
    Set<String> defined = new HashSet<>();
    Pattern value = Pattern.compile("<(string-array|integer-array|string|array|plurals|color|dimen|bool|integer|fraction|drawable|item|style|attr|declare-styleable|id|enum|flag)\\b([^>]*)>");
    Pattern newId = Pattern.compile("@\\+id/([\\w.]+)");
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String dir = f.getParent().getFileName().toString().split("-")[0];
        String file = f.getFileName().toString();
        if (!dir.equals("values")) defined.add(dir + "/" + (file.contains(".") ? file.substring(0, file.indexOf('.')) : file));
        if (!file.endsWith(".xml")) continue;
        String text = Files.readString(f);
        Matcher n = newId.matcher(text);
        while (n.find()) defined.add("id/" + n.group(1));
        if (!dir.equals("values")) continue;
        Matcher m = value.matcher(text);
        while (m.find()) {
          String tag = m.group(1), name = attr(m.group(2), "name");
          if (name == null || tag.equals("declare-styleable")) continue;
          String type = switch (tag) {
            case "string-array", "integer-array" -> "array";
            case "item" -> attr(m.group(2), "type");
            // enum and flag values become ids, and an item takes the type from its type attribute.
            case "enum", "flag" -> "id";
            default -> tag;
          };
          // Dots become underscores as in R fields, so style/Theme.App is stored as
          // style/Theme_App.
          if (type != null) defined.add(type + "/" + name.replace('.', '_'));
        }
      }
    }
    return defined;
  }

  /** Packages whose code names an R class that no source file holds. */
  static Set<String> appPackagesUsingR(Path sources) throws IOException {
    Set<String> pkgs = new TreeSet<>();
    // An import of X.R or X.R.type adds package X.
    Pattern imp = Pattern.compile("^import ([\\w.]+)\\.R(\\.\\w+)?;?\\s*$", Pattern.MULTILINE);
    Pattern pkg = Pattern.compile("^package ([\\w.]+)", Pattern.MULTILINE);
    // An app package's R named in full in the code (com.torlavio.unfold.export.R.string.x).
    Pattern qualified = Pattern.compile("(?<![\\w.])(com\\.torlavio(?:\\.\\w+)+)\\.R\\.(?:id|layout|string|drawable|color|dimen|style|styleable|attr|plurals|array|raw|font|anim|integer|bool|menu|xml|mipmap)\\b");
    Pattern use = Pattern.compile("(?<![\\w.])R\\.(id|layout|string|drawable|color|dimen|style|styleable|attr|plurals|array|raw|font|anim|integer|bool|menu|xml|mipmap|animator|interpolator|navigation|transition)\\b");
    try (Stream<Path> s = Files.walk(sources)) {
      for (Path f : s.filter(p -> p.toString().endsWith(".kt") || p.toString().endsWith(".java")).collect(Collectors.toList())) {
        String text = Files.readString(f);
        Matcher i = imp.matcher(text);
        boolean imported = false;
        while (i.find()) { pkgs.add(i.group(1)); imported = true; }
        Matcher q = qualified.matcher(text);
        while (q.find()) pkgs.add(q.group(1));
        // A file that uses R.type with no R import adds its own package.
        if (!imported && use.matcher(text).find()) {
          Matcher p = pkg.matcher(text);
          if (p.find()) pkgs.add(p.group(1));
        }
      }
    }
    return pkgs;
  }

  /** The ids of android.R.attr in the android-all jar that the tests run on (the API 29 tables lack the newer ones). */
  static Map<String, Integer> frameworkAttrIds(String androidAll) throws Exception {
    Map<String, Integer> ids = new HashMap<>();
    // android.R$attr is loaded from the jar without initialising it, under the platform loader.
    // getInt(null) then reads each static constant.
    try (java.net.URLClassLoader loader = new java.net.URLClassLoader(new java.net.URL[] {Paths.get(androidAll).toUri().toURL()}, ClassLoader.getPlatformClassLoader())) {
      for (java.lang.reflect.Field f : Class.forName("android.R$attr", false, loader).getFields()) ids.put(f.getName(), f.getInt(null));
    }
    return ids;
  }

  /**
   * A library's own symbols with the table's values. Its styleables are built again from its own R.txt: each
   * attribute gets its id in the table, or in android-all for a framework attribute that aapt 10 doesn't know (0
   * where neither has it, which matches nothing), sorted as the runtime wants them, each index field its position.
   */
  static List<String[]> librarySymbols(List<String> lines, Map<String, String[]> byKey, Map<String, Integer> frameworkAttrs) {
    // Rows are read in file order. An int[] styleable row starts a new group and flushes the
    // previous one, and the last group is flushed after the loop. Index rows whose name begins
    // with the group's name and an underscore become its children. Any other symbol takes the
    // table's row of the same type and name, and is dropped if the table lacks it.
    List<String[]> own = new ArrayList<>();
    String styleable = null;
    List<String> children = new ArrayList<>();
    for (String line : lines) {
      String[] t = line.split(" ", 4);
      // A row with fewer than four fields is skipped.
      if (t.length < 4) continue;
      if (t[1].equals("styleable")) {
        if (t[0].equals("int[]")) {
          addStyleable(own, styleable, children, byKey, frameworkAttrs);
          styleable = t[2];
          children = new ArrayList<>();
        } else if (styleable != null && t[2].startsWith(styleable + "_")) {
          children.add(t[2].substring(styleable.length() + 1));
        }
        continue;
      }
      if (byKey.containsKey(t[1] + "/" + t[2])) own.add(byKey.get(t[1] + "/" + t[2]));
    }
    addStyleable(own, styleable, children, byKey, frameworkAttrs);
    return own;
  }

  /**
   * Children are sorted by id, and each index field gets its sorted position. For example,
   * children b and a with ids 0x7f040002 and 0x010100d4 give the array { 0x010100d4, 0x7f040002 },
   * with a at 0 and b at 1. An unknown id of 0 sorts first.
   */
  static void addStyleable(List<String[]> own, String name, List<String> children, Map<String, String[]> byKey, Map<String, Integer> frameworkAttrs) {
    if (name == null) return;
    List<long[]> attrs = new ArrayList<>(); // {id, child index}
    for (int i = 0; i < children.size(); i++) {
      String attr = children.get(i);
      long id;
      if (attr.startsWith("android_")) {
        id = frameworkAttrs.getOrDefault(attr.substring(8), 0) & 0xffffffffL;
      } else {
        String[] t = byKey.get("attr/" + attr);
        // Long.decode reads the table's 0x hex value.
        id = t == null ? 0 : Long.decode(t[3].trim());
      }
      attrs.add(new long[] {id, i});
    }
    attrs.sort(Comparator.comparingLong(a -> a[0]));
    StringBuilder array = new StringBuilder("{ ");
    for (int i = 0; i < attrs.size(); i++) {
      array.append(i == 0 ? "" : ", ").append(String.format("0x%08x", attrs.get(i)[0]));
      own.add(new String[] {"int", "styleable", name + "_" + children.get((int) attrs.get(i)[1]), String.valueOf(i)});
    }
    own.add(new String[] {"int[]", "styleable", name, array.append(" }").toString()});
  }

  static void writeR(Path gen, String pkg, List<String[]> symbols) throws IOException {
    // Rows are grouped by resource type into nested classes, and the TreeMap orders those classes
    // by name.
    Map<String, StringBuilder> classes = new TreeMap<>();
    for (String[] t : symbols) {
      StringBuilder b = classes.computeIfAbsent(t[1], k -> new StringBuilder());
      // The array value is written without its inner spaces, so { 0x1, 0x2 } becomes {0x1, 0x2}.
      if (t[0].equals("int[]")) b.append("    public static final int[] ").append(t[2]).append(" = ").append(t[3].replace("{ ", "{").replace(" }", "}")).append(";\n");
      else b.append("    public static final int ").append(t[2]).append(" = ").append(t[3]).append(";\n");
    }
    StringBuilder src = new StringBuilder("// Written by the build (buildtools/Resources.java) from the compiled resources.\npackage ").append(pkg).append(";\n\npublic final class R {\n");
    classes.forEach((type, body) -> src.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
    src.append("}\n");
    // The file path follows the package, for example a.b becomes a/b/R.java under gen.
    Path file = gen.resolve(pkg.replace('.', '/') + "/R.java");
    Files.createDirectories(file.getParent());
    Files.writeString(file, src);
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order puts children before their parents, so each folder is empty when it is
      // deleted.
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }
}
