package com.torlavio.unfold.video_template.exporter.di;

/**
 * Adds no bindings of its own; it only includes VideoTemplateExporterModule.
 */
@dagger.Module(
    includes = VideoTemplateExporterModule.class
)
public final class HiltWrapper_VideoTemplateExporterModule {
}
