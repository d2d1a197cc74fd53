/*
 * Supplies ContextMediaCopyHelper objects to Dagger. create stores a Context provider and a
 * PlannerDirectoryManager provider. Every get() reads both providers and hands the values to
 * newInstance, which calls the helper's constructor.
 */
package com.torlavio.unfold.planner.presentation.media.helper;

import android.content.Context;

import com.torlavio.unfold.planner.presentation.common.PlannerDirectoryManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextMediaCopyHelper_Factory implements Factory<ContextMediaCopyHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PlannerDirectoryManager> plannerDirectoryManagerProvider;

  private ContextMediaCopyHelper_Factory(Provider<Context> contextProvider,
      Provider<PlannerDirectoryManager> plannerDirectoryManagerProvider) {
    this.contextProvider = contextProvider;
    this.plannerDirectoryManagerProvider = plannerDirectoryManagerProvider;
  }

  @Override
  public ContextMediaCopyHelper get() {
    // Nothing is cached here, so each call returns a new helper. The Context it receives is
    // whatever the context provider returns at that moment.
    return newInstance(contextProvider.get(), plannerDirectoryManagerProvider.get());
  }

  public static ContextMediaCopyHelper_Factory create(Provider<Context> contextProvider,
      Provider<PlannerDirectoryManager> plannerDirectoryManagerProvider) {
    return new ContextMediaCopyHelper_Factory(contextProvider, plannerDirectoryManagerProvider);
  }

  public static ContextMediaCopyHelper newInstance(Context context,
      PlannerDirectoryManager plannerDirectoryManager) {
    return new ContextMediaCopyHelper(context, plannerDirectoryManager);
  }
}
