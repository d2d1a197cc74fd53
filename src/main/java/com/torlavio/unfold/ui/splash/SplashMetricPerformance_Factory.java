/*
 * Supplies SplashMetricPerformance instances to Dagger: create keeps a FirebasePerformance
 * provider, and get resolves it and passes the result through newInstance to the constructor.
 */
package com.torlavio.unfold.ui.splash;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashMetricPerformance_Factory implements Factory<SplashMetricPerformance> {
  private final Provider<FirebasePerformance> firebasePerformanceProvider;

  public SplashMetricPerformance_Factory(
      Provider<FirebasePerformance> firebasePerformanceProvider) {
    this.firebasePerformanceProvider = firebasePerformanceProvider;
  }

  @Override
  public SplashMetricPerformance get() {
    return newInstance(firebasePerformanceProvider.get());
  }

  public static SplashMetricPerformance_Factory create(
      Provider<FirebasePerformance> firebasePerformanceProvider) {
    return new SplashMetricPerformance_Factory(firebasePerformanceProvider);
  }

  /**
   * Builds the object straight from a FirebasePerformance that is already resolved, without any
   * provider; get delegates here, so both paths share one construction step.
   */
  public static SplashMetricPerformance newInstance(FirebasePerformance firebasePerformance) {
    return new SplashMetricPerformance(firebasePerformance);
  }
}
