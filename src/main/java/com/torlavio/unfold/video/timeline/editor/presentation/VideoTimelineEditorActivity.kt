/*
 * Hosts the video timeline editor: it sets up the Compose screen and turns view model state
 * changes into Android actions. State changes can launch the media picker, open the export screen
 * or finish the activity. Media picker results and export dialog callbacks are passed back to the
 * view model. The view model drives the flow by changing state, and the activity's only job is to
 * carry out those requests and return the outcomes.
 */
package com.torlavio.unfold.video.timeline.editor.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.android.util.extension.intentExtras
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.export.ExportResult
import com.torlavio.unfold.export.ExportScreenDialog
import com.torlavio.unfold.export.ExportScreenHost
import com.torlavio.unfold.export.ExportScreenManager
import com.torlavio.unfold.export.exporter.UnfoldMediaExporterContinuation
import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.export.share.ShareType
import com.torlavio.unfold.export.tab.ExportTabsConfig
import com.torlavio.unfold.export.tab.builder.HeadlessTabBuilder
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.findDestination
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerDestination
import com.torlavio.unfold.video.timeline.editor.presentation.ext.mediaPickerArgsOf
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineExporterState
import com.torlavio.unfold.video.timeline.editor.presentation.ui.screen.VideoTimelineEditorScreen
import com.torlavio.unfold.video.timeline.editor.presentation.ui.screen.VideoTimelineScreenViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class VideoTimelineEditorActivity : Hilt_VideoTimelineEditorActivity(), ExportScreenHost {

    companion object {
        /**
         * Returns a new [Intent] that can be used to start the [VideoTimelineEditorActivity].
         *
         * @param context The Android [Context] to start the activity from.
         * @param projectId The id of the project to open, if any.
         */
        fun getIntent(
            context: Context,
            projectId: String? = null,
        ): Intent {
            return Intent(context, VideoTimelineEditorActivity::class.java).apply {
                // A null projectId is stored as is, and the editor later passes that null to the
                // view model when it starts.
                this.projectId = projectId
            }
        }

        /**
         * Backed by intentExtras, so the value written here in getIntent is the same one read back
         * from the activity's own intent when the editor starts.
         */
        private var Intent.projectId: String? by intentExtras()
    }

    @Inject lateinit var exportScreenManager: ExportScreenManager

    @Inject lateinit var navigator: ActivityFeatureNavigator

    private val viewModel: VideoTimelineScreenViewModel by viewModels()

    /**
     * Registered as a field initializer, because the Activity Result API needs registration to
     * happen before the activity reaches STARTED. Launching from an effect later on relies on
     * this.
     */
    private val mediaPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // Throws if no MediaPickerDestination is bound, so a missing binding fails loudly instead
        // of dropping the result.
        val destination = navigator.findDestination<MediaPickerDestination>()

        // The bound destination converts the raw ActivityResult into its own result type, which
        // the view model then handles.
        destination
            .getResult(from = result)
            .let(viewModel::onMediaPickerResult)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applied after super.onCreate but before setContent, so the editor's theme is in place
        // before any content is attached.
        setTheme(R.style.AppTheme_EditorPro)
        setupEdgeToEdge(true, false, false)
        setContent {
            // The dark theme is forced on, whatever the system setting is.
            UnfoldTheme(darkTheme = true) {
                VideoTimelineEditorScreen()
                VideoTimelineEditorEffects()
            }
        }
    }

    @Composable
    private fun VideoTimelineEditorEffects() {
        // Collection pauses while the lifecycle is below STARTED, so the effects below only react
        // to state while the activity is visible.
        val state: VideoTimelineEditorState by viewModel.state.collectAsStateWithLifecycle()
        // A Unit key means this runs once each time this composition enters, which is where the
        // intent's project id reaches the view model.
        LaunchedEffect(Unit) {
            viewModel.onVideoTimelineEditorCreated(projectId = intent.projectId)
        }
        // Runs again every time mediaPickerState changes. If mediaPickerArgsOf returns null, no
        // picker is wanted and the effect returns without launching anything.
        LaunchedEffect(state.mediaPickerState) {
            val intent = mediaPickerArgsOf(
                context = this@VideoTimelineEditorActivity,
                mediaPickerState = state.mediaPickerState,
            )
                ?.let { args ->
                    navigator
                        .findDestination<MediaPickerDestination>()
                        .getIntent(args = args)
                }
                ?: return@LaunchedEffect

            // The outcome comes back through the mediaPickerLauncher callback, not from this call.
            mediaPickerLauncher.launch(intent)
        }
        // Only the Open state opens the export screen. Any other exporting state is ignored here.
        LaunchedEffect(state.exportingState) {
            if (state.exportingState is VideoTimelineExporterState.Open) {
                launchExportScreenFlow()
            }
        }
        // The activity finishes only once closeEditor turns true. A false value does nothing.
        LaunchedEffect(state.closeEditor) {
            if (state.closeEditor) {
                finish()
            }
        }
    }

    private suspend fun launchExportScreenFlow() {
        exportScreenManager.openExportScreen(
            fragmentManager = supportFragmentManager,
            pageReferences = null,
        )
    }

    override fun onExportOptionSelected(
        dialog: ExportScreenDialog,
        exportOption: ExportOption,
        continuation: UnfoldMediaExporterContinuation,
    ) {
        // The dialog argument is not used; only the chosen option and its continuation are passed
        // to the view model.
        viewModel.onExporterFlowRequested(
            exportOption = exportOption,
            continuation = continuation,
        )
    }

    /**
     * The device and other-apps options are always added. The social options are added only
     * through addOptionIfAvailable, so the set of options can vary.
     */
    override suspend fun provideExportTabsConfig(): ExportTabsConfig = with(exportScreenManager.exportOptionsProvider) {
        HeadlessTabBuilder()
            .addOption(device())
            .addOptionIfAvailable(instagram(shareType = ShareType.REELS, isVideo = true))
            .addOptionIfAvailable(instagram(shareType = ShareType.STORY, isVideo = true))
            .addOptionIfAvailable(facebook())
            .addOptionIfAvailable(snapchat())
            .addOptionIfAvailable(tiktok(isVideo = true))
            .addOption(otherApps())
            .build()
    }

    /**
     * Tab changes are deliberately left unhandled.
     */
    override fun onExportOptionsUpdated(dialog: ExportScreenDialog, tabIndex: Int) = Unit

    override fun onExportDialogClosed(withResult: ExportResult) {
        // Every close of the dialog reports its result to the view model, which is how the editor
        // learns how the export ended.
        viewModel.onExporterScreenResult(exporterResult = withResult)
    }
}
