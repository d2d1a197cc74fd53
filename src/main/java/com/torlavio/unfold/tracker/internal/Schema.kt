package com.torlavio.unfold.tracker.internal

/**
 * The schema under which the tracker library files an event: the product events of the app's
 * trackers, and the assignments of the experiments.
 */
enum class Schema(val schemaName: String) {
    Unfold("unfold_custom_event"),
    Experiment("unfold_experiment_assignment"),
}
