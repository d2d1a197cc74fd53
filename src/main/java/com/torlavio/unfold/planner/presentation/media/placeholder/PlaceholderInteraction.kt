/*
 * Models the user picking a placeholder color; isReplacing defaults to false when the caller
 * leaves it out.
 */
package com.torlavio.unfold.planner.presentation.media.placeholder

import com.torlavio.unfold.architecture.UserInteraction

sealed class PlaceholderInteraction : UserInteraction{
    data class PlaceholderSelected(val colorString: String, val isReplacing:Boolean = false) : PlaceholderInteraction()
}
