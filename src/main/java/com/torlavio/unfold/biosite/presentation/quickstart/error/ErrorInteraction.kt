/*
 * The single interaction the error screen reports, Retry, which ErrorViewModel handles.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.error

import com.torlavio.unfold.architecture.UserInteraction

sealed class ErrorInteraction : UserInteraction {

    object Retry : ErrorInteraction()

}
