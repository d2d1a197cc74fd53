/*
 * Hands Dagger a FirebaseProvider from the FirebaseModule singleton object and throws on a null
 * result. The factory keeps no fields, so create always returns the same shared instance.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.push.FirebaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_FirebaseProviderFactory implements Factory<FirebaseProvider> {
  @Override
  public FirebaseProvider get() {
    return firebaseProvider();
  }

  public static FirebaseModule_FirebaseProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseProvider firebaseProvider() {
    // A fresh call to the module method happens on every get, because nothing is cached in this
    // factory.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.firebaseProvider());
  }

  public static final class InstanceHolder {
    static final FirebaseModule_FirebaseProviderFactory INSTANCE = new FirebaseModule_FirebaseProviderFactory();

    private InstanceHolder() {
    }
  }
}
