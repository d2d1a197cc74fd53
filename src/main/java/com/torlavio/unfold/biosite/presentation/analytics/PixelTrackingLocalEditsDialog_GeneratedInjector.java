/*
 * Injection entry point for the fields of a PixelTrackingLocalEditsDialog.
 */
package com.torlavio.unfold.biosite.presentation.analytics;

public interface PixelTrackingLocalEditsDialog_GeneratedInjector {
  void injectPixelTrackingLocalEditsDialog(PixelTrackingLocalEditsDialog pixelTrackingLocalEditsDialog);
}
