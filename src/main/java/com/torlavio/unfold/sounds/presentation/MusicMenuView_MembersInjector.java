/*
 * Fills the single injected field of a MusicMenuView, taking a RemoteFeatureConfigProvider from
 * the stored provider on each injectMembers call. The constructor is private, so instances come
 * only from create. The static setter lets callers assign the field without going through the
 * provider.
 */
package com.torlavio.unfold.sounds.presentation;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MusicMenuView_MembersInjector implements MembersInjector<MusicMenuView> {
  private final Provider<RemoteFeatureConfigProvider> featureConfigProvider;

  private MusicMenuView_MembersInjector(
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public void injectMembers(MusicMenuView instance) {
    // get runs once per injection, so whether views share one config provider depends on how the
    // provider itself is scoped.
    injectFeatureConfigProvider(instance, featureConfigProvider.get());
  }

  public static MembersInjector<MusicMenuView> create(
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    return new MusicMenuView_MembersInjector(featureConfigProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.sounds.presentation.MusicMenuView.featureConfigProvider")
  public static void injectFeatureConfigProvider(MusicMenuView instance,
      RemoteFeatureConfigProvider featureConfigProvider) {
    instance.featureConfigProvider = featureConfigProvider;
  }
}
