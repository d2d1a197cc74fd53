/*
 * Renders the offering draft form from an OfferingDraftScreenState: a description block with image
 * controls, a price toggle, and a price section that is shown only while showPrice is true. Each
 * focus lambda writes its field into the shared inputField state and then asks the host view for
 * focus and the soft keyboard, so the owner of that state knows which field to edit. A
 * LaunchedEffect saves the offering whenever the draft changes, but only once didShowInput is
 * true. After each successful composition, a side effect may post one delayed keyboard request,
 * which is then cleared through showShowKeyboardOnResume.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.modifier.fillWidthOfParent
import com.torlavio.unfold.library.design.extension.requestFocusAndShowSoftwareKeyboard

/**
 * The MutableState parameters are owned by the caller, so the writes made here to inputField and
 * showShowKeyboardOnResume are seen by the caller.
 */
class OfferingDraftScreen15(
    private val state: OfferingDraftScreenState,
    private val onSaveOffering: () -> Unit,
    private val onPickImageClick: () -> Unit,
    private val onRemoveImageClick: () -> Unit,
    private val onShowPriceValueChanged: (Boolean) -> Unit,
    private val localView: View,
    private val inputField: MutableState<OfferingInputField>,
    private val onCurrencyDropdownClick: () -> Unit,
    private val didShowInput: MutableState<Boolean>,
    private val showShowKeyboardOnResume: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillWidthOfParent(20.dp)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top
        ) {
            OfferingDescription(
                draftOffering = state.draftOffering,
                onPickImageClick = onPickImageClick,
                onRemoveImageClick = onRemoveImageClick,
                focusOnTitle = { focusTitleField(localView, inputField) },
                focusOnUrl = { focusUrlField(localView, inputField) }
            )
            OfferingPriceToggle(
                draftOffering = state.draftOffering,
                onShowPriceValueChanged = onShowPriceValueChanged
            )
            // The divider and price inputs grow downward from the top edge and collapse back
            // toward it when showPrice changes.
            AnimatedVisibility(
                visible = state.draftOffering.showPrice,
                enter = expandVertically(expandFrom = Alignment.Top),
                exit = shrinkVertically(shrinkTowards = Alignment.Top)
            ) {
                UnfoldDivider()
                OfferingPrice(
                    draftOffering = state.draftOffering,
                    onCurrencyDropdownClick = onCurrencyDropdownClick,
                    focusOnPrice = { focusPriceField(localView, inputField) }
                )
            }
        }

        // Saves the offering on every draft change once the input has been shown
        LaunchedEffect(key1 = state.draftOffering, key2 = didShowInput.value) {
            // didShowInput is one of the keys, so switching it to true saves the current draft
            // right away; while it is false, draft edits are not saved.
            if (didShowInput.value) {
                onSaveOffering.invoke()
            }
        }

        // SideEffect runs after every successful recomposition, so the flag check inside decides
        // whether a keyboard request is posted.
        SideEffect {
            showKeyboardOnResume(localView, showShowKeyboardOnResume)
        }
    }

    companion object {
        /**
         * Each focus helper records its field before requesting focus, so the target field is
         * already set when the keyboard opens.
         */
        private fun focusTitleField(localView: View, inputField: MutableState<OfferingInputField>) {
            inputField.value = OfferingInputField.TITLE
            localView.requestFocusAndShowSoftwareKeyboard()
        }

        private fun focusUrlField(localView: View, inputField: MutableState<OfferingInputField>) {
            inputField.value = OfferingInputField.URL
            localView.requestFocusAndShowSoftwareKeyboard()
        }

        private fun focusPriceField(localView: View, inputField: MutableState<OfferingInputField>) {
            inputField.value = OfferingInputField.PRICE
            localView.requestFocusAndShowSoftwareKeyboard()
        }

        private fun showKeyboardOnResume(
            localView: View,
            showShowKeyboardOnResume: MutableState<Boolean>
        ) {
            if (showShowKeyboardOnResume.value) {
                // Delayed so the view is ready to take focus
                localView.postDelayed({
                    localView.requestFocusAndShowSoftwareKeyboard()
                    // The flag is reset only inside the posted block, so a request happens once
                    // each time the caller sets the flag to true.
                    showShowKeyboardOnResume.value = false
                }, 200)
            }
        }
    }
}
