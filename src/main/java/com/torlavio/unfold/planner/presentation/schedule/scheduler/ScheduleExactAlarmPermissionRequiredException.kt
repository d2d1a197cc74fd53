/*
 * Singleton exception signalling that exact alarms need a user-granted permission.
 */
package com.torlavio.unfold.planner.presentation.schedule.scheduler

object ScheduleExactAlarmPermissionRequiredException :
    Exception("User must grant alarm permission on system settings...")
