/*
 * Injection entry point that Hilt_PixelTrackingActivity casts its component to.
 */
package com.torlavio.unfold.biosite.presentation.analytics;

public interface PixelTrackingActivity_GeneratedInjector {
  void injectPixelTrackingActivity(PixelTrackingActivity pixelTrackingActivity);
}
