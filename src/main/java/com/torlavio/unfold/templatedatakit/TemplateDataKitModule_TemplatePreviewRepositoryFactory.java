/*
 * Dagger factory for TemplatePreviewRepository. get() pulls each dependency from its provider,
 * passes them to the module's templatePreviewRepository method and returns what that method
 * builds. Only the legacy repository is handed over as a Lazy made by DoubleCheck, so it is
 * created only if the module's method calls get() on it, and at most once for that Lazy. Instances
 * come from create, and the static templatePreviewRepository runs the same provision without a
 * factory.
 */
package com.torlavio.unfold.templatedatakit;

import android.content.Context;
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository;
import com.mellevik.templatedatakit.repository.TranslationProvider;
import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the template preview repository (the kit's, or the legacy one the router falls back to), in the form of the module's other factories.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.torlavio.unfold.templatedatakit.TemplateDataKitLegacy"
})
@DaggerGenerated
public final class TemplateDataKitModule_TemplatePreviewRepositoryFactory implements Factory<TemplatePreviewRepository> {
  // The module object whose provider method does the actual construction; this factory adds no
  // logic of its own.
  private final TemplateDataKitModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TemplatePreviewRepository> legacyRepositoryProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteConfigProvider;

  private final Provider<TranslationProvider> translationProviderProvider;

  private final Provider<BuildConfigProvider> buildConfigProviderProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  // Private so that components go through create. It only stores the providers and resolves
  // nothing until get().
  private TemplateDataKitModule_TemplatePreviewRepositoryFactory(TemplateDataKitModule module, Provider<Context> contextProvider, Provider<TemplatePreviewRepository> legacyRepositoryProvider, Provider<RemoteFeatureConfigProvider> remoteConfigProvider, Provider<TranslationProvider> translationProviderProvider, Provider<BuildConfigProvider> buildConfigProviderProvider, Provider<ErrorReporter> errorReporterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.legacyRepositoryProvider = legacyRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.translationProviderProvider = translationProviderProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public TemplatePreviewRepository get() {
    // Every call resolves the other providers afresh and wraps the legacy provider in a new Lazy,
    // so nothing is cached inside this factory.
    return templatePreviewRepository(module, contextProvider.get(), DoubleCheck.lazy(legacyRepositoryProvider), remoteConfigProvider.get(), translationProviderProvider.get(), buildConfigProviderProvider.get(), errorReporterProvider.get());
  }

  public static TemplateDataKitModule_TemplatePreviewRepositoryFactory create(TemplateDataKitModule module, Provider<Context> contextProvider, Provider<TemplatePreviewRepository> legacyRepositoryProvider, Provider<RemoteFeatureConfigProvider> remoteConfigProvider, Provider<TranslationProvider> translationProviderProvider, Provider<BuildConfigProvider> buildConfigProviderProvider, Provider<ErrorReporter> errorReporterProvider) {
    return new TemplateDataKitModule_TemplatePreviewRepositoryFactory(module, contextProvider, legacyRepositoryProvider, remoteConfigProvider, translationProviderProvider, buildConfigProviderProvider, errorReporterProvider);
  }

  // checkNotNullFromProvides throws if the module method returns null, because this provision may
  // not supply null.
  public static TemplatePreviewRepository templatePreviewRepository(TemplateDataKitModule instance, Context context, Lazy<TemplatePreviewRepository> legacyRepository, RemoteFeatureConfigProvider remoteConfig, TranslationProvider translationProvider, BuildConfigProvider buildConfigProvider, ErrorReporter errorReporter) {
    return Preconditions.checkNotNullFromProvides(instance.templatePreviewRepository(context, legacyRepository, remoteConfig, translationProvider, buildConfigProvider, errorReporter));
  }
}
