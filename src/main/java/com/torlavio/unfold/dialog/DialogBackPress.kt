package com.torlavio.unfold.dialog

import android.app.Dialog
import android.view.KeyEvent
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback

/**
 * Runs [onBack] instead of the dialog's own cancel when the user presses back. A
 * [ComponentDialog] takes it through its back dispatcher (predictive back included); any other
 * dialog through its key listener, on the key's release.
 */
fun Dialog.onBackPressed(onBack: () -> Unit) {
    if (this is ComponentDialog) {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBack()
        })
    } else {
        setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
            if (event.action == KeyEvent.ACTION_UP) onBack()
            true
        }
    }
}
