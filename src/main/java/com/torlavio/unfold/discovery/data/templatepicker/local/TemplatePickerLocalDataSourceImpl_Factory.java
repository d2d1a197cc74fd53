/*
 * Produces TemplatePickerLocalDataSourceImpl objects for Dagger from five providers: a Clock, a
 * Gson decoder, the Android Application, CoroutineDispatchers and the TemplateInfoDatabase. get
 * resolves each provider on every call and passes the values to newInstance, which invokes the
 * constructor, so each get returns a newly constructed data source.
 */
package com.torlavio.unfold.discovery.data.templatepicker.local;

import android.app.Application;

import com.google.gson.Gson;
import com.torlavio.unfold.discovery.data.database.TemplateInfoDatabase;
import com.torlavio.unfold.libraries.clock.Clock;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TemplatePickerLocalDataSourceImpl_Factory implements Factory<TemplatePickerLocalDataSourceImpl> {
  private final Provider<Clock> clockProvider;

  private final Provider<Gson> jsonDecoderProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<TemplateInfoDatabase> databaseProvider;

  /**
   * Private, leaving create as the entry point; providers are stored without null checks and only
   * used once get runs.
   */
  private TemplatePickerLocalDataSourceImpl_Factory(Provider<Clock> clockProvider,
      Provider<Gson> jsonDecoderProvider, Provider<Application> applicationProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TemplateInfoDatabase> databaseProvider) {
    this.clockProvider = clockProvider;
    this.jsonDecoderProvider = jsonDecoderProvider;
    this.applicationProvider = applicationProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TemplatePickerLocalDataSourceImpl get() {
    // Provider calls run in declaration order, clock first and database last; an exception from
    // one stops the rest and no data source is built.
    return newInstance(clockProvider.get(), jsonDecoderProvider.get(), applicationProvider.get(), dispatchersProvider.get(), databaseProvider.get());
  }

  public static TemplatePickerLocalDataSourceImpl_Factory create(Provider<Clock> clockProvider,
      Provider<Gson> jsonDecoderProvider, Provider<Application> applicationProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TemplateInfoDatabase> databaseProvider) {
    return new TemplatePickerLocalDataSourceImpl_Factory(clockProvider, jsonDecoderProvider, applicationProvider, dispatchersProvider, databaseProvider);
  }

  public static TemplatePickerLocalDataSourceImpl newInstance(Clock clock, Gson jsonDecoder,
      Application application, CoroutineDispatchers dispatchers, TemplateInfoDatabase database) {
    return new TemplatePickerLocalDataSourceImpl(clock, jsonDecoder, application, dispatchers, database);
  }
}
