/*
 * Function object for ViewModel lookup that prefers the caller's extras producer over the activity
 * defaults.
 */
package com.torlavio.unfold.video_editor.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class VideoEditorActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The defaults are read from the activity again on each call.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
