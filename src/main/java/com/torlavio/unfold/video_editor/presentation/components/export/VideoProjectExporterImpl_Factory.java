/*
 * Builds VideoProjectExporterImpl instances for Dagger from four providers: the Android Context,
 * the template exporter, the pipeline input factory and the coroutine dispatchers. create() wraps
 * the providers in a factory, and get() pulls one value from each and passes them to newInstance.
 * newInstance calls the constructor, so each get() on this factory makes a new exporter.
 */
package com.torlavio.unfold.video_editor.presentation.components.export;

import android.content.Context;

import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.video_editor.presentation.components.export.input.VideoTemplatePipelineInputFactory;
import com.torlavio.unfold.video_template.exporter.VideoTemplateExporter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoProjectExporterImpl_Factory implements Factory<VideoProjectExporterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<VideoTemplateExporter> videoTemplateExporterProvider;

  private final Provider<VideoTemplatePipelineInputFactory> pipelineInputFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private VideoProjectExporterImpl_Factory(Provider<Context> contextProvider,
      Provider<VideoTemplateExporter> videoTemplateExporterProvider,
      Provider<VideoTemplatePipelineInputFactory> pipelineInputFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.videoTemplateExporterProvider = videoTemplateExporterProvider;
    this.pipelineInputFactoryProvider = pipelineInputFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public VideoProjectExporterImpl get() {
    // The dependencies are fetched here rather than in create(), so building the factory does not
    // touch the Context or any other dependency. They are only requested when an exporter is
    // needed, in constructor order from left to right.
    return newInstance(contextProvider.get(), videoTemplateExporterProvider.get(), pipelineInputFactoryProvider.get(), dispatchersProvider.get());
  }

  public static VideoProjectExporterImpl_Factory create(Provider<Context> contextProvider,
      Provider<VideoTemplateExporter> videoTemplateExporterProvider,
      Provider<VideoTemplatePipelineInputFactory> pipelineInputFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new VideoProjectExporterImpl_Factory(contextProvider, videoTemplateExporterProvider, pipelineInputFactoryProvider, dispatchersProvider);
  }

  public static VideoProjectExporterImpl newInstance(Context context,
      VideoTemplateExporter videoTemplateExporter,
      VideoTemplatePipelineInputFactory pipelineInputFactory, CoroutineDispatchers dispatchers) {
    // Argument order follows the constructor: context, template exporter, input factory,
    // dispatchers.
    return new VideoProjectExporterImpl(context, videoTemplateExporter, pipelineInputFactory, dispatchers);
  }
}
