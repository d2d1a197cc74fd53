/*
 * Supplies TemplatePickerPageMetricPerformanceImpl instances to Dagger. The factory stores one
 * FirebasePerformance provider, and on each get it resolves that provider and builds the object
 * through newInstance.
 */
package com.torlavio.unfold.ui.templatepicker;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TemplatePickerPageMetricPerformanceImpl_Factory implements Factory<TemplatePickerPageMetricPerformanceImpl> {
  private final Provider<FirebasePerformance> firebasePerformanceProvider;

  public TemplatePickerPageMetricPerformanceImpl_Factory(
      Provider<FirebasePerformance> firebasePerformanceProvider) {
    this.firebasePerformanceProvider = firebasePerformanceProvider;
  }

  @Override
  public TemplatePickerPageMetricPerformanceImpl get() {
    // Resolution and construction happen on every call, so two get calls give two distinct
    // objects; whether they share a FirebasePerformance depends on how the supplied provider is
    // bound.
    return newInstance(firebasePerformanceProvider.get());
  }

  public static TemplatePickerPageMetricPerformanceImpl_Factory create(
      Provider<FirebasePerformance> firebasePerformanceProvider) {
    return new TemplatePickerPageMetricPerformanceImpl_Factory(firebasePerformanceProvider);
  }

  /**
   * Usable without a provider when a FirebasePerformance is already at hand.
   */
  public static TemplatePickerPageMetricPerformanceImpl newInstance(
      FirebasePerformance firebasePerformance) {
    return new TemplatePickerPageMetricPerformanceImpl(firebasePerformance);
  }
}
