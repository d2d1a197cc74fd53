/*
 * Supplies MandatoryAccountCreationNavigation objects, which need no dependencies. create()
 * returns one shared factory kept in a lazily loaded holder class, and get() builds a new
 * navigation object on each call.
 */
package com.torlavio.unfold.ui.login;

import dagger.internal.Factory;

public final class MandatoryAccountCreationNavigation_Factory implements Factory<MandatoryAccountCreationNavigation> {
  @Override
  public MandatoryAccountCreationNavigation get() {
    return newInstance();
  }

  public static MandatoryAccountCreationNavigation_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MandatoryAccountCreationNavigation newInstance() {
    return new MandatoryAccountCreationNavigation();
  }

  public static final class InstanceHolder {
    static final MandatoryAccountCreationNavigation_Factory INSTANCE = new MandatoryAccountCreationNavigation_Factory();

    private InstanceHolder() {
    }
  }
}
