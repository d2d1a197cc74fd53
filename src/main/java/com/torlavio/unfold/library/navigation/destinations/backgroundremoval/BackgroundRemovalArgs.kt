package com.torlavio.unfold.library.navigation.destinations.backgroundremoval

import android.content.Context

/** The context that starts the background removal screen. */
data class BackgroundRemovalArgs(val context: Context)
