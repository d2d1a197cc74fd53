package com.torlavio.unfold.tracker

/**
 * The onboarding's events; UnfoldOnboardingTracker records them.
 */
interface OnboardingTracker {
    fun userExitsOnboarding()
}
