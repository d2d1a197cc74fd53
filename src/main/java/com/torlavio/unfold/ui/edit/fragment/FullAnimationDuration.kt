/*
 * Asks Template for its total animation duration in milliseconds.
 */
package com.torlavio.unfold.ui.edit.fragment

import com.torlavio.unfold.models.Template

internal suspend fun fullAnimationDuration(template: Template): Long {
    return template.templateAnimationDurationMillis()
}
