package com.torlavio.unfold.planner.presentation.di;

/**
 * Adds no bindings of its own; it only includes PlannerPresentationModule.
 */
@dagger.Module(
    includes = PlannerPresentationModule.class
)
public final class HiltWrapper_PlannerPresentationModule {
}
