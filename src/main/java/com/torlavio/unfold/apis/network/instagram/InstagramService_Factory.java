/*
 * Supplies InstagramService objects through one shared factory, whose get builds a new service on
 * every call.
 */
package com.torlavio.unfold.apis.network.instagram;

import dagger.internal.Factory;

public final class InstagramService_Factory implements Factory<InstagramService> {
  @Override
  public InstagramService get() {
    return newInstance();
  }

  public static InstagramService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstagramService newInstance() {
    return new InstagramService();
  }

  /**
   * Creation of the shared factory waits until create first reads INSTANCE, and JVM class
   * initialization makes it happen only once.
   */
  public static final class InstanceHolder {
    static final InstagramService_Factory INSTANCE = new InstagramService_Factory();

    private InstanceHolder() {
    }
  }
}
