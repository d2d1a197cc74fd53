/*
 * Supplies Dagger with the NaiveLogger by passing a TimberLogger from its provider to the
 * companion's logger method. Each get call resolves the provider and calls that method again.
 */
package com.torlavio.unfold.video_template.renderer.di;

import com.torlavio.unfold.video_template.renderer.log.NaiveLogger;
import com.torlavio.unfold.video_template.renderer.log.TimberLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VideoTemplateRendererV2Module_Companion_LoggerFactory implements Factory<NaiveLogger> {
  private final Provider<TimberLogger> timberLoggerProvider;

  private VideoTemplateRendererV2Module_Companion_LoggerFactory(
      Provider<TimberLogger> timberLoggerProvider) {
    this.timberLoggerProvider = timberLoggerProvider;
  }

  @Override
  public NaiveLogger get() {
    return logger(timberLoggerProvider.get());
  }

  public static VideoTemplateRendererV2Module_Companion_LoggerFactory create(
      Provider<TimberLogger> timberLoggerProvider) {
    return new VideoTemplateRendererV2Module_Companion_LoggerFactory(timberLoggerProvider);
  }

  public static NaiveLogger logger(TimberLogger timberLogger) {
    // A null result from the companion raises NullPointerException here, so a NaiveLogger is never
    // injected as null.
    return Preconditions.checkNotNullFromProvides(VideoTemplateRendererV2Module.Companion.logger(timberLogger));
  }
}
