/*
 * Supplies ControlCoverViewModel instances, which take no dependencies, so one shared factory
 * object serves every caller.
 */
package com.torlavio.unfold.ui.edit.control;

import dagger.internal.Factory;

public final class ControlCoverViewModel_Factory implements Factory<ControlCoverViewModel> {
  @Override
  public ControlCoverViewModel get() {
    return newInstance();
  }

  public static ControlCoverViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ControlCoverViewModel newInstance() {
    return new ControlCoverViewModel();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, which creates the
   * single factory lazily.
   */
  public static final class InstanceHolder {
    static final ControlCoverViewModel_Factory INSTANCE = new ControlCoverViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
