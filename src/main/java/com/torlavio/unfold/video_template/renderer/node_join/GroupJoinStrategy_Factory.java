/*
 * Supplies GroupJoinStrategy objects. create returns the single factory kept in InstanceHolder,
 * and every get call constructs a new strategy via newInstance.
 */
package com.torlavio.unfold.video_template.renderer.node_join;

import dagger.internal.Factory;

public final class GroupJoinStrategy_Factory implements Factory<GroupJoinStrategy> {
  @Override
  public GroupJoinStrategy get() {
    return newInstance();
  }

  public static GroupJoinStrategy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupJoinStrategy newInstance() {
    return new GroupJoinStrategy();
  }

  /**
   * INSTANCE is created once, lazily, when create first touches this holder.
   */
  public static final class InstanceHolder {
    static final GroupJoinStrategy_Factory INSTANCE = new GroupJoinStrategy_Factory();

    private InstanceHolder() {}
  }
}
