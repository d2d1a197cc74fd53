package com.torlavio.unfold.mediapicker.unsplash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnsplashPreviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnsplashPreviewFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectUnsplashPreviewFragment(UnsplashPreviewFragment unsplashPreviewFragment);
}
