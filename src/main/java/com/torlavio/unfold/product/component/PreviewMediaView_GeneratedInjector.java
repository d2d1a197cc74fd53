package com.torlavio.unfold.product.component;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreviewMediaView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PreviewMediaView_GeneratedInjector {
  /**
   * Fills the view's injected fields from the component it belongs to.
   */
  void injectPreviewMediaView(PreviewMediaView previewMediaView);
}
