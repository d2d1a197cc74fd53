/*
 * Tells Hilt which implementation to supply for each of the two template picker metric interfaces;
 * each @Binds method only maps a class to its interface, so Dagger must be able to construct each
 * implementation itself.
 */
package com.torlavio.unfold.di.modules

import com.torlavio.unfold.ui.templatepicker.TemplatePickerMetricPerformanceImpl
import com.torlavio.unfold.ui.templatepicker.TemplatePickerPageMetricPerformanceImpl
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerMetricPerformance
import com.torlavio.unfold.uicomponent.templatepicker.page.TemplatePickerPageMetricPerformance
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Installed in ActivityComponent, so these bindings resolve only inside activity-scoped graphs and
 * their children.
 */
@Module
@InstallIn(ActivityComponent::class)
internal abstract class TemplatePickerModule {

    @Binds
    abstract fun bindsTemplatePickerFamilyMetric(
        implementation: TemplatePickerMetricPerformanceImpl,
    ): TemplatePickerMetricPerformance

    @Binds
    abstract fun bindsTemplatePickerPageMetric(
        implementation: TemplatePickerPageMetricPerformanceImpl,
    ): TemplatePickerPageMetricPerformance
}
