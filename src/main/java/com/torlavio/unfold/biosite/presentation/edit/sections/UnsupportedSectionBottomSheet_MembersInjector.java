/*
 * Fills the networkBuildConfigProvider field of UnsupportedSectionBottomSheet. injectMembers
 * fetches a value from the stored provider and passes it to the static inject method, which
 * assigns the field directly.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections;

import com.torlavio.unfold.network.NetworkBuildConfigProvider;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UnsupportedSectionBottomSheet_MembersInjector implements MembersInjector<UnsupportedSectionBottomSheet> {
  private final Provider<NetworkBuildConfigProvider> networkBuildConfigProvider;

  private UnsupportedSectionBottomSheet_MembersInjector(
      Provider<NetworkBuildConfigProvider> networkBuildConfigProvider) {
    this.networkBuildConfigProvider = networkBuildConfigProvider;
  }

  public static MembersInjector<UnsupportedSectionBottomSheet> create(
      Provider<NetworkBuildConfigProvider> networkBuildConfigProvider) {
    return new UnsupportedSectionBottomSheet_MembersInjector(networkBuildConfigProvider);
  }

  @Override
  public void injectMembers(UnsupportedSectionBottomSheet instance) {
    // The provider is asked on every injection, not at construction, so each sheet gets the value
    // the provider returns at that time.
    injectNetworkBuildConfigProvider(instance, networkBuildConfigProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.sections.UnsupportedSectionBottomSheet.networkBuildConfigProvider")
  public static void injectNetworkBuildConfigProvider(UnsupportedSectionBottomSheet instance,
      NetworkBuildConfigProvider networkBuildConfigProvider) {
    // Direct assignment only compiles while the field is reachable from this package, so the field
    // cannot be made private.
    instance.networkBuildConfigProvider = networkBuildConfigProvider;
  }
}
