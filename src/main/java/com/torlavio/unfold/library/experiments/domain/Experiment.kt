/*
 * Domain model of an experiment assignment, exposing whether its status is ACTIVE.
 */
package com.torlavio.unfold.library.experiments.domain

data class Experiment(
    val name: String,
    val variant: String,
    val segmentName: String,
    val status: String
) {
    /**
     * Set at construction by an exact, case-sensitive match, so "active" gives false; copy() with
     * a new status recomputes it.
     */
    val isActive: Boolean = status == "ACTIVE"
}
