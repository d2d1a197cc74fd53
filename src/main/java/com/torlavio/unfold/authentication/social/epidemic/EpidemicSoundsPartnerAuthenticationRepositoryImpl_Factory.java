/*
 * Creates EpidemicSoundsPartnerAuthenticationRepositoryImpl for Dagger from four dependencies: the
 * partner authentication API, authentication preferences, device info and coroutine dispatchers.
 * create only captures their providers. Each get resolves all four and passes them to newInstance,
 * which calls the constructor. newInstance can also be called on its own with ready instances,
 * which suits building the repository outside the graph.
 */
package com.torlavio.unfold.authentication.social.epidemic;

import com.torlavio.unfold.authentication.AuthenticationPreferences;
import com.torlavio.unfold.authentication.social.epidemic.api.EpidemicSoundsPartnerAuthenticationApi;
import com.torlavio.unfold.domain.device.DeviceInfoRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EpidemicSoundsPartnerAuthenticationRepositoryImpl_Factory implements Factory<EpidemicSoundsPartnerAuthenticationRepositoryImpl> {
  /**
   * Each of the four providers is held unresolved, so no dependency is created until get runs.
   */
  private final Provider<EpidemicSoundsPartnerAuthenticationApi> apiProvider;

  private final Provider<AuthenticationPreferences> authenticationPreferencesProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private EpidemicSoundsPartnerAuthenticationRepositoryImpl_Factory(
      Provider<EpidemicSoundsPartnerAuthenticationApi> apiProvider,
      Provider<AuthenticationPreferences> authenticationPreferencesProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.apiProvider = apiProvider;
    this.authenticationPreferencesProvider = authenticationPreferencesProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public EpidemicSoundsPartnerAuthenticationRepositoryImpl get() {
    // Arguments are resolved left to right in constructor order, and each call yields a new
    // repository because this factory caches nothing. If any provider throws, no repository is
    // built.
    return newInstance(apiProvider.get(), authenticationPreferencesProvider.get(), deviceInfoRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static EpidemicSoundsPartnerAuthenticationRepositoryImpl_Factory create(
      Provider<EpidemicSoundsPartnerAuthenticationApi> apiProvider,
      Provider<AuthenticationPreferences> authenticationPreferencesProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EpidemicSoundsPartnerAuthenticationRepositoryImpl_Factory(apiProvider, authenticationPreferencesProvider, deviceInfoRepositoryProvider, dispatchersProvider);
  }

  /**
   * The parameter order must match the constructor's, since the arguments are passed straight
   * through. Swapping two here would not compile only when their types differ.
   */
  public static EpidemicSoundsPartnerAuthenticationRepositoryImpl newInstance(
      EpidemicSoundsPartnerAuthenticationApi api,
      AuthenticationPreferences authenticationPreferences,
      DeviceInfoRepository deviceInfoRepository, CoroutineDispatchers dispatchers) {
    // Invokes the constructor directly; any checks on the arguments belong to the repository class
    // itself.
    return new EpidemicSoundsPartnerAuthenticationRepositoryImpl(api, authenticationPreferences, deviceInfoRepository, dispatchers);
  }
}
