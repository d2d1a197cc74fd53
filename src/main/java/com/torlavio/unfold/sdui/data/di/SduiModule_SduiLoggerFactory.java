/*
 * Supplies the SDUI FeatureDebugLogger to Dagger from SduiModule.sduiLogger. That method takes no
 * dependencies, so the factory holds only the module.
 */
package com.torlavio.unfold.sdui.data.di;

import com.torlavio.unfold.android.util.logging.FeatureDebugLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SduiModule_SduiLoggerFactory implements Factory<FeatureDebugLogger> {
  private final SduiModule module;

  private SduiModule_SduiLoggerFactory(SduiModule module) {
    this.module = module;
  }

  @Override
  public FeatureDebugLogger get() {
    return sduiLogger(module);
  }

  public static SduiModule_SduiLoggerFactory create(SduiModule module) {
    return new SduiModule_SduiLoggerFactory(module);
  }

  /**
   * Fails with a NullPointerException when the module returns null, so get() never returns null.
   */
  public static FeatureDebugLogger sduiLogger(SduiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.sduiLogger());
  }
}
