/*
 * Hilt application root; it adds no members, so all its behavior comes from BaseApp.
 */
package com.torlavio.unfold

import androidx.compose.runtime.internal.StabilityInferred
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
@StabilityInferred(parameters = 1)
open class AppManager : BaseApp()
