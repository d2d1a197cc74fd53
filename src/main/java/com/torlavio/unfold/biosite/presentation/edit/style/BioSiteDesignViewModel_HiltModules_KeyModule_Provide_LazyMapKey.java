package com.torlavio.unfold.biosite.presentation.edit.style;

public final class BioSiteDesignViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the ViewModel type.
  static BioSiteDesignViewModel keepFieldType;

  /**
   * Must equal BioSiteDesignViewModel's fully qualified name, or the key entry is missed.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.style.BioSiteDesignViewModel";
}
