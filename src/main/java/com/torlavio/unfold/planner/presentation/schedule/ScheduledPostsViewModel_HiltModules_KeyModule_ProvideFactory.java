/*
 * Wraps KeyModule.provide as a Factory<Boolean>, so the view model's key-set entry can be fetched
 * on demand. Both get and the static provide return the module's value, true.
 */
package com.torlavio.unfold.planner.presentation.schedule;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScheduledPostsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScheduledPostsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScheduledPostsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this holder on first use, so the one instance is built lazily, once.
     */
    static final ScheduledPostsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduledPostsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
