/*
 * Supplies a placeholder image file for a given colour string.
 */
package com.torlavio.unfold.planner.presentation.common

import java.io.File

interface PlannerPlaceholderManager {

    fun getPlaceholderFile(colorString: String): File

}
