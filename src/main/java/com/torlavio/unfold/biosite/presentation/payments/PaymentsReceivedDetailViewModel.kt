/*
 * Runs the resend-product action for one order. resendProduct sets ScreenState to resending, asks
 * PaymentsRepository to resend using the saved bioSiteId and order, and publishes the Boolean
 * result. A success result is cleared after a pause, and the UI only reads screenState.
 */
package com.torlavio.unfold.biosite.presentation.payments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaymentsReceivedDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val paymentsRepository: PaymentsRepository,
) : BaseViewModel() {

    private val bioSiteId: String by savedStateHandle.savedState()
    private val order: OrderUiModel by savedStateHandle.savedState()

    private val _screenState = MutableStateFlow(ScreenState())
    val screenState: StateFlow<ScreenState> = _screenState.asStateFlow()

    fun resendProduct() {
        // Blocks overlapping calls, and repeats while a success is still shown; a false result
        // does not block, so a failed resend can be retried at once.
        if (screenState.value.isResending || screenState.value.resentSuccessfully == true) return
        viewModelScope.launch {
            // Clearing the previous outcome here means a retry after a failure shows no stale
            // false while it runs.
            _screenState.update { it.copy(isResending = true, resentSuccessfully = null) }

            val resentSuccessfully = paymentsRepository.resendProduct(
                bioSiteId = bioSiteId,
                orderId = order.orderId,
            )

            _screenState.update {
                it.copy(
                    isResending = false,
                    resentSuccessfully = resentSuccessfully,
                )
            }

            if (!resentSuccessfully) return@launch

            // 1000 * 3 gives 3000 ms, how long a success result stays visible before it is reset.
            delay(1000 * 3)

            _screenState.update {
                it.copy(
                    isResending = false,
                    resentSuccessfully = null,
                )
            }
        }
    }

    data class ScreenState(
        val isResending: Boolean = false,
        val resentSuccessfully: Boolean? = null, // null if unknown yet
    )
}
