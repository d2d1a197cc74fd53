/*
 * Supplies VideoEditorPerformanceTracerImpl instances to Dagger from two providers, one for
 * BuildConfigProvider and one for FirebasePerformance. create stores both, and get resolves each
 * and passes them to newInstance, which calls the constructor with the config first and
 * FirebasePerformance second.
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
public final class VideoEditorPerformanceTracerImpl_Factory implements Factory<VideoEditorPerformanceTracerImpl> {
  private final Provider<BuildConfigProvider> configProvider;

  private final Provider<FirebasePerformance> firebasePerformanceProvider;

  public VideoEditorPerformanceTracerImpl_Factory(Provider<BuildConfigProvider> configProvider,
      Provider<FirebasePerformance> firebasePerformanceProvider) {
    this.configProvider = configProvider;
    this.firebasePerformanceProvider = firebasePerformanceProvider;
  }

  @Override
  public VideoEditorPerformanceTracerImpl get() {
    // The configuration provider is resolved before the FirebasePerformance provider, matching
    // newInstance's parameter order; each call resolves both again and builds a new tracer.
    return newInstance(configProvider.get(), firebasePerformanceProvider.get());
  }

  public static VideoEditorPerformanceTracerImpl_Factory create(
      Provider<BuildConfigProvider> configProvider,
      Provider<FirebasePerformance> firebasePerformanceProvider) {
    return new VideoEditorPerformanceTracerImpl_Factory(configProvider, firebasePerformanceProvider);
  }

  /**
   * The argument order must stay config first, as the constructor expects.
   */
  public static VideoEditorPerformanceTracerImpl newInstance(BuildConfigProvider config,
      FirebasePerformance firebasePerformance) {
    return new VideoEditorPerformanceTracerImpl(config, firebasePerformance);
  }
}
