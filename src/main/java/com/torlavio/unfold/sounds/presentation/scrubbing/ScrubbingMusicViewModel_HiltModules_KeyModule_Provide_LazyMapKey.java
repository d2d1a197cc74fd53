package com.torlavio.unfold.sounds.presentation.scrubbing;

/**
 * A class to retain and expose generated-lazy MapKey annotations usable from java code in order to
 * utilize the class type as a key in Map multibindings via @Provides methods
 */
public final class ScrubbingMusicViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Lazy class key. It must equal the fully qualified ScrubbingMusicViewModel class name exactly.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicViewModel";

  static ScrubbingMusicViewModel keepFieldType;
}
