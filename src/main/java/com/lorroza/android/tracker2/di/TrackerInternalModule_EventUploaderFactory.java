/*
 * Supplies the TrackerEventProcessor that posts each queued event payload to the tracking url: an
 * OkHttpTrackerEventProcessorImpl that logs through Timber.
 */
package com.lorroza.android.tracker2.di;

import com.lorroza.android.tracker2.TrackerEventProcessor;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackerInternalModule_EventUploaderFactory implements Factory<TrackerEventProcessor> {
  private final Provider<HttpUrl> trackingUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private TrackerInternalModule_EventUploaderFactory(Provider<HttpUrl> trackingUrlProvider, Provider<OkHttpClient> clientProvider) {
    this.trackingUrlProvider = trackingUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public TrackerEventProcessor get() {
    // The url is fetched now, but the OkHttpClient provider is passed on unresolved: the module
    // wraps it in provideClient, so the client is fetched only when the processor calls that
    // lambda, and again on every such call.
    return eventUploader(trackingUrlProvider.get(), clientProvider);
  }

  public static TrackerInternalModule_EventUploaderFactory create(Provider<HttpUrl> trackingUrlProvider, Provider<OkHttpClient> clientProvider) {
    return new TrackerInternalModule_EventUploaderFactory(trackingUrlProvider, clientProvider);
  }

  public static TrackerEventProcessor eventUploader(HttpUrl trackingUrl, javax.inject.Provider<OkHttpClient> client) {
    // A null processor fails here rather than being injected.
    return Preconditions.checkNotNullFromProvides(TrackerInternalModule.INSTANCE.eventUploader(trackingUrl, client));
  }
}
