/*
 * Declares a Hilt entry point in the fragment component through which that component injects a
 * PreviewListProductFragment instance.
 */
package com.torlavio.unfold.product.preview.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreviewListProductFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreviewListProductFragment_GeneratedInjector {
  void injectPreviewListProductFragment(PreviewListProductFragment previewListProductFragment);
}
