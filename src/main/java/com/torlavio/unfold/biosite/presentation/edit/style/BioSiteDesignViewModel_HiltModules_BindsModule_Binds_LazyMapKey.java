package com.torlavio.unfold.biosite.presentation.edit.style;

public final class BioSiteDesignViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the ViewModel type.
  static BioSiteDesignViewModel keepFieldType;

  /**
   * Must equal BioSiteDesignViewModel's fully qualified name, or lookups by class miss the entry.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.style.BioSiteDesignViewModel";
}
