/*
 * Fills the templatePickerPerformanceMonitor field of an existing TemplatePickerDialog with a Lazy
 * handle to a TemplatePickerMetricPerformance. The dialog is constructed elsewhere, and
 * injectMembers must run on it before that field is read. The metric object itself is not created
 * until the dialog first calls get on the Lazy.
 */
package com.torlavio.unfold.uicomponent.templatepicker;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TemplatePickerDialog_MembersInjector implements MembersInjector<TemplatePickerDialog> {
  private final Provider<TemplatePickerMetricPerformance> templatePickerPerformanceMonitorProvider;

  public TemplatePickerDialog_MembersInjector(
      Provider<TemplatePickerMetricPerformance> templatePickerPerformanceMonitorProvider) {
    this.templatePickerPerformanceMonitorProvider = templatePickerPerformanceMonitorProvider;
  }

  public static MembersInjector<TemplatePickerDialog> create(
      Provider<TemplatePickerMetricPerformance> templatePickerPerformanceMonitorProvider) {
    return new TemplatePickerDialog_MembersInjector(templatePickerPerformanceMonitorProvider);
  }

  @Override
  public void injectMembers(TemplatePickerDialog instance) {
    // DoubleCheck.lazy makes a new Lazy for each injected dialog; it resolves the provider on its
    // first get and returns that same object afterwards, so each dialog keeps one stable instance.
    injectTemplatePickerPerformanceMonitor(instance, DoubleCheck.lazy(templatePickerPerformanceMonitorProvider));
  }

  @InjectedFieldSignature("com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerDialog.templatePickerPerformanceMonitor")
  public static void injectTemplatePickerPerformanceMonitor(TemplatePickerDialog instance,
      Lazy<TemplatePickerMetricPerformance> templatePickerPerformanceMonitor) {
    instance.templatePickerPerformanceMonitor = templatePickerPerformanceMonitor;
  }
}
