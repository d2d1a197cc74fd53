/*
 * Restores purchases when an SduiRestoreEvent arrives and reports progress as common event-bus
 * events. Each restore cancels the previous observation, subscribes to the agent's state changes
 * and then starts the restore. Restoring shows full-screen loading. Success or an error shows a
 * popup dialog, and the observation then cancels itself. The node has no state of its own, so
 * updateState does nothing.
 */
package com.torlavio.unfold.sdui.presentation.nodes.restore

import androidx.lifecycle.coroutineScope

import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseAgent
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseException
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseState
import com.torlavio.unfold.sdui.R
import com.torlavio.unfold.sdui.presentation.eventbus.SduiCommonEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SduiRestoreRelay @Inject constructor(
    eventBus: SduiEventBus,
    private val restorePurchaseAgent: RestorePurchaseAgent,
) : SduiNodeRelay<SduiRestoreState>(eventBus) {

    /**
     * Only this class may assign it, and nothing here does, so it stays null.
     */
    override var currentState: SduiRestoreState? = null
        private set

    override val state: MutableStateFlow<SduiRestoreState?> by lazy {
        MutableStateFlow(null)
    }

    /**
     * At most one observation is active at a time. A new restore cancels the old one, so two
     * collectors never post duplicate dialogs.
     */
    private var restoreJob: Job? = null

    private suspend fun restorePurchases(event: SduiRestoreEvent) {
        // Cancelling before reassigning stops a still-running earlier observation from reacting to
        // this restore's states.
        restoreJob?.cancel()
        restoreJob = restorePurchaseAgent.observeChanges()
            .onEach { state ->
                when (state) {
                    is RestorePurchaseState.Restoring -> {
                        eventBus.sendEvent(
                            SduiCommonEvent.ShowFullScreenLoading(
                                nodeId = event.nodeId,
                            ),
                        )
                    }
                    is RestorePurchaseState.RestoredSuccessfully -> {
                        // A terminal state: the dialog is posted, then the job cancels its own
                        // collection, so later emissions post nothing.
                        eventBus.sendEvent(
                            SduiCommonEvent.ShowInfoPopupDialog(
                                nodeId = event.nodeId,
                                titleRes = R.string.success_exclamation,
                                bodyRes = R.string.restored_purchases_successfully,
                                actionRes = R.string.ok,
                            ),
                        )

                        this.restoreJob?.cancel()
                    }
                    is RestorePurchaseState.RestoreError -> {
                        // Maps the failure to a dialog body. Any issue other than the three listed
                        // falls back to the generic went_wrong text.
                        val message = when (state.issue) {
                            is RestorePurchaseException.Connection -> {
                                R.string.check_connection
                            }
                            is RestorePurchaseException.Consolidate -> {
                                R.string.restored_purchases_failed
                            }
                            is RestorePurchaseException.EmptyPurchases -> {
                                R.string.there_is_nothing_to_restore
                            }
                            else -> {
                                R.string.went_wrong
                            }
                        }

                        eventBus.sendEvent(
                            SduiCommonEvent.ShowInfoPopupDialog(
                                nodeId = event.nodeId,
                                titleRes = R.string.failed_exclamation,
                                bodyRes = message,
                                actionRes = R.string.ok,
                            ),
                        )

                        // Errors end the observation the same way success does.
                        this.restoreJob?.cancel()
                    }
                    else -> Unit
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycle.coroutineScope)

        // Called after the collector is launched, so the collector is already set up when this
        // call starts producing states.
        restorePurchaseAgent.restoreUserPurchases()
    }

    /**
     * Only SduiRestoreEvent triggers work; every other event is ignored.
     */
    override suspend fun handleEvent(event: SduiEvent) {
        when (event) {
            is SduiRestoreEvent -> restorePurchases(event)
        }
    }

    override fun updateState(state: SduiRestoreState) = Unit
}
