/*
 * Builds DefaultInstalledAppVerifier objects for Dagger: create stores a Context provider, and
 * each get call asks that provider for a Context and hands it to newInstance, which calls the
 * constructor directly. Code that already holds a Context can call newInstance itself and skip the
 * provider.
 */
package com.torlavio.unfold.export.helper.verifier;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultInstalledAppVerifier_Factory implements Factory<DefaultInstalledAppVerifier> {
  private final Provider<Context> contextProvider;

  private DefaultInstalledAppVerifier_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultInstalledAppVerifier get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultInstalledAppVerifier_Factory create(Provider<Context> contextProvider) {
    return new DefaultInstalledAppVerifier_Factory(contextProvider);
  }

  public static DefaultInstalledAppVerifier newInstance(Context context) {
    return new DefaultInstalledAppVerifier(context);
  }
}
