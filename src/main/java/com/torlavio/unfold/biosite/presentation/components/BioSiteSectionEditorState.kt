/*
 * Holds the keyboard open or closed state for a section editor as Compose state, so composables
 * reading it recompose when it changes.
 */
package com.torlavio.unfold.biosite.presentation.components

import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.torlavio.unfold.library.design.compose.keyboard.Keyboard
import com.torlavio.unfold.library.design.compose.keyboard.Keyboard.CLOSED
import com.torlavio.unfold.library.design.compose.keyboard.Keyboard.OPENED
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import java.lang.ref.WeakReference

internal class BioSiteSectionEditorState(
    initialKeyboardState: Keyboard = CLOSED,
    private val view: WeakReference<View>,
) {

    /**
     * The setter is private, so only hideKeyboard and showKeyboard change the state.
     */
    var keyboardState by mutableStateOf(initialKeyboardState)
        private set

    fun hideKeyboard() {
        keyboardState = CLOSED
        // The view is held weakly, so if it has been collected only the state changes;
        // showKeyboard updates the state alone and opens nothing itself.
        view.get()?.hideSoftwareKeyboard()
    }

    fun showKeyboard() {
        keyboardState = OPENED
    }
}
