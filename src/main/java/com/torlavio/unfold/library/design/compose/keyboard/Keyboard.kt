package com.torlavio.unfold.library.design.compose.keyboard

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Whether the soft keyboard is on screen. */
enum class Keyboard {
    OPENED,
    CLOSED,
}

/**
 * The keyboard's state, following the window's IME insets on each layout. It starts as OPENED when
 * the caller is about to focus a field (so the keyboard is on its way), else as CLOSED.
 */
@Composable
fun keyboardAsState(autoFocus: Boolean = false): State<Keyboard> {
    val state = remember { mutableStateOf(if (autoFocus) Keyboard.OPENED else Keyboard.CLOSED) }
    val view = LocalView.current
    DisposableEffect(view) {
        observeKeyboardVisibility(view, state, this)
    }
    return state
}

fun observeKeyboardVisibility(
    view: View,
    state: MutableState<Keyboard>,
    scope: DisposableEffectScope,
): DisposableEffectResult {
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        // Without insets (the view is detached) the last known state stays.
        val insets = ViewCompat.getRootWindowInsets(view) ?: return@OnGlobalLayoutListener
        state.value = if (insets.isVisible(WindowInsetsCompat.Type.ime())) Keyboard.OPENED else Keyboard.CLOSED
    }
    view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    return scope.onDispose {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
