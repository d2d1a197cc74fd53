/*
 * Injects two fields into an EffectListFragment: a navigator and a network build config provider.
 * create stores one Dagger provider for each, and injectMembers draws a value from each provider
 * and writes it through the matching static setter.
 */
package com.torlavio.unfold.fragments.filter;

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;
import com.torlavio.unfold.network.NetworkBuildConfigProvider;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EffectListFragment_MembersInjector implements MembersInjector<EffectListFragment> {
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private final Provider<NetworkBuildConfigProvider> networkBuildConfigProvider;

  private EffectListFragment_MembersInjector(Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<NetworkBuildConfigProvider> networkBuildConfigProvider) {
    this.navigatorProvider = navigatorProvider;
    this.networkBuildConfigProvider = networkBuildConfigProvider;
  }

  @Override
  public void injectMembers(EffectListFragment instance) {
    // The navigator is set first. Each setter touches only its own field, so the order does not
    // change the result, but if the first get throws, the second field is left unset.
    injectNavigator(instance, navigatorProvider.get());
    injectNetworkBuildConfigProvider(instance, networkBuildConfigProvider.get());
  }

  public static MembersInjector<EffectListFragment> create(
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<NetworkBuildConfigProvider> networkBuildConfigProvider) {
    return new EffectListFragment_MembersInjector(navigatorProvider, networkBuildConfigProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.fragments.filter.EffectListFragment.navigator")
  public static void injectNavigator(EffectListFragment instance,
      ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Writes only the field named in the annotation, so a caller can set this one dependency on its
   * own.
   */
  @InjectedFieldSignature("com.torlavio.unfold.fragments.filter.EffectListFragment.networkBuildConfigProvider")
  public static void injectNetworkBuildConfigProvider(EffectListFragment instance,
      NetworkBuildConfigProvider networkBuildConfigProvider) {
    instance.networkBuildConfigProvider = networkBuildConfigProvider;
  }
}
