/*
 * Fills the tracker and networkBuildConfigProvider fields of a
 * PaymentsReceivedDetailBottomDialogFragment from two Dagger providers. create() only stores the
 * providers. injectMembers resolves each provider at call time and passes the value to a static
 * setter that assigns the field directly. The tracker is set first and the network config provider
 * second.
 */
package com.torlavio.unfold.biosite.presentation.payments;

import com.torlavio.unfold.network.NetworkBuildConfigProvider;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PaymentsReceivedDetailBottomDialogFragment_MembersInjector implements MembersInjector<PaymentsReceivedDetailBottomDialogFragment> {
  /**
   * Queried on every injectMembers call; reuse of one tracker across dialogs depends on this
   * provider's scope.
   */
  private final Provider<BioSiteTracker> trackerProvider;

  /**
   * The name ends in Provider, but this field is a Dagger Provider of NetworkBuildConfigProvider,
   * not the config object itself.
   */
  private final Provider<NetworkBuildConfigProvider> networkBuildConfigProvider;

  private PaymentsReceivedDetailBottomDialogFragment_MembersInjector(
      Provider<BioSiteTracker> trackerProvider,
      Provider<NetworkBuildConfigProvider> networkBuildConfigProvider) {
    this.trackerProvider = trackerProvider;
    this.networkBuildConfigProvider = networkBuildConfigProvider;
  }

  @Override
  public void injectMembers(PaymentsReceivedDetailBottomDialogFragment instance) {
    // Order matters only on failure: if the second get() throws, tracker has already been
    // assigned.
    injectTracker(instance, trackerProvider.get());
    injectNetworkBuildConfigProvider(instance, networkBuildConfigProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until injectMembers.
   */
  public static MembersInjector<PaymentsReceivedDetailBottomDialogFragment> create(
      Provider<BioSiteTracker> trackerProvider,
      Provider<NetworkBuildConfigProvider> networkBuildConfigProvider) {
    return new PaymentsReceivedDetailBottomDialogFragment_MembersInjector(trackerProvider, networkBuildConfigProvider);
  }

  /**
   * Static and callable without an injector instance; the value, null included, is assigned
   * without checks.
   */
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedDetailBottomDialogFragment.networkBuildConfigProvider")
  public static void injectNetworkBuildConfigProvider(
      PaymentsReceivedDetailBottomDialogFragment instance,
      NetworkBuildConfigProvider networkBuildConfigProvider) {
    instance.networkBuildConfigProvider = networkBuildConfigProvider;
  }

  /**
   * Direct assignment of the tracker field, used by injectMembers and callable on its own.
   */
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedDetailBottomDialogFragment.tracker")
  public static void injectTracker(PaymentsReceivedDetailBottomDialogFragment instance,
      BioSiteTracker tracker) {
    instance.tracker = tracker;
  }
}
