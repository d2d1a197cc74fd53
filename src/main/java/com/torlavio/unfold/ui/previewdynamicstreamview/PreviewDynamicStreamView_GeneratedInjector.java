/*
 * Contract the view component implements to fill PreviewDynamicStreamView's injected fields.
 */
package com.torlavio.unfold.ui.previewdynamicstreamview;

public interface PreviewDynamicStreamView_GeneratedInjector {
  void injectPreviewDynamicStreamView(PreviewDynamicStreamView previewDynamicStreamView);
}
