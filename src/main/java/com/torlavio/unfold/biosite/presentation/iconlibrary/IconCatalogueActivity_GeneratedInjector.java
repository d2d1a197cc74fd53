/*
 * Declares the entry point installed in the Hilt activity component; Hilt_IconCatalogueActivity
 * casts that component to this type to inject an IconCatalogueActivity.
 */
package com.torlavio.unfold.biosite.presentation.iconlibrary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IconCatalogueActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IconCatalogueActivity_GeneratedInjector {
  void injectIconCatalogueActivity(IconCatalogueActivity iconCatalogueActivity);
}
