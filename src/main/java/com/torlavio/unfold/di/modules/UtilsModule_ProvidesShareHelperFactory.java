/*
 * Exposes the ShareHelper returned by UtilsModule.INSTANCE through a stateless factory that calls
 * providesShareHelper on each get.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.export.helper.ShareHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvidesShareHelperFactory implements Factory<ShareHelper> {
  @Override
  public ShareHelper get() {
    return providesShareHelper();
  }

  public static UtilsModule_ProvidesShareHelperFactory create() {
    // The factory has no fields, so one shared instance from the holder class serves all callers,
    // and the JVM creates it on first use of InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static ShareHelper providesShareHelper() {
    return Preconditions.checkNotNullFromProvides(UtilsModule.INSTANCE.providesShareHelper());
  }

  public static final class InstanceHolder {
    static final UtilsModule_ProvidesShareHelperFactory INSTANCE = new UtilsModule_ProvidesShareHelperFactory();

    private InstanceHolder() {}
  }
}
