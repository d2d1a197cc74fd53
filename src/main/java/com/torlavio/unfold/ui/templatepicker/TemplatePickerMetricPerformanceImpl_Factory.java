/*
 * Supplies TemplatePickerMetricPerformanceImpl instances to Dagger by resolving a
 * FirebasePerformance from the stored provider and passing it to the constructor through
 * newInstance.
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
public final class TemplatePickerMetricPerformanceImpl_Factory implements Factory<TemplatePickerMetricPerformanceImpl> {
  /**
   * The provider is kept unresolved, so the FirebasePerformance is not requested until get runs.
   */
  private final Provider<FirebasePerformance> firebasePerformanceProvider;

  public TemplatePickerMetricPerformanceImpl_Factory(
      Provider<FirebasePerformance> firebasePerformanceProvider) {
    this.firebasePerformanceProvider = firebasePerformanceProvider;
  }

  @Override
  public TemplatePickerMetricPerformanceImpl get() {
    return newInstance(firebasePerformanceProvider.get());
  }

  /**
   * Same as calling the constructor; the returned factory's get builds a new
   * TemplatePickerMetricPerformanceImpl on every call.
   */
  public static TemplatePickerMetricPerformanceImpl_Factory create(
      Provider<FirebasePerformance> firebasePerformanceProvider) {
    return new TemplatePickerMetricPerformanceImpl_Factory(firebasePerformanceProvider);
  }

  public static TemplatePickerMetricPerformanceImpl newInstance(
      FirebasePerformance firebasePerformance) {
    return new TemplatePickerMetricPerformanceImpl(firebasePerformance);
  }
}
