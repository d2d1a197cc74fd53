/*
 * Dagger factory for SduiContentErrorStateMapper, which takes no dependencies, so create() always
 * returns the one factory held by InstanceHolder.
 */
package com.torlavio.unfold.sdui.presentation.nodes.local.content_error;

import dagger.internal.Factory;

public final class SduiContentErrorStateMapper_Factory implements Factory<SduiContentErrorStateMapper> {
  @Override
  public SduiContentErrorStateMapper get() {
    // Only the factory is shared; each call still builds a new mapper.
    return newInstance();
  }

  public static SduiContentErrorStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SduiContentErrorStateMapper newInstance() {
    return new SduiContentErrorStateMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create() call.
     */
    static final SduiContentErrorStateMapper_Factory INSTANCE = new SduiContentErrorStateMapper_Factory();

    private InstanceHolder() {}
  }
}
