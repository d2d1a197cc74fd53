/*
 * Supplies the release tracking HttpUrl from TrackerModule's shared INSTANCE. Having no inputs, it
 * shares one factory object across all create() calls.
 */
package com.torlavio.unfold.tracker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class TrackerModule_ProvidesReleaseTrackingUrlFactory implements Factory<HttpUrl> {
  @Override
  public HttpUrl get() {
    // Only the factory is shared; each call asks the module for the URL again.
    return providesReleaseTrackingUrl();
  }

  public static TrackerModule_ProvidesReleaseTrackingUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpUrl providesReleaseTrackingUrl() {
    return Preconditions.checkNotNullFromProvides(TrackerModule.INSTANCE.providesReleaseTrackingUrl());
  }

  public static final class InstanceHolder {
    static final TrackerModule_ProvidesReleaseTrackingUrlFactory INSTANCE = new TrackerModule_ProvidesReleaseTrackingUrlFactory();

    private InstanceHolder() {
    }
  }
}
