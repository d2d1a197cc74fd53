/*
 * Holds the fully qualified class name used as the lazy key for the key-set entry, plus a field
 * typed as OfferingImporterViewModel that ties the string to that class.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer;

public final class OfferingImporterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterViewModel";

  static OfferingImporterViewModel keepFieldType;
}
