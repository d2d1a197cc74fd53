/*
 * Hosts a Compose media clip selector inside a dialog fragment that uses a dark theme and a
 * blurred bottom sheet style. The selector reads its params from a delegated property. It forwards
 * each selection result and each dismiss request to a Callback. That Callback is looked up on
 * every event, first on the parent fragment and then on the activity. Callers open the sheet
 * through showNewInstance, which assigns the params before calling show.
 */
package com.torlavio.unfold.video_editor.presentation.components.clip

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.compose.content
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.dialog.handleWindowBlurEnabled
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

class MediaClipSelectorSheet : DialogFragment() {

    interface Callback {
        fun onMediaClipDismiss()

        fun onMediaClipSelection(result: Result<MediaClip?>)
    }

    private var clipSelectorParams: MediaClipSelectorParams by fragmentArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // runs in onCreate rather than onCreateDialog.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_UnfoldBottomSheetDialog_Blurred)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.handleWindowBlurEnabled()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content { themeContent() }

    // The parent fragment takes precedence over the hosting activity.
    private fun getCallback(): Callback? {
        // If neither the parent fragment nor the activity implements Callback, this returns null
        // and results and dismissals are silently dropped.
        return (parentFragment as? Callback) ?: (activity as? Callback)
    }

    @Composable
    private fun themeContent() {
        UnfoldTheme(darkTheme = true) {
            selectorContent()
        }
    }

    @Composable
    private fun selectorContent() {
        MediaClipSelector(
            params = clipSelectorParams,
            onResult = { onSelectionResult(it) },
            onDismiss = { onDismissRequest() }
        )
    }

    private fun onSelectionResult(result: Result<MediaClip?>) {
        // A selection is only reported and does not close the sheet; the sheet closes only through
        // onDismissRequest.
        getCallback()?.onMediaClipSelection(result)
    }

    private fun onDismissRequest() {
        // The callback is notified before dismiss, so the host hears of the dismissal while this
        // fragment is still attached.
        getCallback()?.onMediaClipDismiss()
        dismiss()
    }

    companion object {

        fun showNewInstance(
            fragmentManager: FragmentManager,
            params: MediaClipSelectorParams,
            tag: String? = null
        ): MediaClipSelectorSheet {
            return MediaClipSelectorSheet().apply {
                // The params are assigned before show, so they are already set when onCreateView
                // composes the selector.
                clipSelectorParams = params
                show(fragmentManager, tag)
            }
        }
    }
}
