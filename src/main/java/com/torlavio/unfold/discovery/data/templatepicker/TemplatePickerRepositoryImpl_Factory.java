/*
 * Creates TemplatePickerRepositoryImpl objects for Dagger from five providers: a
 * MembershipStatusNotifier, an application CoroutineScope, CoroutineDispatchers, and the local and
 * remote template picker data sources. Unlike the other four inputs, which get resolves on each
 * call, the membership notifier provider is handed to the repository as it is. The repository
 * therefore decides when, and how often, to obtain a notifier.
 */
package com.torlavio.unfold.discovery.data.templatepicker;

import com.torlavio.unfold.data.membership.MembershipStatusNotifier;
import com.torlavio.unfold.discovery.data.templatepicker.local.TemplatePickerLocalDataSource;
import com.torlavio.unfold.discovery.data.templatepicker.remote.TemplatePickerRemoteDataSource;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TemplatePickerRepositoryImpl_Factory implements Factory<TemplatePickerRepositoryImpl> {
  private final Provider<MembershipStatusNotifier> membershipStatusNotifierProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<TemplatePickerLocalDataSource> localDataSourceProvider;

  private final Provider<TemplatePickerRemoteDataSource> remoteDataSourceProvider;

  private TemplatePickerRepositoryImpl_Factory(
      Provider<MembershipStatusNotifier> membershipStatusNotifierProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TemplatePickerLocalDataSource> localDataSourceProvider,
      Provider<TemplatePickerRemoteDataSource> remoteDataSourceProvider) {
    this.membershipStatusNotifierProvider = membershipStatusNotifierProvider;
    this.appScopeProvider = appScopeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TemplatePickerRepositoryImpl get() {
    // membershipStatusNotifierProvider is passed without calling get, so no notifier is created
    // here; resolving it, and any failure from it, happens later inside the repository. The other
    // four providers are resolved left to right before the constructor runs.
    return newInstance(membershipStatusNotifierProvider, appScopeProvider.get(), dispatchersProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static TemplatePickerRepositoryImpl_Factory create(
      Provider<MembershipStatusNotifier> membershipStatusNotifierProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TemplatePickerLocalDataSource> localDataSourceProvider,
      Provider<TemplatePickerRemoteDataSource> remoteDataSourceProvider) {
    return new TemplatePickerRepositoryImpl_Factory(membershipStatusNotifierProvider, appScopeProvider, dispatchersProvider, localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Takes the notifier as a javax.inject.Provider; the dagger.internal.Provider held by this
   * factory is accepted there, so it must be a subtype of that interface.
   */
  public static TemplatePickerRepositoryImpl newInstance(
      javax.inject.Provider<MembershipStatusNotifier> membershipStatusNotifierProvider,
      CoroutineScope appScope, CoroutineDispatchers dispatchers,
      TemplatePickerLocalDataSource localDataSource,
      TemplatePickerRemoteDataSource remoteDataSource) {
    return new TemplatePickerRepositoryImpl(membershipStatusNotifierProvider, appScope, dispatchers, localDataSource, remoteDataSource);
  }
}
