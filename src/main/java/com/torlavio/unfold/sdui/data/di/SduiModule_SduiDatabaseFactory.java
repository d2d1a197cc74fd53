/*
 * Supplies SduiDatabase to Dagger by handing the Context from its provider to
 * SduiModule.sduiDatabase. The factory caches nothing, so each get() call asks the module again,
 * and any rule that keeps a single database instance lies outside this class.
 */
package com.torlavio.unfold.sdui.data.di;

import android.content.Context;

import com.torlavio.unfold.sdui.data.db.SduiDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SduiModule_SduiDatabaseFactory implements Factory<SduiDatabase> {
  private final SduiModule module;

  private final Provider<Context> contextProvider;

  private SduiModule_SduiDatabaseFactory(SduiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SduiDatabase get() {
    return sduiDatabase(module, contextProvider.get());
  }

  public static SduiModule_SduiDatabaseFactory create(SduiModule module,
      Provider<Context> contextProvider) {
    return new SduiModule_SduiDatabaseFactory(module, contextProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException here.
   */
  public static SduiDatabase sduiDatabase(SduiModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.sduiDatabase(context));
  }
}
