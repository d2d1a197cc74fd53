/*
 * Supplies DefaultBioSiteChangeHandler objects through a Dagger Factory that has no dependencies.
 * create hands out one shared factory from InstanceHolder, while each get() constructs a new
 * handler through newInstance.
 */
package com.torlavio.unfold.biosite.presentation.edit.changemanager;

import dagger.internal.Factory;

public final class DefaultBioSiteChangeHandler_Factory implements Factory<DefaultBioSiteChangeHandler> {
  @Override
  public DefaultBioSiteChangeHandler get() {
    return newInstance();
  }

  public static DefaultBioSiteChangeHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultBioSiteChangeHandler newInstance() {
    return new DefaultBioSiteChangeHandler();
  }

  public static final class InstanceHolder {
    static final DefaultBioSiteChangeHandler_Factory INSTANCE = new DefaultBioSiteChangeHandler_Factory();

    private InstanceHolder() {
    }
  }
}
