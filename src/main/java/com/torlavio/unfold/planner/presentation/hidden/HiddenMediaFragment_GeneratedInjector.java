package com.torlavio.unfold.planner.presentation.hidden;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HiddenMediaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HiddenMediaFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectHiddenMediaFragment(HiddenMediaFragment hiddenMediaFragment);
}
