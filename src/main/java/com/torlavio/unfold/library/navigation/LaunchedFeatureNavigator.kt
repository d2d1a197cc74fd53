package com.torlavio.unfold.library.navigation

import javax.inject.Inject
import javax.inject.Provider

/**
 * Finds the destinations that launch themselves (such as the paywall), bound like every
 * [ActivityDestination] under their interface's class.
 */
class LaunchedFeatureNavigator @Inject constructor(
    val destinations: Map<Class<*>, @JvmSuppressWildcards Provider<ActivityDestination>>,
)
