package com.torlavio.unfold.planner.presentation.captions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditCaptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditCaptionFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectEditCaptionFragment(EditCaptionFragment editCaptionFragment);
}
