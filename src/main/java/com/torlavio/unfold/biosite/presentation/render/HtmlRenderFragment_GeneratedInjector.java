package com.torlavio.unfold.biosite.presentation.render;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HtmlRenderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HtmlRenderFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectHtmlRenderFragment(HtmlRenderFragment htmlRenderFragment);
}
