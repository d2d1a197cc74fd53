/*
 * Supplies SduiStudioFooterStateMapper objects for Dagger. The mapper takes no dependencies, so
 * create returns one shared factory instead of a new one.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio_footer;

import dagger.internal.Factory;

public final class SduiStudioFooterStateMapper_Factory implements Factory<SduiStudioFooterStateMapper> {
  @Override
  public SduiStudioFooterStateMapper get() {
    // Only the factory is shared; each call still builds a new mapper.
    return newInstance();
  }

  public static SduiStudioFooterStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SduiStudioFooterStateMapper newInstance() {
    return new SduiStudioFooterStateMapper();
  }

  /**
   * The holder class delays creating the shared factory until INSTANCE is first read, and JVM
   * class initialization runs that creation once.
   */
  public static final class InstanceHolder {
    static final SduiStudioFooterStateMapper_Factory INSTANCE = new SduiStudioFooterStateMapper_Factory();

    private InstanceHolder() {}
  }
}
