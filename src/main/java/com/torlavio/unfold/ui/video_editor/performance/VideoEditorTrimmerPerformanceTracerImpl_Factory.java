/*
 * Supplies VideoEditorTrimmerPerformanceTracerImpl instances to Dagger. It keeps a
 * BuildConfigProvider provider and a FirebasePerformance provider, resolves both on get, and hands
 * them to the constructor through newInstance.
 */
package com.torlavio.unfold.ui.video_editor.performance;

import com.google.firebase.perf.FirebasePerformance;
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoEditorTrimmerPerformanceTracerImpl_Factory implements Factory<VideoEditorTrimmerPerformanceTracerImpl> {
  /**
   * Both providers are stored unresolved, so neither dependency is requested until a tracer is
   * actually built.
   */
  private final Provider<BuildConfigProvider> configProvider;

  private final Provider<FirebasePerformance> firebasePerformanceProvider;

  public VideoEditorTrimmerPerformanceTracerImpl_Factory(
      Provider<BuildConfigProvider> configProvider,
      Provider<FirebasePerformance> firebasePerformanceProvider) {
    this.configProvider = configProvider;
    this.firebasePerformanceProvider = firebasePerformanceProvider;
  }

  @Override
  public VideoEditorTrimmerPerformanceTracerImpl get() {
    // Resolves the configuration first, then FirebasePerformance, and builds a fresh tracer on
    // every call; this factory caches neither the dependencies nor the result.
    return newInstance(configProvider.get(), firebasePerformanceProvider.get());
  }

  public static VideoEditorTrimmerPerformanceTracerImpl_Factory create(
      Provider<BuildConfigProvider> configProvider,
      Provider<FirebasePerformance> firebasePerformanceProvider) {
    return new VideoEditorTrimmerPerformanceTracerImpl_Factory(configProvider, firebasePerformanceProvider);
  }

  public static VideoEditorTrimmerPerformanceTracerImpl newInstance(BuildConfigProvider config,
      FirebasePerformance firebasePerformance) {
    return new VideoEditorTrimmerPerformanceTracerImpl(config, firebasePerformance);
  }
}
