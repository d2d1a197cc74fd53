/*
 * Lists the video editor's tracking events as one method per user action, and none of them returns
 * a value. Most methods take collectionId and templateId as non-null Strings, and some also take a
 * projectId. AppTrackersModule builds the implementation from the story and project trackers plus
 * a Schema.Unfold tracker.
 */
package com.torlavio.unfold.tracker

import com.torlavio.unfold.tracker.ObjectIdentifier.VideoEditorIdentifier

/**
 * The events of one part of the app; UnfoldVideoEditorTracker records them.
 */
interface VideoEditorTracker {
    fun userClickToRemoveWatermark(collectionId: String, templateId: String)
    /**
     * Save and apply-to-all take the same transition fields. Category, speed and direction may be
     * null, but isColorChanged must be a non-null Boolean, whereas ClipTransition.ColorChanged
     * accepts null.
     */
    fun userClickSaveTransition(collectionId: String, templateId: String, transitionCategory: String?, transitionId: String, speed: String?, isColorChanged: Boolean, direction: String?)
    fun userClickTransitionApplyToAll(collectionId: String, templateId: String, category: String?, transitionId: String, speed: String?, isColorChanged: Boolean, direction: String?)
    fun userClickAddTransition(collectionId: String, templateId: String)
    fun userOpenVideoEditor(projectId: String, collectionId: String, templateId: String, photoCount: Int, videoCount: Int)
    fun userSelectMediaSlot(collectionId: String, templateId: String)
    fun userLongPressSlot(projectId: String, collectionId: String, templateId: String)
    fun userScrubPreview(collectionId: String, templateId: String)
    fun userClickMediaEditorMenu(collectionId: String, templateId: String)
    /**
     * The chosen option arrives as a VideoEditorIdentifier from ObjectIdentifier, not as free
     * text.
     */
    fun userSelectMediaEditorOption(collectionId: String, templateId: String, objectIdentifier: VideoEditorIdentifier)
    fun userReorderSlots(projectId: String, collectionId: String, templateId: String)
    /**
     * Destination, mode and speed come in as ready-made metadata objects. trackIds, mode and speed
     * may be null, while the file types array and the watermark flag are required.
     */
    fun userExportContent(projectId: String, collectionId: String, templateId: String, exportDestination: ExportDestination, photoCount: Int, videoCount: Int, exportFileTypes: Array<String>, videoLengthInSeconds: Double, hasUnfoldWatermark: Boolean, trackIds: List<String>?, mode: TransitionMode?, speed: TransitionSpeed?)
    fun userSelectVideoEffectsTab(page: ProductPage.VideoEditorPage.MediaTrackEditor)
    /**
     * This is the only method here that takes no arguments.
     */
    fun userViewVideoEffectsPopup()
    /**
     * The effect events send a collectionId but no templateId.
     */
    fun userSelectVideoEffect(effectId: String, collectionId: String)
    fun userApplyVideoEffect(effectId: String, collectionId: String)
    fun userChangePlaySettings(isPlaying: Boolean, collectionId: String, templateId: String)
    fun userChangeTemplateAudioSetting(isSoundOn: Boolean, productArea: ProductArea, productPage: ProductPage.VideoEditorPage, collectionId: String, templateId: String)
}
