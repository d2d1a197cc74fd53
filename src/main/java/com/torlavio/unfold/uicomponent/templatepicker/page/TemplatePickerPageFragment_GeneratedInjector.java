/*
 * Declares the method through which the fragment component fills TemplatePickerPageFragment's
 * injected fields, including dispatchers.
 */
package com.torlavio.unfold.uicomponent.templatepicker.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Ties this entry point to the fragment class it serves.
 */
@OriginatingElement(
    topLevelClass = TemplatePickerPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TemplatePickerPageFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectTemplatePickerPageFragment(TemplatePickerPageFragment templatePickerPageFragment);
}
