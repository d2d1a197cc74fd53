/*
 * Fills the two injected fields of an EmailAutomationsExplainerBottomSheet from Dagger providers.
 * create stores one provider per field. injectMembers then resolves each provider and passes the
 * value to a static setter that writes the field directly. Because of that direct write, the
 * sheet's fields must stay non-private and keep the names given in the @InjectedFieldSignature
 * strings.
 */
package com.torlavio.unfold.biosite.presentation.emailautomations;

import com.torlavio.unfold.network.NetworkBuildConfigProvider;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmailAutomationsExplainerBottomSheet_MembersInjector implements
    MembersInjector<EmailAutomationsExplainerBottomSheet> {
  private final Provider<BioSiteTracker> bioSiteTrackerProvider;

  private final Provider<NetworkBuildConfigProvider> networkBuildConfigProvider;

  private EmailAutomationsExplainerBottomSheet_MembersInjector(
      Provider<BioSiteTracker> bioSiteTrackerProvider,
      Provider<NetworkBuildConfigProvider> networkBuildConfigProvider) {
    this.bioSiteTrackerProvider = bioSiteTrackerProvider;
    this.networkBuildConfigProvider = networkBuildConfigProvider;
  }

  public static MembersInjector<EmailAutomationsExplainerBottomSheet> create(
      Provider<BioSiteTracker> bioSiteTrackerProvider,
      Provider<NetworkBuildConfigProvider> networkBuildConfigProvider) {
    return new EmailAutomationsExplainerBottomSheet_MembersInjector(bioSiteTrackerProvider, networkBuildConfigProvider);
  }

  @Override
  public void injectMembers(EmailAutomationsExplainerBottomSheet instance) {
    // Each provider is queried on every injection, so whether two sheets share one tracker depends
    // on the provider's scope, not on this class. The tracker is assigned before the build-config
    // provider.
    injectBioSiteTracker(instance, bioSiteTrackerProvider.get());
    injectNetworkBuildConfigProvider(instance, networkBuildConfigProvider.get());
  }

  // Public and static, so a caller holding a ready tracker can set the field without any provider.
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsExplainerBottomSheet.bioSiteTracker")
  public static void injectBioSiteTracker(EmailAutomationsExplainerBottomSheet instance,
      BioSiteTracker bioSiteTracker) {
    instance.bioSiteTracker = bioSiteTracker;
  }

  // The signature string must name the sheet's real field, or the setter and the recorded field no
  // longer agree.
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsExplainerBottomSheet.networkBuildConfigProvider")
  public static void injectNetworkBuildConfigProvider(
      EmailAutomationsExplainerBottomSheet instance,
      NetworkBuildConfigProvider networkBuildConfigProvider) {
    instance.networkBuildConfigProvider = networkBuildConfigProvider;
  }
}
