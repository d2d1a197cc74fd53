/*
 * Declares the injection entry point for TemplateFilterBottomSheet; Hilt's fragment component
 * implements it, so a sheet passed to injectTemplateFilterBottomSheet receives its fields.
 */
package com.torlavio.unfold.discovery.presentation.catalog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TemplateFilterBottomSheet.class
)
public interface TemplateFilterBottomSheet_GeneratedInjector {
  void injectTemplateFilterBottomSheet(TemplateFilterBottomSheet templateFilterBottomSheet);
}
