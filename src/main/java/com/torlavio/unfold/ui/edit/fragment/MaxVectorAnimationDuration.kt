/*
 * Asks Template, with a Context, for its longest vector animation duration in milliseconds.
 */
package com.torlavio.unfold.ui.edit.fragment

import android.content.Context
import com.torlavio.unfold.models.Template

internal suspend fun maxVectorAnimationDuration(template: Template, context: Context): Long {
    return template.maxVectorAnimationDurationMillis(context)
}
