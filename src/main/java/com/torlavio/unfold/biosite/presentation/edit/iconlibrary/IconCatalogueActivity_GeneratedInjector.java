/*
 * Declares the method the activity component implements to inject IconCatalogueActivity.
 * Hilt_IconCatalogueActivity casts its component to this type.
 */
package com.torlavio.unfold.biosite.presentation.edit.iconlibrary;

public interface IconCatalogueActivity_GeneratedInjector {
  void injectIconCatalogueActivity(IconCatalogueActivity iconCatalogueActivity);
}
