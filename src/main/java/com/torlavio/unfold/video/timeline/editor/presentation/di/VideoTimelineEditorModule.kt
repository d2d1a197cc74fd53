/*
 * Registers every editor event handler with Dagger so an injected map can pick the handler for an
 * event by the event's class. Each abstract method pairs one concrete handler with one event
 * subtype through VideoTimelineEditorEventHandlerKey, and @IntoMap adds that pair to one shared
 * map whose values are typed as VideoTimelineEditorStore.EventHandler<*>. The bindings are grouped
 * by event family: media picker, playback, submenu, prompt, project, exporter, editor lifecycle,
 * error overlay and bottom menu. An event subtype with no binding here has no entry in that map.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.di

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineBottomMenuEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineErrorOverlayEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineExporterEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineMediaPickerEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelinePlaybackEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelinePromptEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineSubmenuEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.bottommenu.OnBottomMenuActionButtonClickedEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.bottommenu.OnBottomMenuConfirmButtonClickedEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.editor.OnCloseVideoTimelineEditorEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.editor.OnVideoTimelineEditorCreatedEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.error.OnErrorOverlayBackgroundClickedEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.error.OnErrorOverlayDismissedEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.error.OnErrorOverlayPrimaryButtonClickedEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.export.OnExportIntentEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.export.OnExportRequestedEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.export.OnExportScreenResultEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.mediapicker.OnAddMediaRequestedEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.mediapicker.OnMediaImportIntentEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.mediapicker.OnMediaImportStateReceivedEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.mediapicker.OnMediaPickerResultEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.playback.OnLivePreviewPlaybackTimeChangedEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.playback.OnLivePreviewPlayerStateChangedEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.playback.OnToggleVideoTimelinePlaybackEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.playback.OnVideoTimelineOffsetChangeEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.project.OnProjectFatalErrorEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.project.OnProjectLoadedEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.project.OnProjectMediaTracksReorderedEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.project.OnProjectTitleChangedEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.project.OnProjectTrackDeletedEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.project.OnProjectTrackSelectedEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.project.OnProjectTracksChangedEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.prompt.OnDeleteTrackRequestedEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.prompt.OnPromptDismissedEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.submenu.OnReorderTracksRequestedEventHandler
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.submenu.OnSubmenuDismissedEventHandler

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class VideoTimelineEditorModule {

    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelineMediaPickerEvent.OnMediaPickerResult::class)
    abstract fun bindsOnMediaPickerResultEventHandler(
        handler: OnMediaPickerResultEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * Dagger reports a duplicate map key at compile time, so each event class may key only one
     * binding in this module.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelineMediaPickerEvent.OnMediaImportIntent::class)
    abstract fun bindsOnMediaImportIntentEventHandler(
        handler: OnMediaImportIntentEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * Import state updates go to their own handler, apart from the import intent above.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelineMediaPickerEvent.OnMediaImportStateReceived::class)
    abstract fun bindsOnMediaImportStateReceivedEventHandler(
        handler: OnMediaImportStateReceivedEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * This is the last media-picker binding; together these four cover the picker result, import
     * intent, import state and add-media request.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelineMediaPickerEvent.OnAddMediaRequested::class)
    abstract fun bindsOnAddMediaRequestedEventHandler(
        handler: OnAddMediaRequestedEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * The playback family starts here; each of its four events gets a separate map entry.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelinePlaybackEvent.OnToggleVideoTimelinePlayback::class)
    abstract fun bindsOnToggleVideoTimelinePlaybackEventHandler(
        handler: OnToggleVideoTimelinePlaybackEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * The key is the nested OnVideoTimelineOffsetChange class itself, not its
     * VideoTimelinePlaybackEvent parent.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelinePlaybackEvent.OnVideoTimelineOffsetChange::class)
    abstract fun bindsOnVideoTimelineOffsetChangeEventHandler(
        handler: OnVideoTimelineOffsetChangeEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * Player state changes from the live preview are handled apart from playback time changes,
     * which are bound next.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelinePlaybackEvent.OnLivePreviewPlayerStateChanged::class)
    abstract fun bindsOnLivePreviewPlayerStateChangedEventHandler(
        handler: OnLivePreviewPlayerStateChangedEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * This binding closes the playback family.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelinePlaybackEvent.OnLivePreviewPlaybackTimeChanged::class)
    abstract fun bindsOnLivePreviewPlaybackTimeChangedEventHandler(
        handler: OnLivePreviewPlaybackTimeChangedEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * Submenu events begin here; the reorder request and the dismissal are each bound to their own
     * handler.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelineSubmenuEvent.OnReorderTracksRequested::class)
    abstract fun bindsOnReorderTracksRequestedEventHandler(
        handler: OnReorderTracksRequestedEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * Dismissing the submenu has a handler distinct from every prompt dismissal handler below.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelineSubmenuEvent.OnSubmenuDismissed::class)
    abstract fun bindsOnSubmenuDismissedEventHandler(
        handler: OnSubmenuDismissedEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * Prompt events: the delete-track request is keyed here, and the OnProjectTrackDeleted key
     * below is a separate class with a separate handler.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelinePromptEvent.OnDeleteTrackRequested::class)
    abstract fun bindsOnDeleteTrackRequestedEventHandler(
        handler: OnDeleteTrackRequestedEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * Prompt dismissal is keyed apart from submenu and error-overlay dismissal, so each surface
     * maps to its own handler.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelinePromptEvent.OnPromptDismissed::class)
    abstract fun bindsOnPromptDismissedEventHandler(
        handler: OnPromptDismissedEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * The project family has the most bindings, seven in all, starting with the loaded event.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelineProjectEvent.OnProjectLoaded::class)
    abstract fun bindsOnProjectLoadedEventHandler(
        handler: OnProjectLoadedEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * A selected track gets its own map entry, separate from the OnProjectTracksChanged key bound
     * next.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelineProjectEvent.OnProjectTrackSelected::class)
    abstract fun bindsOnProjectTrackSelectedEventHandler(
        handler: OnProjectTrackSelectedEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * The tracks-changed event is keyed by its own class, apart from reorder and delete events.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelineProjectEvent.OnProjectTracksChanged::class)
    abstract fun bindsOnProjectTracksChangedEventHandler(
        handler: OnProjectTracksChangedEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * The fatal-error project event is bound here; error-overlay events have their own family
     * further down.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelineProjectEvent.OnProjectFatalError::class)
    abstract fun bindsOnProjectFatalErrorEventHandler(
        handler: OnProjectFatalErrorEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * Media track reordering is keyed apart from OnReorderTracksRequested in the submenu family,
     * so the request and its result reach different handlers.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelineProjectEvent.OnProjectMediaTracksReordered::class)
    abstract fun bindsOnProjectMediaTracksReorderedEventHandler(
        handler: OnProjectMediaTracksReorderedEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * The track-deleted project event is bound separately from the prompt's delete request.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelineProjectEvent.OnProjectTrackDeleted::class)
    abstract fun bindsOnProjectTrackDeletedEventHandler(
        handler: OnProjectTrackDeletedEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * Title changes close the project family.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelineProjectEvent.OnProjectTitleChanged::class)
    abstract fun bindsOnProjectTitleChangedEventHandler(
        handler: OnProjectTitleChangedEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * Exporter events begin here, with the export screen's result bound first.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelineExporterEvent.OnExportScreenResult::class)
    abstract fun bindsOnExportScreenResultEventHandler(
        handler: OnExportScreenResultEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * The export intent and the export request below are distinct keys with distinct handlers.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelineExporterEvent.OnExportIntent::class)
    abstract fun bindsOnExportIntentEventHandler(
        handler: OnExportIntentEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * This binding closes the exporter family.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelineExporterEvent.OnExportRequested::class)
    abstract fun bindsOnExportRequestedEventHandler(
        handler: OnExportRequestedEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * These two keys are nested directly in VideoTimelineEditorEvent, the annotation's upper
     * bound, rather than in a sub-family.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelineEditorEvent.OnVideoTimelineEditorCreated::class)
    abstract fun bindsOnVideoTimelineEditorCreatedEventHandler(
        handler: OnVideoTimelineEditorCreatedEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * Closing the editor is the second and last of the directly nested editor events.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelineEditorEvent.OnCloseVideoTimelineEditor::class)
    abstract fun bindsOnCloseVideoTimelineEditorEventHandler(
        handler: OnCloseVideoTimelineEditorEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * Error-overlay events begin here. A background click, a dismissal and a primary-button click
     * each map to a separate handler.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelineErrorOverlayEvent.OnErrorOverlayBackgroundClicked::class)
    abstract fun bindsOnErrorOverlayBackgroundClickedEventHandler(
        handler: OnErrorOverlayBackgroundClickedEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * Overlay dismissal is keyed apart from the background click bound just above.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelineErrorOverlayEvent.OnErrorOverlayDismissed::class)
    abstract fun bindsOnErrorOverlayDismissedEventHandler(
        handler: OnErrorOverlayDismissedEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * This binding closes the error-overlay family.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelineErrorOverlayEvent.OnErrorOverlayPrimaryButtonClicked::class)
    abstract fun bindsOnErrorOverlayPrimaryButtonClickedEventHandler(
        handler: OnErrorOverlayPrimaryButtonClickedEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    /**
     * Bottom-menu events come last, with the action button and the confirm button bound
     * separately.
     */
    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelineBottomMenuEvent.OnBottomMenuActionButtonClicked::class)
    abstract fun bindsOnBottomMenuActionButtonClickedEventHandler(
        handler: OnBottomMenuActionButtonClickedEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>

    @Binds
    @IntoMap
    @VideoTimelineEditorEventHandlerKey(VideoTimelineBottomMenuEvent.OnBottomMenuConfirmButtonClicked::class)
    abstract fun bindsOnBottomMenuConfirmButtonClickedEventHandler(
        handler: OnBottomMenuConfirmButtonClickedEventHandler,
    ): VideoTimelineEditorStore.EventHandler<*>
}
