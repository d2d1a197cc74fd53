/*
 * Supplies OnPromptDismissedEventHandler objects through Dagger's Factory interface. The handler
 * takes no dependencies, so create() hands back a single shared factory instance.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.prompt;

import dagger.internal.Factory;

public final class OnPromptDismissedEventHandler_Factory implements Factory<OnPromptDismissedEventHandler> {
  @Override
  public OnPromptDismissedEventHandler get() {
    // A new handler is built on each get(), so nothing here keeps handler state between calls.
    return newInstance();
  }

  public static OnPromptDismissedEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnPromptDismissedEventHandler newInstance() {
    return new OnPromptDismissedEventHandler();
  }

  /**
   * INSTANCE is created on first access of this holder class, which happens inside create().
   */
  public static final class InstanceHolder {
    static final OnPromptDismissedEventHandler_Factory INSTANCE = new OnPromptDismissedEventHandler_Factory();

    private InstanceHolder() {
    }
  }
}
