/*
 * Holds string resource ids for the dialog texts, serializable so it can travel in arguments.
 */
package com.torlavio.unfold.planner.presentation.confirmationdialog

import java.io.Serializable

data class ConfirmationMessage(
    val message: Int,
    val cancelButton: Int,
    val confirmationButton: Int
): Serializable
