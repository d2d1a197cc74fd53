/*
 * Supplies FirebasePerformance from FirebaseModule.INSTANCE.providesPerformance, which takes no
 * arguments, so this factory needs no providers and holds no state. create returns one shared
 * factory kept in InstanceHolder. get goes through providesPerformance, which applies the same
 * null check.
 */
package com.torlavio.unfold.di.modules;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseModule_ProvidesPerformanceFactory implements Factory<FirebasePerformance> {
  @Override
  public FirebasePerformance get() {
    return providesPerformance();
  }

  public static FirebaseModule_ProvidesPerformanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebasePerformance providesPerformance() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.providesPerformance());
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this the first time InstanceHolder is accessed, which happens on the first
     * create call.
     */
    private static final FirebaseModule_ProvidesPerformanceFactory INSTANCE = new FirebaseModule_ProvidesPerformanceFactory();

    private InstanceHolder() {
    }
  }
}
