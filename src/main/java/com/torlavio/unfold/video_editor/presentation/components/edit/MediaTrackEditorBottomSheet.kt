/*
 * Hosts the Compose media track editor inside a dialog-styled fragment and reports each edited
 * config to whichever parent fragment or activity implements Callback. Callers open it with
 * showNewInstance, which stores the starting config. Each config the layout emits is compared with
 * that starting config to set hasChanges before delivery.
 */
package com.torlavio.unfold.video_editor.presentation.components.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.navigation.LaunchedFeatureNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MediaTrackEditorBottomSheet : Hilt_MediaTrackEditorBottomSheet() {

    @Inject
    lateinit var navigator: LaunchedFeatureNavigator

    private val viewModel: MediaTrackEditorViewModel by viewModels()

    /**
     * Starting config that every emitted config is compared against; it must be set before the
     * sheet is shown, as showNewInstance does.
     */
    private var initialConfig by fragmentArgs<MediaTrackEditorConfig>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the app dialog theme without a title bar; setStyle runs here in onCreate so it
        // takes effect before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_UnfoldDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        wrapInTheme()
    }

    @Composable
    private fun wrapInTheme() {
        UnfoldTheme(true) {
            composeEditor()
        }
    }

    @Composable
    private fun composeEditor() {
        MediaTrackEditorBottomSheetLayout(
            model = viewModel,
            navigator = navigator,
            onConfigChanged = ::notifyConfigResult,
            onDismiss = this::dismiss
        )
    }

    private fun notifyConfigResult(config: MediaTrackEditorConfig) {
        // The result is silently dropped when neither host implements Callback. hasChanges uses
        // data class equality: starting with null and emitting an effect gives true, while
        // emitting the starting effect again gives false.
        callback?.onMediaTrackEditorConfigResult(
            MediaTrackEditorResult(
                config = config,
                hasChanges = config != initialConfig
            )
        )
    }

    // The parent fragment takes precedence over the hosting activity
    private val callback: Callback?
        get() = parentFragment as? Callback ?: activity as? Callback

    interface Callback {
        fun onMediaTrackEditorConfigResult(result: MediaTrackEditorResult)
    }

    companion object {
        fun showNewInstance(
            fragmentManager: FragmentManager,
            initialConfig: MediaTrackEditorConfig,
            tag: String? = null
        ): MediaTrackEditorBottomSheet {
            return MediaTrackEditorBottomSheet().apply {
                this.initialConfig = initialConfig
                show(fragmentManager, tag)
            }
        }
    }
}
