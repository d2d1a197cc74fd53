/*
 * Hands Dagger a new PlannerExceptionTransformer on each get(). The factory keeps no state, so
 * create() returns one shared factory instance.
 */
package com.torlavio.unfold.planner.data.exception;

import dagger.internal.Factory;

public final class PlannerExceptionTransformer_Factory implements Factory<PlannerExceptionTransformer> {
  @Override
  public PlannerExceptionTransformer get() {
    return newInstance();
  }

  public static PlannerExceptionTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlannerExceptionTransformer newInstance() {
    return new PlannerExceptionTransformer();
  }

  /**
   * Keeping the singleton in a nested class delays building it until create() first reads
   * INSTANCE.
   */
  public static final class InstanceHolder {
    static final PlannerExceptionTransformer_Factory INSTANCE = new PlannerExceptionTransformer_Factory();

    private InstanceHolder() {}
  }
}
