/*
 * Implements ResourceProvider with the application Context, so strings and metrics come from the
 * app's resources rather than from one screen's.
 */
package com.torlavio.unfold.biosite.domain.biosite.resourceprovider

import android.content.Context
import android.util.DisplayMetrics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppResourceProvider @Inject constructor(
    @ApplicationContext private val context: Context,
) : ResourceProvider {

    /**
     * Read on every access, with no copy held here.
     */
    override val displayMetrics: DisplayMetrics
        get() = context.resources.displayMetrics

    override fun getString(id: Int): String = context.getString(id)

    override fun getString(id: Int, vararg formatArgs: Any): String = context.getString(id, *formatArgs)
}
