/*
 * The matching class-name key for the key set's entry; the typed field keeps it tied to
 * ScheduledPostsViewModel.
 */
package com.torlavio.unfold.planner.presentation.schedule;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduledPostsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.planner.presentation.schedule.ScheduledPostsViewModel";

  static ScheduledPostsViewModel keepFieldType;
}
