package com.torlavio.unfold.backgroundpicker.launcher

import android.content.Context

/**
 * Opens the Unfold Pro admin panel, where a Pro team's brand assets are managed; the host binds
 * the implementation.
 */
abstract class UnfoldProAdminLauncher {
    abstract fun launch(context: Context)
}
