package com.torlavio.unfold.library.navigation

import javax.inject.Inject
import javax.inject.Provider

/**
 * Finds the [ActivityDestination] bound for a destination interface, so that a feature opens
 * another feature's screen without depending on it.
 */
class ActivityFeatureNavigator @Inject constructor(
    val destinations: Map<Class<*>, @JvmSuppressWildcards Provider<ActivityDestination>>,
) {
    inline fun <reified T : ActivityDestination> getDestination(): T = findDestination()

    inline fun <reified T : ActivityDestination> getActivityDestination(): T = findDestination()

    inline fun <reified T : ActivityDestination> create(): T = findDestination()
}

/** The destination bound under [T]; throws if no feature bound one. */
inline fun <reified T : ActivityDestination> ActivityFeatureNavigator.findDestination(): T =
    destinations[T::class.java]?.get() as? T
        ?: error("Destination not found. Please use @Binds @LazyClassKey(${T::class.java}) to add this `ActivityDestination`.")

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
inline fun <reified T : ActivityDestination> ActivityFeatureNavigator.getDestination(): T = findDestination()
