package com.torlavio.unfold.android.util.cropping;

/**
 * Interface for injecting {@link ImageCroppingActivity}.
 */
public interface ImageCroppingActivity_GeneratedInjector {
  /**
   * Injects the members of {@link ImageCroppingActivity}.
   */
  void injectImageCroppingActivity(ImageCroppingActivity imageCroppingActivity);
}
