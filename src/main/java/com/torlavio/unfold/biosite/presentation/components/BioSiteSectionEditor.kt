package com.torlavio.unfold.biosite.presentation.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnAttach
import com.torlavio.unfold.library.design.compose.keyboard.Keyboard
import com.torlavio.unfold.library.design.compose.keyboard.keyboardAsState
import java.lang.ref.WeakReference

/**
 * The editor state of a section screen, tied to the screen's view so that hiding the editor also
 * hides the software keyboard.
 */
@Composable
internal fun rememberBioSiteSectionEditorState(
    initialKeyboard: Keyboard = Keyboard.CLOSED
): BioSiteSectionEditorState {
    val view = LocalView.current
    return remember { BioSiteSectionEditorState(initialKeyboard, WeakReference(view)) }
}

/**
 * Closes the editor's input when the software keyboard goes away ([onEditorCollapsed]) or when
 * Back is pressed while it is open ([onComposerCancel]).
 */
@Composable
internal fun BioSiteSectionEditorKeyboardEffects(
    state: BioSiteSectionEditorState,
    onEditorCollapsed: () -> Unit = {},
    onComposerCancel: () -> Unit = {},
) {
    val ime by keyboardAsState()
    var imeWasOpen by remember { mutableStateOf(false) }
    LaunchedEffect(ime) {
        // Only a keyboard that was open and closed collapses the editor, not one never shown.
        if (ime == Keyboard.OPENED) {
            imeWasOpen = true
        } else if (imeWasOpen) {
            imeWasOpen = false
            if (state.keyboardState == Keyboard.OPENED) {
                state.hideKeyboard()
                onEditorCollapsed()
            }
        }
    }
    BackHandler(enabled = state.keyboardState == Keyboard.OPENED) {
        state.hideKeyboard()
        onComposerCancel()
    }
}

/**
 * A section editor: its [content], and while [state] asks for the keyboard, the text input above
 * it. Each time the input opens, [onInputViewCreated] sets it up for the field being edited; a
 * failed [validationResult] shows its message in the input, one that passes after validating
 * closes it.
 */
@Composable
internal fun BioSiteSectionEditor(
    state: BioSiteSectionEditorState,
    content: @Composable () -> Unit,
    onInputViewCreated: (BioSiteEditorInputView) -> Unit,
    modifier: Modifier = Modifier,
    validationResult: InputValidationResult? = null,
) {
    Box(modifier = modifier) {
        content()
        if (state.keyboardState == Keyboard.OPENED) {
            var inputView by remember { mutableStateOf<BioSiteEditorInputView?>(null) }
            val previousResult = remember { arrayOfNulls<InputValidationResult>(1) }
            AndroidView(
                factory = { context ->
                    BioSiteEditorInputView(context).also {
                        inputView = it
                        // The input opens in its parent (it asks the parent for the keyboard): once it is attached.
                        it.doOnAttach { _ -> onInputViewCreated(it) }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
            )
            LaunchedEffect(validationResult, inputView) {
                val view = inputView ?: return@LaunchedEffect
                when (validationResult) {
                    is InputValidationResult.Failed -> view.showError(validationResult.errorMessage)
                    // Only a check that was running and passed closes the input.
                    is InputValidationResult.Passed ->
                        if (previousResult[0] is InputValidationResult.Validating) state.hideKeyboard()
                    is InputValidationResult.Validating, null -> Unit
                }
                previousResult[0] = validationResult
            }
        }
    }
}
