/*
 * Yields the activity's default ViewModel factory each time it is invoked, for use wherever a
 * factory lambda is expected.
 */
package com.torlavio.unfold.video_editor.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VideoEditorActivityFactoryFallbackProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
