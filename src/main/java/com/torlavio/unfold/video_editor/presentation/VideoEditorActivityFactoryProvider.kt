/*
 * Function object returning the activity's default ViewModelProvider factory on every call, with
 * no caching.
 */
package com.torlavio.unfold.video_editor.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VideoEditorActivityFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
