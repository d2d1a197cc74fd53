/*
 * Supplies MediaLayerJoinStrategy objects. create returns the one shared factory from
 * InstanceHolder, and each get call makes a new strategy through newInstance, so strategies are
 * never reused here.
 */
package com.torlavio.unfold.video_template.renderer.node_join;

import dagger.internal.Factory;

public final class MediaLayerJoinStrategy_Factory implements Factory<MediaLayerJoinStrategy> {
  @Override
  public MediaLayerJoinStrategy get() {
    return newInstance();
  }

  public static MediaLayerJoinStrategy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaLayerJoinStrategy newInstance() {
    return new MediaLayerJoinStrategy();
  }

  /**
   * Class initialisation of this holder creates the shared factory once, on first use.
   */
  public static final class InstanceHolder {
    static final MediaLayerJoinStrategy_Factory INSTANCE = new MediaLayerJoinStrategy_Factory();

    private InstanceHolder() {}
  }
}
