/*
 * Supplies OnSubmenuDismissedEventHandler objects through Dagger's Factory interface. With no
 * constructor arguments, one lazily created factory from create() serves all callers, and each
 * get() builds a new handler.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.submenu;

import dagger.internal.Factory;

public final class OnSubmenuDismissedEventHandler_Factory implements Factory<OnSubmenuDismissedEventHandler> {
  @Override
  public OnSubmenuDismissedEventHandler get() {
    return newInstance();
  }

  public static OnSubmenuDismissedEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnSubmenuDismissedEventHandler newInstance() {
    // newInstance() is static, so code can build a handler without going through the factory.
    return new OnSubmenuDismissedEventHandler();
  }

  /**
   * Loading this holder is what creates the single factory instance.
   */
  public static final class InstanceHolder {
    static final OnSubmenuDismissedEventHandler_Factory INSTANCE = new OnSubmenuDismissedEventHandler_Factory();

    private InstanceHolder() {
    }
  }
}
