/*
 * Dagger members injector that fills an AppointmentBottomSheet's tracker and network build-config
 * fields. create wraps the two providers. Each injectMembers call asks both providers for a value
 * and assigns them through the static helpers, the tracker first and then the config. Either
 * helper can also be called on its own with a ready value.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.appointment;

import com.torlavio.unfold.network.NetworkBuildConfigProvider;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppointmentBottomSheet_MembersInjector implements MembersInjector<AppointmentBottomSheet> {
    private final Provider<BioSiteTracker> bioSiteTrackerProvider;
    private final Provider<NetworkBuildConfigProvider> networkBuildConfigProvider;

    /**
     * Private, so instances come only from create.
     */
    private AppointmentBottomSheet_MembersInjector(Provider<BioSiteTracker> provider, Provider<NetworkBuildConfigProvider> provider2) {
        this.bioSiteTrackerProvider = provider;
        this.networkBuildConfigProvider = provider2;
    }

    public static MembersInjector<AppointmentBottomSheet> create(Provider<BioSiteTracker> provider, Provider<NetworkBuildConfigProvider> provider2) {
        return new AppointmentBottomSheet_MembersInjector(provider, provider2);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AppointmentBottomSheet appointmentBottomSheet) {
        // Providers are queried on every injectMembers call, so whether the sheet shares an
        // instance with others depends on the provider, not on this class.
        injectBioSiteTracker(appointmentBottomSheet, this.bioSiteTrackerProvider.get());
        injectNetworkBuildConfigProvider(appointmentBottomSheet, this.networkBuildConfigProvider.get());
    }

    public static void injectBioSiteTracker(AppointmentBottomSheet appointmentBottomSheet, BioSiteTracker bioSiteTracker) {
        // Writes the field directly from another class, so the field in AppointmentBottomSheet
        // must not be private.
        appointmentBottomSheet.bioSiteTracker = bioSiteTracker;
    }

    public static void injectNetworkBuildConfigProvider(AppointmentBottomSheet appointmentBottomSheet, NetworkBuildConfigProvider networkBuildConfigProvider) {
        appointmentBottomSheet.networkBuildConfigProvider = networkBuildConfigProvider;
    }
}
