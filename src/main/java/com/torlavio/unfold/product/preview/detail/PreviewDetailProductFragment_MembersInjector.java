/*
 * Injects four fields of PreviewDetailProductFragment from Dagger providers. The constructor, or
 * create, stores one provider per dependency. injectMembers then calls get on each provider in a
 * fixed order and passes the value to the static setter for that field. The setters assign the
 * fields directly from another class, so those fields cannot be private and must be visible in
 * this package.
 */
package com.torlavio.unfold.product.preview.detail;

import com.torlavio.unfold.discovery.domain.product.DiscoveryProductRepository;
import com.torlavio.unfold.domain.text.TextsRepository;
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;
import com.torlavio.unfold.product.strategy.PreviewMediaLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreviewDetailProductFragment_MembersInjector implements MembersInjector<PreviewDetailProductFragment> {
  // Each provider is kept rather than its value, so every injectMembers call asks it again;
  // whether that yields a new or a shared object depends on how the dependency is bound.
  private final Provider<TextsRepository> textsRepositoryProvider;

  private final Provider<DiscoveryProductRepository> discoveryProductRepositoryProvider;

  private final Provider<PreviewMediaLoader> previewMediaLoaderProvider;

  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  public PreviewDetailProductFragment_MembersInjector(
      Provider<TextsRepository> textsRepositoryProvider,
      Provider<DiscoveryProductRepository> discoveryProductRepositoryProvider,
      Provider<PreviewMediaLoader> previewMediaLoaderProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    this.textsRepositoryProvider = textsRepositoryProvider;
    this.discoveryProductRepositoryProvider = discoveryProductRepositoryProvider;
    this.previewMediaLoaderProvider = previewMediaLoaderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  // Same as the constructor, but the result is typed as MembersInjector; no provider is queried
  // until injectMembers runs.
  public static MembersInjector<PreviewDetailProductFragment> create(
      Provider<TextsRepository> textsRepositoryProvider,
      Provider<DiscoveryProductRepository> discoveryProductRepositoryProvider,
      Provider<PreviewMediaLoader> previewMediaLoaderProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    return new PreviewDetailProductFragment_MembersInjector(textsRepositoryProvider, discoveryProductRepositoryProvider, previewMediaLoaderProvider, navigatorProvider);
  }

  // Resolves the texts repository, the discovery product repository, the media loader and then the
  // navigator. If a provider throws, the fields already assigned stay set and the later ones stay
  // unset.
  @Override
  public void injectMembers(PreviewDetailProductFragment instance) {
    injectTextsRepository(instance, textsRepositoryProvider.get());
    injectDiscoveryProductRepository(instance, discoveryProductRepositoryProvider.get());
    injectPreviewMediaLoader(instance, previewMediaLoaderProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  // The annotation records the fully qualified field that this setter fills. Because each setter
  // is public and static, it can set its one field without touching the other three.
  @InjectedFieldSignature("com.torlavio.unfold.product.preview.detail.PreviewDetailProductFragment.textsRepository")
  public static void injectTextsRepository(PreviewDetailProductFragment instance,
      TextsRepository textsRepository) {
    // Plain field write with no null check, so a null argument leaves the field null.
    instance.textsRepository = textsRepository;
  }

  @InjectedFieldSignature("com.torlavio.unfold.product.preview.detail.PreviewDetailProductFragment.discoveryProductRepository")
  public static void injectDiscoveryProductRepository(PreviewDetailProductFragment instance,
      DiscoveryProductRepository discoveryProductRepository) {
    instance.discoveryProductRepository = discoveryProductRepository;
  }

  @InjectedFieldSignature("com.torlavio.unfold.product.preview.detail.PreviewDetailProductFragment.previewMediaLoader")
  public static void injectPreviewMediaLoader(PreviewDetailProductFragment instance,
      PreviewMediaLoader previewMediaLoader) {
    instance.previewMediaLoader = previewMediaLoader;
  }

  @InjectedFieldSignature("com.torlavio.unfold.product.preview.detail.PreviewDetailProductFragment.navigator")
  public static void injectNavigator(PreviewDetailProductFragment instance,
      ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }
}
