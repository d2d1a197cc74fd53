/*
 * Declares a Hilt entry point installed in the fragment component, whose single method lets that
 * component fill the injected fields of a PreviewDetailProductFragment.
 */
package com.torlavio.unfold.product.preview.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreviewDetailProductFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreviewDetailProductFragment_GeneratedInjector {
  void injectPreviewDetailProductFragment(PreviewDetailProductFragment previewDetailProductFragment);
}
