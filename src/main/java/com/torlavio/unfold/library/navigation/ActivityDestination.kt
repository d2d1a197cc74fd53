package com.torlavio.unfold.library.navigation

/**
 * A screen of another feature that an activity can open: each destination interface says how to
 * build its intent (and read its result); a feature binds its implementation with
 * `@Binds @IntoMap @LazyClassKey(TheDestination::class)`, and [ActivityFeatureNavigator] finds it.
 */
interface ActivityDestination
