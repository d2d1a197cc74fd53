package com.torlavio.unfold.planner.presentation

/**
 * The screen that hosts the planner's media grid (a parent fragment or the activity); it is told
 * when the grid's media action menu shows or hides.
 */
interface PlannerContainer {
    fun onPlannerMediaActionMenuShown()

    fun onPlannerMediaActionMenuHidden()
}
