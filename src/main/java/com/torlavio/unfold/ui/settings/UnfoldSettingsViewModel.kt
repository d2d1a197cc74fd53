/*
 * View model for a settings screen that keeps one UnfoldSettingsState, which the screen reads;
 * every change replaces it with a copy. initializeComponents sets the version name and starts
 * collecting the dark-theme flow for the rest of the view model's life. restorePurchases starts
 * collecting the restore agent's changes, then triggers the restore and turns the first error or
 * success into a dialog, which dismissDialog later clears. restoreJob is shared between
 * restorePurchases and the collector it launches, and either may cancel it.
 */
package com.torlavio.unfold.ui.settings

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseAgent
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseException
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseState
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.sidemenu.presentation.R
import com.torlavio.unfold.sidemenu.presentation.settings.state.LegalOption
import com.torlavio.unfold.sidemenu.presentation.settings.state.SettingsDialogState
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.CheckoutTracker
import com.torlavio.unfold.tracker.HomeTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnfoldSettingsViewModel @Inject constructor(
    private val buildConfigProvider: BuildConfigProvider,
    private val themeUtils: ThemeUtils,
    private val dispatchers: CoroutineDispatchers,
    private val checkoutTracker: CheckoutTracker,
    private val homeTracker: HomeTracker,
    private val restorePurchaseAgent: RestorePurchaseAgent,
) : BaseViewModel() {

    /**
     * Only this class can assign it, and each write builds a new value with copy, so fields not
     * named in a copy call keep their previous values.
     */
    internal var state by mutableStateOf(UnfoldSettingsState())
        private set

    /**
     * Holds the collector of the current restore attempt, so a new attempt or a finished result
     * can stop it.
     */
    private var restoreJob: Job? = null

    /**
     * Only the dialog is cleared; isRestoring and the other fields keep their values.
     */
    internal fun dismissDialog() {
        state = state.copy(
            dialogState = null
        )
    }

    override suspend fun initializeComponents() {
        super.initializeComponents()

        // The version name is read once here and never updated afterwards.
        state = state.copy(
            appVersionName = buildConfigProvider.versionName()
        )

        // flowOn runs the theme reads and onEach on io, so each state write goes back to the main
        // dispatcher, where the screen and the other writes use the state.
        themeUtils.darkTheme
            .onEach { isDarkThemeEnabled ->
                withContext(dispatchers.main) {
                    state = state.copy(
                        darkModeEnabled = isDarkThemeEnabled
                    )
                }
            }
            .flowOn(dispatchers.io)
            .launchIn(viewModelScope)
    }

    internal fun onLegalItemClick(legalOption: LegalOption) {
        // Because this when is used as a value over an enum, it must cover every LegalOption, so a
        // new option will not compile until it gets an identifier here.
        val objectIdentifier = when (legalOption) {
            LegalOption.TERMS_OF_USE -> ObjectIdentifier.SideMenuIdentifier.TermsOfUse
            LegalOption.PRIVACY_POLICY -> ObjectIdentifier.SideMenuIdentifier.PrivacyPolicy
            LegalOption.UNFOLD_LICENSES -> ObjectIdentifier.SideMenuIdentifier.Licenses
        }
        homeTracker.userClickedSidePanel(
            objectIdentifier = objectIdentifier
        )
    }

    internal fun restorePurchases() {
        // isRestoring stays true until the collector below receives an error or a success; any
        // other emission falls into the else branch and leaves it unchanged.
        state = state.copy(
            isRestoring = true,
        )

        // Cancelling the earlier collector keeps a repeated tap from leaving two collectors that
        // would both write dialogs into state.
        restoreJob?.cancel()

        // The collector is launched here, before the coroutine below that calls
        // restoreUserPurchases.
        restoreJob = restorePurchaseAgent.observeChanges()
            .onEach { value ->
                when (value) {
                    is RestorePurchaseState.RestoreError -> {
                        // Connection and EmptyPurchases get their own messages, while
                        // GoogleBilling and Unknown share the generic wrong-went text.
                        state = state.copy(
                            isRestoring = false,
                            dialogState = SettingsDialogState(
                                titleRes = R.string.failed_exclamation,
                                bodyRes = when (value.issue) {
                                    is RestorePurchaseException.Connection -> R.string.check_connection
                                    is RestorePurchaseException.Consolidate -> R.string.restored_purchases_failed
                                    is RestorePurchaseException.EmptyPurchases -> R.string.there_is_nothing_to_restore
                                    is RestorePurchaseException.GoogleBilling -> R.string.went_wrong
                                    is RestorePurchaseException.Unknown -> R.string.went_wrong
                                },
                                dismissTextRes = R.string.ok,
                            )
                        )
                        // The job cancels itself once a terminal result is shown, so later
                        // emissions from the agent no longer change state; the write above has
                        // already happened.
                        restoreJob?.cancel()
                    }
                    RestorePurchaseState.RestoredSuccessfully -> {
                        state = state.copy(
                            isRestoring = false,
                            dialogState = SettingsDialogState(
                                titleRes = R.string.success_exclamation,
                                bodyRes = R.string.restored_purchases_successfully,
                                dismissTextRes = R.string.ok,
                            ),
                        )
                        // Success ends this attempt in the same way, leaving the dialog in place
                        // until dismissDialog is called.
                        restoreJob?.cancel()
                    }
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)

        // The tracker call runs only after restoreUserPurchases returns, and it is skipped if that
        // call throws.
        viewModelScope.launch {
            restorePurchaseAgent.restoreUserPurchases()

            checkoutTracker.userClickedOnRestorePurchase(
                productArea = ProductArea.Home,
                productPage = ProductPage.SupportScreen,
                productName = null,
            )
        }
    }

    /**
     * This does not touch state. darkModeEnabled is updated by the darkTheme collector started in
     * initializeComponents.
     */
    internal fun toggleDarkTheme() {
        themeUtils.toggleTheme()
    }
}
