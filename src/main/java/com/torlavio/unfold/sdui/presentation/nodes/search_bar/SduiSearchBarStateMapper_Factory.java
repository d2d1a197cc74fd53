/*
 * Supplies SduiSearchBarStateMapper for Dagger, which needs no dependencies, so the factory itself
 * holds no state and one shared factory object is enough.
 */
package com.torlavio.unfold.sdui.presentation.nodes.search_bar;

import dagger.internal.Factory;

public final class SduiSearchBarStateMapper_Factory implements Factory<SduiSearchBarStateMapper> {
  @Override
  public SduiSearchBarStateMapper get() {
    return newInstance();
  }

  public static SduiSearchBarStateMapper_Factory create() {
    // Every call returns the same factory, created by the JVM the first time InstanceHolder is
    // loaded, while get still builds a new mapper on each call.
    return InstanceHolder.INSTANCE;
  }

  public static SduiSearchBarStateMapper newInstance() {
    return new SduiSearchBarStateMapper();
  }

  public static final class InstanceHolder {
    static final SduiSearchBarStateMapper_Factory INSTANCE = new SduiSearchBarStateMapper_Factory();

    private InstanceHolder() {}
  }
}
