/*
 * Supplies SimpleTransitionJoinStrategy objects. create hands back the single factory stored in
 * InstanceHolder, and each get call builds a new strategy through newInstance, so two get calls
 * yield two distinct objects.
 */
package com.torlavio.unfold.video_template.renderer.node_join;

import dagger.internal.Factory;

public final class SimpleTransitionJoinStrategy_Factory implements Factory<SimpleTransitionJoinStrategy> {
  @Override
  public SimpleTransitionJoinStrategy get() {
    return newInstance();
  }

  public static SimpleTransitionJoinStrategy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleTransitionJoinStrategy newInstance() {
    return new SimpleTransitionJoinStrategy();
  }

  /**
   * The factory has no state, so one lazily initialised instance serves every create call.
   */
  public static final class InstanceHolder {
    static final SimpleTransitionJoinStrategy_Factory INSTANCE = new SimpleTransitionJoinStrategy_Factory();

    private InstanceHolder() {}
  }
}
