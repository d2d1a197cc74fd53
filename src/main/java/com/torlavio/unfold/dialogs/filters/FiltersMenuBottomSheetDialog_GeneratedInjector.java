/*
 * Entry point in the fragment component through which the filters sheet's base class injects the
 * sheet; the component implements it, so that base can cast its component to this type.
 */
package com.torlavio.unfold.dialogs.filters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * OriginatingElement ties this entry point to the sheet class.
 */
@OriginatingElement(
    topLevelClass = FiltersMenuBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FiltersMenuBottomSheetDialog_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectFiltersMenuBottomSheetDialog(FiltersMenuBottomSheetDialog filtersMenuBottomSheetDialog);
}
