/*
 * Builds DefaultRenderer objects for Dagger from three providers: a RendererRepository, a
 * ThemeRepository and a BioSiteJsonConverter. create stores the providers once. Each get call then
 * asks every provider again and passes the results to newInstance, so whether dependencies are
 * shared between renderers depends on how those providers are scoped. newInstance is the plain
 * constructor path for callers that already hold all three dependencies.
 */
package com.torlavio.unfold.biosite.presentation.render.jsbundle;

import com.torlavio.unfold.biosite.domain.biosite.BioSiteJsonConverter;
import com.torlavio.unfold.biosite.domain.renderer.RendererRepository;
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultRenderer_Factory implements Factory<DefaultRenderer> {
  private final Provider<RendererRepository> rendererRepositoryProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<BioSiteJsonConverter> bioSiteJsonConverterProvider;

  /**
   * Private, so a factory can only be obtained through create.
   */
  private DefaultRenderer_Factory(Provider<RendererRepository> rendererRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BioSiteJsonConverter> bioSiteJsonConverterProvider) {
    this.rendererRepositoryProvider = rendererRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.bioSiteJsonConverterProvider = bioSiteJsonConverterProvider;
  }

  @Override
  public DefaultRenderer get() {
    // Providers are read in the constructor's parameter order, and a new DefaultRenderer is built
    // on every call.
    return newInstance(rendererRepositoryProvider.get(), themeRepositoryProvider.get(), bioSiteJsonConverterProvider.get());
  }

  public static DefaultRenderer_Factory create(
      Provider<RendererRepository> rendererRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BioSiteJsonConverter> bioSiteJsonConverterProvider) {
    return new DefaultRenderer_Factory(rendererRepositoryProvider, themeRepositoryProvider, bioSiteJsonConverterProvider);
  }

  public static DefaultRenderer newInstance(RendererRepository rendererRepository,
      ThemeRepository themeRepository, BioSiteJsonConverter bioSiteJsonConverter) {
    return new DefaultRenderer(rendererRepository, themeRepository, bioSiteJsonConverter);
  }
}
