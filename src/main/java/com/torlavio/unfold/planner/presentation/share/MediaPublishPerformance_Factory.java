/*
 * Builds a MediaPublishPerformance around a FirebasePerformance instance. get reads that instance
 * from its provider on each call and passes it to newInstance. Because the binding is unscoped,
 * each get call makes a new MediaPublishPerformance. Which FirebasePerformance it wraps is decided
 * by that type's own binding.
 */
package com.torlavio.unfold.planner.presentation.share;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaPublishPerformance_Factory implements Factory<MediaPublishPerformance> {
  /**
   * Nothing is looked up when the factory is built; the FirebasePerformance is fetched only when
   * get runs.
   */
  private final Provider<FirebasePerformance> firebasePerformanceProvider;

  public MediaPublishPerformance_Factory(
      Provider<FirebasePerformance> firebasePerformanceProvider) {
    this.firebasePerformanceProvider = firebasePerformanceProvider;
  }

  @Override
  public MediaPublishPerformance get() {
    return newInstance(firebasePerformanceProvider.get());
  }

  public static MediaPublishPerformance_Factory create(
      Provider<FirebasePerformance> firebasePerformanceProvider) {
    return new MediaPublishPerformance_Factory(firebasePerformanceProvider);
  }

  public static MediaPublishPerformance newInstance(FirebasePerformance firebasePerformance) {
    return new MediaPublishPerformance(firebasePerformance);
  }
}
