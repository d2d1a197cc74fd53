/*
 * Supplies DefaultJoinStrategy objects. create always returns the one factory held in
 * InstanceHolder, and each get call builds a fresh strategy through newInstance.
 */
package com.torlavio.unfold.video_template.renderer.node_join;

import dagger.internal.Factory;

public final class DefaultJoinStrategy_Factory implements Factory<DefaultJoinStrategy> {
  @Override
  public DefaultJoinStrategy get() {
    return newInstance();
  }

  public static DefaultJoinStrategy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultJoinStrategy newInstance() {
    return new DefaultJoinStrategy();
  }

  /**
   * The JVM initialises this holder, and so INSTANCE, on first access, without explicit locking.
   */
  public static final class InstanceHolder {
    static final DefaultJoinStrategy_Factory INSTANCE = new DefaultJoinStrategy_Factory();

    private InstanceHolder() {}
  }
}
