/*
 * Builds the UserApi for Dagger from a Retrofit instance by delegating to
 * InternalAuthModule.Companion.providesUserApi. get resolves Retrofit from its provider on every
 * call and routes it through the static method. That static method is the shared path, and it
 * fails through checkNotNullFromProvides if the module returns null.
 */
package com.torlavio.unfold.authentication.di;

import com.torlavio.unfold.authentication.sqsp.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class InternalAuthModule_Companion_ProvidesUserApiFactory implements Factory<UserApi> {
  private final Provider<Retrofit> retrofitProvider;

  private InternalAuthModule_Companion_ProvidesUserApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // Retrofit is fetched at call time, not in create.
    return providesUserApi(retrofitProvider.get());
  }

  public static InternalAuthModule_Companion_ProvidesUserApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InternalAuthModule_Companion_ProvidesUserApiFactory(retrofitProvider);
  }

  public static UserApi providesUserApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(InternalAuthModule.Companion.providesUserApi(retrofit));
  }
}
