/*
 * Hands Dagger a new PlannerDataLoaderErrorHolder on each get(). The factory keeps no state, so
 * create() returns one shared factory instance.
 */
package com.torlavio.unfold.planner.data.exception;

import dagger.internal.Factory;

public final class PlannerDataLoaderErrorHolder_Factory implements Factory<PlannerDataLoaderErrorHolder> {
  @Override
  public PlannerDataLoaderErrorHolder get() {
    return newInstance();
  }

  public static PlannerDataLoaderErrorHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlannerDataLoaderErrorHolder newInstance() {
    return new PlannerDataLoaderErrorHolder();
  }

  /**
   * Keeping the singleton in a nested class delays building it until create() first reads
   * INSTANCE.
   */
  public static final class InstanceHolder {
    static final PlannerDataLoaderErrorHolder_Factory INSTANCE = new PlannerDataLoaderErrorHolder_Factory();

    private InstanceHolder() {}
  }
}
