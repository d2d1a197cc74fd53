/*
 * Supplies DefaultPlannerAuthInMemoryDataSource objects, which need no dependencies; get() and
 * newInstance both return a new object on every call.
 */
package com.torlavio.unfold.planner.data.auth.memory;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultPlannerAuthInMemoryDataSource_Factory implements Factory<DefaultPlannerAuthInMemoryDataSource> {
  @Override
  public DefaultPlannerAuthInMemoryDataSource get() {
    return newInstance();
  }

  public static DefaultPlannerAuthInMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPlannerAuthInMemoryDataSource newInstance() {
    return new DefaultPlannerAuthInMemoryDataSource();
  }

  // Holds the one shared factory that create() returns; the factory keeps no state, so a single
  // copy serves every caller, and the JVM builds it thread-safely on first use.
  public static final class InstanceHolder {
    static final DefaultPlannerAuthInMemoryDataSource_Factory INSTANCE = new DefaultPlannerAuthInMemoryDataSource_Factory();

    private InstanceHolder() {}
  }
}
