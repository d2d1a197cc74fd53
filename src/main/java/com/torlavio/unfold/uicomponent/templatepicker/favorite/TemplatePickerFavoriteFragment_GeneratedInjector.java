/*
 * Lets Hilt_TemplatePickerFavoriteFragment.inject() fill TemplatePickerFavoriteFragment: it casts
 * the fragment component, to which InstallIn adds this interface, and calls its one method.
 */
package com.torlavio.unfold.uicomponent.templatepicker.favorite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TemplatePickerFavoriteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TemplatePickerFavoriteFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectTemplatePickerFavoriteFragment(TemplatePickerFavoriteFragment templatePickerFavoriteFragment);
}
