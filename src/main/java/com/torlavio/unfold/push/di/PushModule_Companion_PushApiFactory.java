/*
 * Adapts PushModule.Companion.pushApi to Dagger's Factory interface. get resolves the Retrofit
 * provider and passes the Retrofit instance to pushApi, which calls the companion method and
 * checks the result.
 */
package com.torlavio.unfold.push.di;

import com.torlavio.unfold.push.PushApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class PushModule_Companion_PushApiFactory implements Factory<PushApi> {
  private final Provider<Retrofit> retrofitProvider;

  private PushModule_Companion_PushApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushApi get() {
    return pushApi(retrofitProvider.get());
  }

  public static PushModule_Companion_PushApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PushModule_Companion_PushApiFactory(retrofitProvider);
  }

  public static PushApi pushApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a null PushApi is never handed back.
    return Preconditions.checkNotNullFromProvides(PushModule.Companion.pushApi(retrofit));
  }
}
