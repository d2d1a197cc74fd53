package com.torlavio.unfold

import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.db.StoryItems
import com.torlavio.unfold.db.UndoLogs
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.dialog.modal.SimpleUnfoldModal
import com.torlavio.unfold.dialogs.FilterExportListener
import com.torlavio.unfold.dialogs.filters.FilterExtrasListener
import com.torlavio.unfold.dialogs.filters.FiltersMenuListener
import com.torlavio.unfold.dialogs.preview.StoryPreviewFragment
import com.torlavio.unfold.dialogs.pro.SaveWebStoryListener
import com.torlavio.unfold.dialogs.pro.UnfoldProMediaUploadListener
import com.torlavio.unfold.export.ExportScreenHost
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.UndoManager
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.util.type.EntityType
import com.torlavio.unfold.util.type.StatementType
import com.torlavio.unfold.util.type.UndoFlag
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import com.torlavio.unfold.views.WebStoryListener
import com.torlavio.unfold.views.WebStoryOptionsListener
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Hosts the editor screen and receives callbacks from its sheets, pickers and views. Undo and redo
 * are replayed through the presenter and UndoManager.
 */
@AndroidEntryPoint
class EditActivity : Hilt_EditActivity(), EditContract.View,
    StoryPreviewFragment.Listener,
    BecomeMemberBottomSheet.EventListener,
    FilterExportListener,
    FiltersMenuListener,
    FilterExtrasListener,
    SaveWebStoryListener,
    WebStoryListener,
    WebStoryOptionsListener,
    UnfoldProMediaUploadListener,
    TemplatePickerCallback,
    EditPageDurationBottomSheetDialog.EventConsumer,
    UploadAssetsBottomSheet.Listener,
    ProjectPageContextMenuCoverView.ActionListener,
    LayoutItemFragment.ComponentListener,
    TemplateSlideshowBottomSheetFragment.Callback,
    SimpleUnfoldModal.InteractionListener,
    MusicSelectionListener,
    ConfirmationBottomSheet.ConfirmationClickListener,
    MusicEditorListener,
    ExportScreenHost,
    VideoTrimmerCallback,
    FloatingMediaCallback,
    OnTemplateViewFocusedChanged {

    @Inject lateinit var presenter: EditContract.Presenter

    private var undoManager: UndoManager? = null

    /**
     * Serialises undo and redo so each run reads the log list only after the previous run has
     * removed its entry.
     */
    private val undoMutex: Mutex

    // Replays the most recent undo or redo entry under the undo lock.
    private suspend fun executeUndoOrRedo(undoFlag: UndoFlag): Unit = undoMutex.withLock {
        undoManager?.run {
            this.undoFlag = undoFlag
            // With an empty list nothing below runs, including the reset of undoFlag at the end.
            val log = this.logList(undoFlag).lastOrNull() ?: return@run
            withContext(dispatchers.io) {
                // Reloads the story so the snapshots below reflect the store, not a stale
                // in-memory copy.
                presenter.refreshStory()
                val currentStoryItems = presenter.story?.storyItems.orEmpty()
                // Each field list is copied before any query runs, so the snapshot keeps the
                // pre-undo membership while the queries change the store.
                val itemFieldsBeforeUndo = currentStoryItems.associate { it.id to ArrayList(it.fields.orEmpty()) }
                val itemBackgroundBeforeUndo = currentStoryItems.associate { it.id to it.background }
                val itemBackgroundTextureBeforeUndo = currentStoryItems.associate { it.id to it.backgroundTextureId }
                val itemDurationsBeforeUndo = currentStoryItems.associate { it.id to it.durationMillis }

                val isLayoutChanged = log.find {
                    it.statementType == StatementType.UPDATE && it.entityType == EntityType.STORY_ITEM
                }?.run {
                    val storyItem = StoryItems.byId(entityId ?: -1) ?: return@run false
                    val itemQuery = query.orEmpty().let { FIND_TEMPLATE_ID_FROM_UNDO_QUERY_REGEX.find(it) }
                    // Elvis binds tighter than !=, so this compares the template id captured from
                    // the query with layoutId. When the query has no match it compares layoutId
                    // with itself and yields false.
                    itemQuery?.groupValues?.get(1) ?: storyItem.layoutId != storyItem.layoutId
                } ?: false

                val isItemFieldsSwappedInsert = log.size == 2 &&
                    log[0].entityType == EntityType.STORY_ITEM_FIELD && log[0].statementType == StatementType.DELETE &&
                    log[1].entityType == EntityType.STORY_ITEM_FIELD && log[1].statementType == StatementType.INSERT
                // Two updates on different fields count as a swap only when each query's order
                // number equals the other field's current one. For example, A at 1 and B at 2,
                // with A's query setting 2 and B's setting 1. requireNotNull throws on a log
                // without a query, and toInt throws on a non-numeric capture.
                val isItemFieldsSwappedOrderNumbers = log.size == 2 && log.all {
                    it.entityType == EntityType.STORY_ITEM_FIELD && it.statementType == StatementType.UPDATE
                } && run {
                    val firstLog = log[0]
                    val secondLog = log[1]
                    val firstId = firstLog.entityId ?: return@run false
                    val secondId = secondLog.entityId ?: return@run false
                    if (firstId == secondId) return@run false
                    val firstField = StoryItemFields.byId(firstId)
                    val secondField = StoryItemFields.byId(secondId)
                    val firstOrderNumber = FIND_ORDER_NUMBER_FROM_UNDO_QUERY_REGEX
                        .find(requireNotNull(firstLog.query))?.groupValues?.get(1)?.toInt()
                    val secondOrderNumber = FIND_ORDER_NUMBER_FROM_UNDO_QUERY_REGEX
                        .find(requireNotNull(secondLog.query))?.groupValues?.get(1)?.toInt()
                    firstField?.orderNumber == secondOrderNumber && secondField?.orderNumber == firstOrderNumber
                }
                val isSwappedStoryItems = log.size == 2 && log.all {
                    it.statementType == StatementType.UPDATE && it.entityType == EntityType.STORY_ITEM
                }
                val isStoryItemsInsert = log.any { it.statementType == StatementType.INSERT && it.entityType == EntityType.STORY_ITEM }
                val isStoryItemDeleted = log.any { it.statementType == StatementType.DELETE && it.entityType == EntityType.STORY_ITEM }
                val isStoryUpdated = log.any { it.statementType == StatementType.UPDATE && it.entityType == EntityType.STORY }
                // Only logs of 2, 3 or 4 entries qualify. Size 2 needs a field update or a field
                // delete plus insert. Sizes 3 and 4 need both a field update and a filter update.
                val isStoryItemFieldUpdated = when(log.size) {
                    2 -> log.any { it.statementType == StatementType.UPDATE && it.entityType == EntityType.STORY_ITEM_FIELD } ||
                        (log.any { it.statementType == StatementType.DELETE && it.entityType == EntityType.STORY_ITEM_FIELD } &&
                            log.any { it.statementType == StatementType.INSERT && it.entityType == EntityType.STORY_ITEM_FIELD })
                    3, 4 -> log.any { it.statementType == StatementType.UPDATE && it.entityType == EntityType.STORY_ITEM_FIELD } && log.any { it.statementType == StatementType.UPDATE && it.entityType == EntityType.FILTER_INFO }
                    else -> false
                }

                // The detections overlap; for example, any two STORY_ITEM updates also satisfy
                // isSwappedStoryItems. The first matching branch wins, so the order of this chain
                // decides the handling.
                if (isLayoutChanged) {
                    val storyItem = log.first { it.entityType == EntityType.STORY_ITEM }
                        .run { StoryItems.byId(entityId ?: -1) }
                    // On undo, the item's non-template-media fields are deleted and UndoLogs
                    // cleared before the logged queries replay. This is skipped when there are no
                    // such fields or the item is not found.
                    if (this@run.undoFlag == UndoFlag.UNDO && storyItem != null) {
                        storyItem.fields
                            ?.filter { !it.isTemplateMedia }
                            ?.takeIf { it.isNotEmpty() }
                            ?.let {
                                StoryItemFields.deleteAll(it)
                                UndoLogs.removeAll()
                            }
                    }
                    log.forEach { presenter.executeQueryFromUndoLog(it) }
                    if (this@run.undoFlag == UndoFlag.UNDO) {
                        addToRedoList()
                    } else if (this@run.undoFlag == UndoFlag.REDO) {
                        addToUndoList()
                    }
                    withContext(dispatchers.main) {
                        applyStoryItemChange(storyItem, this@run.undoFlag)
                    }
                } else if (isItemFieldsSwappedInsert) { // swapped (deleted -> inserted) insert into the db
                    val deletedLog = log[0]
                    val insertedLog = log[1]

                    // The delete must run before the insert, matching the order in which the two
                    // entries were recorded.
                    presenter.executeQueryFromUndoLog(deletedLog)
                    presenter.executeQueryFromUndoLog(insertedLog)

                    // Looked up after the insert so the new field row exists; -1 when it or its
                    // item cannot be found.
                    val storyItemId = StoryItemFields.byId(insertedLog.entityId ?: -1)?.storyItem?.id ?: -1

                    withContext(dispatchers.main) {
                        applyStoryItemSnapshots(
                            storyItemId,
                            itemFieldsBeforeUndo,
                            itemBackgroundBeforeUndo,
                            itemBackgroundTextureBeforeUndo,
                            itemDurationsBeforeUndo,
                            log,
                        )
                    }
                } else if (isItemFieldsSwappedOrderNumbers) { // swapped positions in the list
                    val firstLog = log[0]
                    val secondLog = log[1]

                    presenter.executeQueryFromUndoLog(firstLog)
                    presenter.executeQueryFromUndoLog(secondLog)

                    if (this@run.undoFlag == UndoFlag.UNDO) {
                        addToRedoList()
                    } else {
                        addToUndoList()
                    }
                    // Read after both queries so the fields carry their swapped order numbers. The
                    // ids are non-null here because the swap check already returned false for null
                    // ids.
                    val firstCanvasId = StoryItemFields.byId(requireNotNull(firstLog.entityId))
                    val secondCanvasId = StoryItemFields.byId(requireNotNull(secondLog.entityId))

                    withContext(dispatchers.main) {
                        applyFieldOrderSwap(firstCanvasId, secondCanvasId)
                    }
                } else if (isSwappedStoryItems) { // swapped positions in the list
                    presenter.executeQueryFromUndoLog(log[0])
                    presenter.executeQueryFromUndoLog(log[1])

                    val firstCanvasId = StoryItems.byId(log[0].entityId ?: -1)
                    val secondCanvasId = StoryItems.byId(log[1].entityId ?: -1)

                    if (this@run.undoFlag == UndoFlag.UNDO) {
                        addFirstTwoToRedoList()
                    } else if (this@run.undoFlag == UndoFlag.REDO) {
                        addFirstTwoToUndoList()
                    }
                    withContext(dispatchers.main) {
                        applyStoryItemSwap(secondCanvasId, firstCanvasId)
                    }
                } else if (isStoryItemsInsert) {
                    UndoLogs.removeAll()
                    log.forEach { presenter.executeQueryFromUndoLog(it) }

                    log.find {
                        it.entityType == EntityType.STORY_ITEM && it.statementType == StatementType.INSERT
                    }?.run {
                        StoryItems.byId(entityId ?: -1)
                    }?.let {
                        // Reloaded after the queries so the presenter's story contains the
                        // restored item before the UI inserts it.
                        presenter.refreshStory()
                        withContext(dispatchers.main) {
                            applyStoryItemInsert(it, undoFlag)
                        }
                    }

                    if (this@run.undoFlag == UndoFlag.UNDO) {
                        addToRedoList()
                    } else if (this@run.undoFlag == UndoFlag.REDO) {
                        addToUndoList()
                    }
                } else if (isStoryItemDeleted) {
                    // The item is looked up and removed from the UI before the queries run, while
                    // its row can still be found.
                    log.find { it.entityType == EntityType.STORY_ITEM && it.statementType == StatementType.DELETE }?.run {
                        StoryItems.byId(entityId ?: -1)
                    }?.let {
                        withContext(dispatchers.main) {
                            applyStoryItemDelete(it)
                        }
                    }
                    UndoLogs.removeAll()
                    log.forEach { presenter.executeQueryFromUndoLog(it) }

                    if (this@run.undoFlag == UndoFlag.UNDO) {
                        addToRedoList()
                    } else if (this@run.undoFlag == UndoFlag.REDO) {
                        addToUndoList()
                    }

                    // Reloaded after the queries and list moves so the UI refresh sees the
                    // deletion's outcome.
                    presenter.refreshStory()
                    withContext(dispatchers.main) {
                        refreshAfterUndo()
                    }
                } else if (isStoryItemFieldUpdated) {
                    // Each field entry is followed by a reload of its owning item and a UI
                    // refresh. Entries of other types are only executed.
                    log.forEach { queryPair ->
                        presenter.executeQueryFromUndoLog(queryPair)
                        if (queryPair.entityType == EntityType.STORY_ITEM_FIELD) {
                            val field = StoryItemFields.byId(queryPair.entityId ?: -1)

                            field?.storyItem?.run {
                                StoryItems.refresh(this)

                                withContext(dispatchers.main) {
                                    refreshStoryItemField(this@run)
                                }
                            }
                        }
                    }
                    if (this@run.undoFlag == UndoFlag.UNDO) {
                        addToRedoList()
                    } else if (this@run.undoFlag == UndoFlag.REDO) {
                        addToUndoList()
                    }
                    withContext(dispatchers.main) {
                        restoreSnapshotsAfterFieldChanges(
                            itemFieldsBeforeUndo,
                            itemBackgroundBeforeUndo,
                            itemBackgroundTextureBeforeUndo,
                            itemDurationsBeforeUndo,
                            log,
                        )
                    }
                } else if (isStoryUpdated) {
                    log.forEach { queryPair ->
                        presenter.executeQueryFromUndoLog(queryPair)
                        presenter.refreshStory()
                        withContext(dispatchers.main) {
                            refreshStoryAfterUndo()
                        }
                    }
                    if (this@run.undoFlag == UndoFlag.UNDO) {
                        addToRedoList()
                    } else if (this@run.undoFlag == UndoFlag.REDO) {
                        addToUndoList()
                    }
                } else {
                    log.forEach { queryPair ->
                        when (queryPair.entityType) {
                            EntityType.STORY_ITEM_FIELD -> {
                                // For a DELETE the field is looked up before its query runs,
                                // because afterwards the row is gone and storyItemId would fall
                                // back to -1. For other statements the query runs first, so the
                                // lookup sees the inserted or updated row.
                                if (queryPair.statementType != StatementType.DELETE) {
                                    presenter.executeQueryFromUndoLog(queryPair)
                                }
                                val field = StoryItemFields.byId(queryPair.entityId ?: -1)
                                val storyItemId = field?.storyItem?.id ?: -1

                                if (queryPair.statementType == StatementType.DELETE) {
                                    presenter.executeQueryFromUndoLog(queryPair)
                                }

                                withContext(dispatchers.main) {
                                    applyStoryItemFieldChange(storyItemId)
                                }
                            }
                            // In this branch the entry moves to the opposite list once per track
                            // or trimmer entry. Other entity types here never move it.
                            EntityType.TRACK_EDIT, EntityType.TRIMMER_EDIT -> {
                                presenter.executeQueryFromUndoLog(queryPair)
                                if (this@run.undoFlag == UndoFlag.UNDO) {
                                    addToRedoList()
                                } else if (this@run.undoFlag == UndoFlag.REDO) {
                                    addToUndoList()
                                }
                            }
                            EntityType.STORY_ITEM -> {
                                presenter.executeQueryFromUndoLog(queryPair)
                                if (queryPair.statementType == StatementType.UPDATE) {
                                    withContext(dispatchers.main) {
                                        applyStoryItemUpdate(queryPair)
                                    }
                                }
                            }
                            // Filter and slide entries are only executed. Entity types not listed
                            // are skipped without running their query.
                            EntityType.FILTER_INFO, EntityType.SLIDE_EDIT -> presenter.executeQueryFromUndoLog(queryPair)
                            else -> Unit
                        }
                    }
                    withContext(dispatchers.main) {
                        restoreSnapshotsAfterEntityChanges(
                            itemFieldsBeforeUndo,
                            itemBackgroundBeforeUndo,
                            itemBackgroundTextureBeforeUndo,
                            itemDurationsBeforeUndo,
                            log,
                        )
                    }
                }
            }
            // Runs after all IO and UI work, still under the lock, so a second undo or redo cannot
            // pick up the same entry.
            removeFromLogList(log, undoFlag)
            this.undoFlag = UndoFlag.NULL
        }
    }
    companion object {
        private val FIND_TEMPLATE_ID_FROM_UNDO_QUERY_REGEX: Regex
        private val FIND_ORDER_NUMBER_FROM_UNDO_QUERY_REGEX: Regex
    }
}
