/*
 * Dagger module that supplies VideoTemplateExporterImpl wherever VideoTemplateExporter is
 * injected.
 */
package com.torlavio.unfold.video_template.exporter.di

import com.torlavio.unfold.video_template.exporter.VideoTemplateExporter
import com.torlavio.unfold.video_template.exporter.VideoTemplateExporterImpl
import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class VideoTemplateExporterModule {

    @Binds
    @Reusable
    abstract fun bindVideoTemplateExporter(exporter: VideoTemplateExporterImpl)
            : VideoTemplateExporter
}
