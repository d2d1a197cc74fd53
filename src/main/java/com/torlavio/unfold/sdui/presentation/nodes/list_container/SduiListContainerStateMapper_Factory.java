/*
 * Dagger factory for SduiListContainerStateMapper, which takes no dependencies, so create() always
 * returns the one factory held by InstanceHolder.
 */
package com.torlavio.unfold.sdui.presentation.nodes.list_container;

import dagger.internal.Factory;

public final class SduiListContainerStateMapper_Factory implements Factory<SduiListContainerStateMapper> {
  @Override
  public SduiListContainerStateMapper get() {
    // Only the factory is shared; each call still builds a new mapper.
    return newInstance();
  }

  public static SduiListContainerStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SduiListContainerStateMapper newInstance() {
    return new SduiListContainerStateMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create() call.
     */
    static final SduiListContainerStateMapper_Factory INSTANCE = new SduiListContainerStateMapper_Factory();

    private InstanceHolder() {}
  }
}
