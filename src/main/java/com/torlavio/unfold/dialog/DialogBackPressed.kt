package com.torlavio.unfold.dialog

import android.app.Dialog
import android.view.KeyEvent
import androidx.activity.ComponentDialog
import androidx.activity.addCallback

/** Runs [onBack] instead of closing the dialog when back is pressed. */
fun Dialog.onBackPressed(onBack: () -> Unit) {
    if (this is ComponentDialog) {
        onBackPressedDispatcher.addCallback { onBack() }
        return
    }
    setOnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            onBack()
            true
        } else {
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}
