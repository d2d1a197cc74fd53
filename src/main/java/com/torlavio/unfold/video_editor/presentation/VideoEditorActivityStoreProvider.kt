/*
 * Function object handing back the activity-owned ViewModelStore, reading the property anew per
 * call.
 */
package com.torlavio.unfold.video_editor.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VideoEditorActivityStoreProvider(
    private val activity: ComponentActivity
): () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
