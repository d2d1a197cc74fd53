/*
 * Supplies OnDeleteTrackRequestedEventHandler objects through Dagger's Factory interface, so
 * callers get the handler from get() or newInstance() without constructing it themselves. The
 * factory needs no inputs, so create() always returns one shared instance.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.prompt;

import dagger.internal.Factory;

public final class OnDeleteTrackRequestedEventHandler_Factory implements Factory<OnDeleteTrackRequestedEventHandler> {
  @Override
  public OnDeleteTrackRequestedEventHandler get() {
    // Each call builds a new handler because newInstance() calls the constructor directly.
    return newInstance();
  }

  public static OnDeleteTrackRequestedEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnDeleteTrackRequestedEventHandler newInstance() {
    return new OnDeleteTrackRequestedEventHandler();
  }

  /**
   * The nested holder class delays building the shared factory until create() first reads
   * INSTANCE, and the JVM's class initialization makes that happen once.
   */
  public static final class InstanceHolder {
    static final OnDeleteTrackRequestedEventHandler_Factory INSTANCE = new OnDeleteTrackRequestedEventHandler_Factory();

    private InstanceHolder() {
    }
  }
}
