/*
 * Holds and updates the FAQ screen's state in response to user actions, backed by a question
 * repository and a purchase-restore agent. At construction it loads the full question list. Each
 * later interaction is routed through handleUserInteraction to a handler, and every handler
 * changes the screen only by replacing the single FaqState value. A restore request sets a busy
 * flag, listens to the agent's state stream and turns the outcome into a result dialog. Dismissing
 * that dialog clears it.
 */
package com.torlavio.unfold.sidemenu.presentation.faq

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseAgent
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseException
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseState
import com.torlavio.unfold.sidemenu.domain.faq.FaqEntry
import com.torlavio.unfold.sidemenu.domain.faq.FaqItem
import com.torlavio.unfold.sidemenu.domain.faq.FaqRepository
import com.torlavio.unfold.sidemenu.presentation.R
import com.torlavio.unfold.sidemenu.presentation.faq.state.FaqEntryState
import com.torlavio.unfold.sidemenu.presentation.faq.state.FaqRestoreDialogState
import com.torlavio.unfold.sidemenu.presentation.faq.state.FaqState
import com.torlavio.unfold.tracker.CheckoutTracker
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class FaqViewModel @Inject constructor(

    private val repository: FaqRepository,

    private val restorePurchaseAgent: RestorePurchaseAgent,

    private val checkoutTracker: CheckoutTracker


) : BaseViewModel() {

    /**
     * Every change replaces the whole FaqState through update, so readers of state always see a
     * complete new value rather than a mutated one.
     */
    private val _state: MutableState<FaqState> =
        mutableStateOf(createInitialState())

    val state: State<FaqState> = _state

    /**
     * Kept so that a second restore tap cancels the earlier listener before starting a new one;
     * two listeners would each react to the same outcome.
     */
    private var restoreJob: Job? = null

    init {
        // The entry list stays empty until this first load finishes. A search that completes later
        // replaces whatever this load produced.
        viewModelScope.launch {
            val entries = repository.loadQuestions().map(::fromEntity)
            _state.update { copy(entries = entries) }
        }
    }

    private fun createInitialState(): FaqState {
        return FaqState(
            titleRes = R.string.support_faq,
            searchQuery = "",
            entries = emptyList(),
            isRestoring = false,
            restoreDialogState = null
        )
    }

    /**
     * Dynamic content wins over static when present. Only RESTORE entries get an action button.
     * BILLING_ID gets a copy button only when dynamic content exists, so a billing entry with null
     * dynamicContent shows its static text without one.
     */
    private fun fromEntity(entity: FaqEntry): FaqEntryState {
        return FaqEntryState(
            item = entity.item,
            title = entity.title,
            content = entity.dynamicContent ?: entity.staticContent,
            isExpanded = false,
            hasActionButton = entity.item == FaqItem.RESTORE,
            hasCopyButton = entity.item == FaqItem.BILLING_ID && entity.dynamicContent != null
        )
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is FaqInteraction.EntryClicked -> handleEntryClicked(interaction.entry)
            is FaqInteraction.ActionClick -> handleActionClick(interaction.entry.item)
            is FaqInteraction.Search -> handleSearchQuery(interaction.query)
            // A singleton object, so it is matched by equality rather than by an is check.
            FaqInteraction.DismissedRestoreDialog -> handleRestoreDialogDismissed()
        }
    }

    /**
     * Works as an accordion: the entry equal to the clicked one toggles, and any other open entry
     * closes. With A open, tapping B closes A and opens B; tapping A again only closes A.
     */
    private fun handleEntryClicked(entry: FaqEntryState) {
        _state.update {
            copy(
                entries = entries.map { currentEntry ->
                    val isCurrent = currentEntry == entry
                    when {
                        isCurrent -> currentEntry.copy(isExpanded = !currentEntry.isExpanded)
                        currentEntry.isExpanded -> currentEntry.copy(isExpanded = false)
                        else -> currentEntry
                    }
                }
            )
        }
    }

    private fun handleRestoreDialogDismissed() {
        _state.update {
            copy(restoreDialogState = null)
        }
    }

    /**
     * The results replace the list and are rebuilt by fromEntity, so any expanded entry comes back
     * collapsed. The query is stored only after the lookup returns.
     */
    private suspend fun handleSearchQuery(query: String) {
        val entries = repository.findQuestions(query).map(::fromEntity)
        _state.update {
            copy(entries = entries, searchQuery = query)
        }
    }

    /**
     * Only RESTORE has an action; taps on other items are ignored.
     */
    private suspend fun handleActionClick(item: FaqItem) {
        when (item) {
            FaqItem.RESTORE -> restorePurchases()
            else -> Unit
        }
    }

    private suspend fun restorePurchases() {
        _state.update {
            copy(isRestoring = true)
        }
        restoreJob?.cancel()
        // The listener is launched before restoreUserPurchases is called. It stays active after
        // the outcome arrives, until the next restore tap cancels it.
        restoreJob = restorePurchaseAgent
            .observeChanges()
            .onEach { restoreState ->
                when (restoreState) {
                    // Success turns off the busy flag and opens the success dialog.
                    RestorePurchaseState.RestoredSuccessfully -> {
                        _state.update {
                            copy(
                                isRestoring = false,
                                restoreDialogState = FaqRestoreDialogState(
                                    titleRes = R.string.success_exclamation,
                                    messageRes = R.string.restored_purchases_successfully
                                )
                            )
                        }
                    }
                    is RestorePurchaseState.RestoreError -> {
                        // The message depends on the issue: Connection asks the user to check the
                        // connection, GoogleBilling and Unknown share a generic message,
                        // EmptyPurchases says there is nothing to restore, and Consolidate reports
                        // a failed restore. The when has no else branch, so any new issue type
                        // needs its own message here.
                        _state.update {
                            copy(
                                isRestoring = false,
                                restoreDialogState = FaqRestoreDialogState(
                                    titleRes = R.string.failed_exclamation,
                                    messageRes = when (restoreState.issue) {
                                        is RestorePurchaseException.Connection -> R.string.check_connection
                                        is RestorePurchaseException.GoogleBilling,
                                        is RestorePurchaseException.Unknown -> R.string.went_wrong
                                        is RestorePurchaseException.EmptyPurchases -> R.string.there_is_nothing_to_restore
                                        is RestorePurchaseException.Consolidate -> R.string.restored_purchases_failed
                                    }
                                )
                            )
                        }
                    }
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
        restorePurchaseAgent.restoreUserPurchases()
        // Tracked on every restore tap, once the restore request has been made.
        checkoutTracker.userClickedOnRestorePurchase(
            productArea = ProductArea.Home,
            productPage = ProductPage.SupportScreen,
            productName = null
        )
    }

    // Replaces the state value with the result of applying the function to it.
    private inline fun MutableState<FaqState>.update(function: FaqState.() -> FaqState) {
        value = function(value)
    }

}
