/*
 * Supplies TrackingEnvironmentInfo by calling provideDeviceData on TrackerModule's shared INSTANCE
 * with four inputs: user tracking data, an installation id source, a session source and build
 * configuration. The user data and build config are resolved when get() runs. The installation id
 * and session manager are passed on as providers, so the module method decides when, or whether,
 * to look them up. A null result raises NullPointerException.
 */
package com.torlavio.unfold.tracker.di;

import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider;
import com.torlavio.unfold.tracker.UserTrackingDataProvider;
import com.lorroza.android.tracker2.InstallationIdProvider;
import com.lorroza.android.tracker2.apptrackers.SessionManager;
import com.lorroza.android.tracker2.model.TrackingEnvironmentInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TrackerModule_ProvideDeviceDataFactory implements Factory<TrackingEnvironmentInfo> {
  private final Provider<UserTrackingDataProvider> userTrackingDataProvider;

  private final Provider<InstallationIdProvider> installationIdProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  /**
   * Private so that instances come only from create(), which takes the four providers in the same
   * order.
   */
  private TrackerModule_ProvideDeviceDataFactory(
      Provider<UserTrackingDataProvider> userTrackingDataProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.userTrackingDataProvider = userTrackingDataProvider;
    this.installationIdProvider = installationIdProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public TrackingEnvironmentInfo get() {
    // The two middle arguments go through unresolved. This compiles because
    // dagger.internal.Provider extends javax.inject.Provider, the type the static method declares.
    return provideDeviceData(userTrackingDataProvider.get(), installationIdProvider, sessionManagerProvider, buildConfigProvider.get());
  }

  public static TrackerModule_ProvideDeviceDataFactory create(
      Provider<UserTrackingDataProvider> userTrackingDataProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new TrackerModule_ProvideDeviceDataFactory(userTrackingDataProvider, installationIdProvider, sessionManagerProvider, buildConfigProvider);
  }

  /**
   * A direct caller must supply providers, not resolved instances, for the installation id and
   * session manager, but plain objects for the other two arguments.
   */
  public static TrackingEnvironmentInfo provideDeviceData(
      UserTrackingDataProvider userTrackingDataProvider,
      javax.inject.Provider<InstallationIdProvider> installationIdProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      BuildConfigProvider buildConfigProvider) {
    return Preconditions.checkNotNullFromProvides(TrackerModule.INSTANCE.provideDeviceData(userTrackingDataProvider, installationIdProvider, sessionManagerProvider, buildConfigProvider));
  }
}
