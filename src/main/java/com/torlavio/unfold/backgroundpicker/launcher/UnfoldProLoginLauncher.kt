/*
 * Wraps an activity-result launcher. registerForResult creates the launcher and forwards each
 * result to the callback. launch then starts the intent that a subclass supplies.
 */
package com.torlavio.unfold.backgroundpicker.launcher

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

abstract class UnfoldProLoginLauncher {
    private lateinit var launcher: ActivityResultLauncher<Intent>

    fun registerForResult(
        caller: ActivityResultCaller,
        action: (ActivityResult) -> Unit
    ) {
        launcher = caller.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { action.invoke(it) }
    }

    fun launch(context: Context) {
        // Calling this before registerForResult throws, because the lateinit launcher is still
        // unset.
        launcher.launch(proLoginIntent(context))
    }

    abstract fun proLoginIntent(context: Context): Intent
}
