/*
 * Lets code outside Hilt-injected classes get the singleton ActivityFeatureNavigator through
 * Hilt's entry point accessors.
 */
package com.torlavio.unfold.backgroundremoval

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface BackgroundRemovalEntryPoint {
    fun navigator(): ActivityFeatureNavigator
}
