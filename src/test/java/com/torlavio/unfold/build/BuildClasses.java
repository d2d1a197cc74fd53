/*
 * Lists the compiled top-level classes under the directory named by the app.classes.dir system
 * property, keeping those whose simple name passes the predicate. It walks the directory, turns
 * each relative .class path into a binary class name, and sorts the names. It then loads each
 * class through this class's loader without initialising it. A class that fails to load becomes an
 * AssertionError naming it.
 */
package com.torlavio.unfold.build;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** The program's classes in the build (the app module's classes, which the pom names), by file name. */
public final class BuildClasses {
  private BuildClasses() {}

  public static List<Class<?>> named(Predicate<String> simpleName) throws IOException {
    // If the property is unset, getProperty returns null and Paths.get throws a
    // NullPointerException.
    Path classes = Paths.get(System.getProperty("app.classes.dir"));
    List<String> names;
    try (Stream<Path> files = Files.walk(classes)) {
      // Paths holding $ are dropped, so nested and anonymous classes are left out. For example,
      // com/x/FooBinding.class becomes com.x.FooBinding, and FooBinding is what the predicate
      // tests.
      names = files.map(p -> classes.relativize(p).toString())
          .filter(p -> p.endsWith(".class") && !p.contains("$"))
          .map(p -> p.substring(0, p.length() - ".class".length()).replace(File.separatorChar, '.'))
          .filter(n -> simpleName.test(n.substring(n.lastIndexOf('.') + 1)))
          .sorted()
          .collect(Collectors.toList());
    }
    List<Class<?>> result = new ArrayList<>();
    for (String name : names) {
      try {
        // Passing false skips static initialisers, so listing a class runs none of its code.
        result.add(Class.forName(name, false, BuildClasses.class.getClassLoader()));
      } catch (ClassNotFoundException | LinkageError e) {
        throw new AssertionError(name + " does not load", e);
      }
    }
    return result;
  }
}
