/*
 * Hands Dagger the FirebaseInstallations object returned by the FirebaseModule singleton and
 * throws rather than pass on null. The factory is stateless, so create returns one shared instance
 * held in a lazily initialized nested class.
 */
package com.torlavio.unfold.di.modules;

import com.google.firebase.installations.FirebaseInstallations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvidesFirebaseInstallationsFactory implements Factory<FirebaseInstallations> {
  @Override
  public FirebaseInstallations get() {
    return providesFirebaseInstallations();
  }

  public static FirebaseModule_ProvidesFirebaseInstallationsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseInstallations providesFirebaseInstallations() {
    // Nothing is cached here, so each provision calls the module method again.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.providesFirebaseInstallations());
  }

  public static final class InstanceHolder {
    static final FirebaseModule_ProvidesFirebaseInstallationsFactory INSTANCE = new FirebaseModule_ProvidesFirebaseInstallationsFactory();

    private InstanceHolder() {
    }
  }
}
