package com.torlavio.unfold.sounds.presentation.scrubbing;

/**
 * A class to retain and expose generated-lazy MapKey annotations usable from java code in order to
 * utilize the class type as a key in Map multibindings via @Binds methods
 */
public final class ScrubbingMusicViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Lazy class key. It must equal the fully qualified ScrubbingMusicViewModel class name.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicViewModel";

  static ScrubbingMusicViewModel keepFieldType;
}
