/*
 * Hands out DefaultPlannerScheduleCalendar objects through Dagger's Factory interface; the
 * calendar's constructor takes no arguments, so the factory keeps no providers and one shared
 * factory instance is enough.
 */
package com.torlavio.unfold.planner.domain.schedule.calendar;

import dagger.internal.Factory;

public final class DefaultPlannerScheduleCalendar_Factory implements Factory<DefaultPlannerScheduleCalendar> {
  @Override
  public DefaultPlannerScheduleCalendar get() {
    return newInstance();
  }

  public static DefaultPlannerScheduleCalendar_Factory create() {
    // Every call returns the same INSTANCE, which the JVM creates when InstanceHolder is first
    // touched.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPlannerScheduleCalendar newInstance() {
    return new DefaultPlannerScheduleCalendar();
  }

  public static final class InstanceHolder {
    static final DefaultPlannerScheduleCalendar_Factory INSTANCE = new DefaultPlannerScheduleCalendar_Factory();

    private InstanceHolder() {
    }
  }
}
