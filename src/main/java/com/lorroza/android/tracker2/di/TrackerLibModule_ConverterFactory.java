/*
 * Supplies the event Converter, a GsonEventConverterImpl built over the app's
 * TrackingEnvironmentInfo.
 */
package com.lorroza.android.tracker2.di;

import com.lorroza.android.tracker2.convertor.Converter;
import com.lorroza.android.tracker2.model.TrackingEnvironmentInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackerLibModule_ConverterFactory implements Factory<Converter> {
  private final Provider<TrackingEnvironmentInfo> environmentInfoProvider;

  private TrackerLibModule_ConverterFactory(Provider<TrackingEnvironmentInfo> environmentInfoProvider) {
    this.environmentInfoProvider = environmentInfoProvider;
  }

  @Override
  public Converter get() {
    // Each get() fetches the environment info and builds a new converter; the module gives it a
    // provideGson lambda that makes a new Gson on every call.
    return converter(environmentInfoProvider.get());
  }

  public static TrackerLibModule_ConverterFactory create(Provider<TrackingEnvironmentInfo> environmentInfoProvider) {
    return new TrackerLibModule_ConverterFactory(environmentInfoProvider);
  }

  // A null converter from the module fails here instead of being injected.
  public static Converter converter(TrackingEnvironmentInfo environmentInfo) {
    return Preconditions.checkNotNullFromProvides(TrackerLibModule.INSTANCE.converter(environmentInfo));
  }
}
