package com.torlavio.unfold.planner.presentation.schedule.scheduler

/**
 * Receives the progress of scheduling a post, from 0 to 1.
 */
typealias ProgressReporter = suspend (Float) -> Unit
