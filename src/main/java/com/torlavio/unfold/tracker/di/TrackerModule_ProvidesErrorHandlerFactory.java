/*
 * Supplies the TrackerErrorHandler from TrackerModule's shared INSTANCE. Because it needs no
 * inputs, every call to create() returns the same factory object.
 */
package com.torlavio.unfold.tracker.di;

import com.lorroza.android.tracker2.TrackerErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerModule_ProvidesErrorHandlerFactory implements Factory<TrackerErrorHandler> {
  @Override
  public TrackerErrorHandler get() {
    return providesErrorHandler();
  }

  public static TrackerModule_ProvidesErrorHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackerErrorHandler providesErrorHandler() {
    return Preconditions.checkNotNullFromProvides(TrackerModule.INSTANCE.providesErrorHandler());
  }

  /**
   * The JVM initializes this holder, and so builds INSTANCE, only once, on first access from
   * create().
   */
  public static final class InstanceHolder {
    static final TrackerModule_ProvidesErrorHandlerFactory INSTANCE = new TrackerModule_ProvidesErrorHandlerFactory();

    private InstanceHolder() {
    }
  }
}
