/*
 * Declares the single call that injects a PixelTrackingUpsellDialog's dependencies.
 */
package com.torlavio.unfold.biosite.presentation.analytics;

public interface PixelTrackingUpsellDialog_GeneratedInjector {
  void injectPixelTrackingUpsellDialog(PixelTrackingUpsellDialog dialog);
}
