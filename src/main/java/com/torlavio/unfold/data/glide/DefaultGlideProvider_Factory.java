/*
 * Supplies DefaultGlideProvider to Dagger. get builds a new provider on every call through
 * newInstance, while create always returns the one shared factory.
 */
package com.torlavio.unfold.data.glide;

import dagger.internal.Factory;

public final class DefaultGlideProvider_Factory implements Factory<DefaultGlideProvider> {
  @Override
  public DefaultGlideProvider get() {
    return newInstance();
  }

  public static DefaultGlideProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultGlideProvider newInstance() {
    return new DefaultGlideProvider();
  }

  /**
   * The JVM initialises this holder on first access, so INSTANCE is created lazily and only once.
   */
  public static final class InstanceHolder {
    static final DefaultGlideProvider_Factory INSTANCE = new DefaultGlideProvider_Factory();

    private InstanceHolder() {
    }
  }
}
