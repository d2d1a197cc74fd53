/*
 * Builds Renderer objects for dependency injection: get() pulls a RendererRepository from the
 * stored provider and passes it to newInstance, which calls the Renderer constructor.
 */
package com.torlavio.unfold.biosite.presentation.jsbundle;

import com.torlavio.unfold.biosite.domain.renderer.RendererRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Renderer_Factory implements Factory<Renderer> {
  private final Provider<RendererRepository> rendererRepositoryProvider;

  public Renderer_Factory(Provider<RendererRepository> rendererRepositoryProvider) {
    this.rendererRepositoryProvider = rendererRepositoryProvider;
  }

  @Override
  public Renderer get() {
    // Asks the provider again on each call, so each get() builds a new Renderer around whatever
    // repository the provider hands back.
    return newInstance(rendererRepositoryProvider.get());
  }

  public static Renderer_Factory create(Provider<RendererRepository> rendererRepositoryProvider) {
    return new Renderer_Factory(rendererRepositoryProvider);
  }

  public static Renderer newInstance(RendererRepository rendererRepository) {
    return new Renderer(rendererRepository);
  }
}
