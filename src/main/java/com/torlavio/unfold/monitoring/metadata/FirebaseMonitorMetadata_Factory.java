/*
 * Builds a FirebaseMonitorMetadata with its no-argument constructor. The factory holds no state,
 * so create hands out one shared instance from InstanceHolder.
 */
package com.torlavio.unfold.monitoring.metadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseMonitorMetadata_Factory implements Factory<FirebaseMonitorMetadata> {
  @Override
  public FirebaseMonitorMetadata get() {
    return newInstance();
  }

  public static FirebaseMonitorMetadata_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseMonitorMetadata newInstance() {
    // The binding is unscoped, so each get call returns a new FirebaseMonitorMetadata instead of
    // reusing one.
    return new FirebaseMonitorMetadata();
  }

  public static final class InstanceHolder {
    private static final FirebaseMonitorMetadata_Factory INSTANCE = new FirebaseMonitorMetadata_Factory();

    private InstanceHolder() {
    }
  }
}
