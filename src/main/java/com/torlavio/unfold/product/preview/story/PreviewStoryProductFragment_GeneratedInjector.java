/*
 * Declares a Hilt entry point in the fragment component through which that component injects a
 * PreviewStoryProductFragment instance.
 */
package com.torlavio.unfold.product.preview.story;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreviewStoryProductFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreviewStoryProductFragment_GeneratedInjector {
  void injectPreviewStoryProductFragment(
      PreviewStoryProductFragment previewStoryProductFragment);
}
