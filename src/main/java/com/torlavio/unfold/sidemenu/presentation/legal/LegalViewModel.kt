/*
 * Holds the legal screen's state and reacts to option clicks by logging them and reporting the
 * tracked ones to the home tracker. The state is built once, at construction, with the title and
 * every option in enum order, and is exposed read-only. Clicks arrive through
 * handleUserInteraction, which routes them to handleOptionClick.
 */
package com.torlavio.unfold.sidemenu.presentation.legal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.sidemenu.presentation.R
import com.torlavio.unfold.sidemenu.presentation.legal.state.LegalState
import com.torlavio.unfold.tracker.HomeTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class LegalViewModel @Inject constructor(
    private val homeTracker: HomeTracker
) : BaseViewModel() {

    private val _state: MutableState<LegalState> = mutableStateOf(createInitialState())
    val state: State<LegalState> = _state

    private fun createInitialState() = LegalState(
        titleRes = R.string.side_menu_legal,
        options = LegalOption.values().toList()
    )

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is LegalInteraction.OptionClick -> handleOptionClick(interaction.option)
        }
    }

    /**
     * This is a getter, so a tagged tree is fetched on each log call.
     */
    private val logger: Timber.Tree get() = Timber.tag("LegalScreen")

    private fun handleOptionClick(option: LegalOption) {
        logger.d("Option selected -> $option")
        // Licenses are not tracked
        when (option) {
            LegalOption.TERMS_OF_USE -> ObjectIdentifier.SideMenuIdentifier.TermsOfUse
            LegalOption.PRIVACY_POLICY -> ObjectIdentifier.SideMenuIdentifier.PrivacyPolicy
            LegalOption.LICENSES -> null
        }?.let(homeTracker::userClickedSidePanel)
    }
}
