/*
 * The states a deletion goes through: Deleting, then Success or an Error that carries the failure.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors

sealed class DeleteState {
    data object Deleting : DeleteState()
    data object Success : DeleteState()
    data class Error(val error: Throwable) : DeleteState()
}
