package com.torlavio.unfold.ui.edit.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.torlavio.unfold.data.sounds.TrackEditRepository
import com.torlavio.unfold.data.template.TemplateRepository
import com.torlavio.unfold.db.UndoLogs
import com.torlavio.unfold.models.FieldSource
import com.torlavio.unfold.models.FilterInfo
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.views.UnfoldMediaView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LayoutItemPresenter(
    private val trackEditRepository: TrackEditRepository,
    private val templateRepository: TemplateRepository,
    private val storyItemsStateHolder: StoryItemsStateHolder,
    private val dispatchers: CoroutineDispatchers,
    private val scope: CoroutineScope
) : LayoutItemContract.Presenter() {

    var template: Template? = null
    var aspectRatio: AspectRatio? = null

    override suspend fun removeDefaultEffect() = withContext(dispatchers.io) {
        // Only templates from the "effects1" container are swapped for "SFS_1"
        val templateSFS = template?.templates ?: return@withContext
        // Only templates whose container id is "effects1" are swapped.
        if (templateSFS.id != "effects1") return@withContext

        template = templateRepository.byId("SFS_1")

        storyItemsStateHolder.updateStoryItem { storyItem ->
            storyItem.fields.forEach { field ->
                if (field.filterInfo?.filterData == "{\"name\":\"superlightup.cube\",\"intensity\":100}") {
                    field.filterInfo = null
                }
            }
        }
    }

    override fun replaceContent(viewDropPlace: UnfoldMediaView?, dropTag: Int, viewDragPlace: UnfoldMediaView?, dragTag: Any?, container: RelativeLayout?) {
        if (container != null && viewDragPlace != null && viewDropPlace != null) {
            val draggedElement = template?.findElement(viewDragPlace.tag) ?: return
            val dropElement = template?.findElement(viewDropPlace.tag) ?: return

            scope.launch(dispatchers.io) {
                storyItemsStateHolder.updateStoryItem { item ->
                    if (dropTag > dragTag as Int) {
                        container.removeView(viewDragPlace)
                        container.removeView(viewDropPlace)

                        val defaultValue = RelativeLayout.CENTER_IN_PARENT
                        val newOne = UnfoldMediaView(view?.context ?: return@updateStoryItem, dropElement, item, defaultValue)
                        val newTwo = UnfoldMediaView(view?.context ?: return@updateStoryItem, draggedElement, item, defaultValue)

                        mediaMap[dropElement.type] = newOne
                        mediaMap[draggedElement.type] = newTwo

                        // The drop element's new view takes the drag position and the dragged
                        // element's takes the drop position, which swaps them (drag 1, drop 3:
                        // drop view at 1, dragged view at 3).
                        container.addView(newOne, dragTag)
                        container.addView(newTwo, dropTag)
                    } else {
                        container.removeView(viewDropPlace)
                        container.removeView(viewDragPlace)

                        val defaultValue = RelativeLayout.CENTER_IN_PARENT
                        val newOne = UnfoldMediaView(view?.context ?: return@updateStoryItem, dropElement, item, defaultValue)
                        val newTwo = UnfoldMediaView(view?.context ?: return@updateStoryItem, draggedElement, item, defaultValue)

                        mediaMap[dropElement.type] = newOne
                        mediaMap[draggedElement.type] = newTwo

                        container.addView(newOne, dropTag)
                        container.addView(newTwo, dragTag)
                    }
                }
            }
        }
    }

    suspend fun saveDepthChanges(targetField: StoryItemField, replaceField: StoryItemField) = withContext(dispatchers.io) {
        // Undo logs are cleared before both fields are saved. The undo entry is added only after
        // both saves.
        UndoLogs.removeAll()
        saveField(targetField)
        saveField(replaceField)
        view?.undoManager?.addToUndoList()
    }

    /**
     * Only priority is copied, and only onto the first field with a matching id.
     */
    suspend fun saveField(field: StoryItemField) {
        storyItemsStateHolder.updateStoryItem { storyItem ->
            withContext(dispatchers.io) {
                (0 until storyItem.fields.size).forEach {
                    val storyItemField = storyItem.fields[it]

                    if (storyItemField.id == field.id) {
                        storyItemField.priority = field.priority

                        return@withContext
                    }
                }
            }
        }
    }

    /**
     * The caller's element is updated at once. The stored field gets the same margins later on the
     * io dispatcher.
     */
    override fun saveFloatingMediaElement(element: StoryItemField, params: ViewGroup.MarginLayoutParams) {
        element.left = params.leftMargin
        element.top = params.topMargin
        element.right = params.rightMargin
        element.bottom = params.bottomMargin
        scope.launch(dispatchers.io) {
            storyItemsStateHolder.updateStoryItem { storyItem ->
                (0 until storyItem.fields.size).forEach { index ->
                    val sourceField = storyItem.fields[index]

                    if (element.id == sourceField.id) {
                        sourceField.top = element.top
                        sourceField.left = element.left
                        sourceField.right = element.right
                        sourceField.bottom = element.bottom

                        return@updateStoryItem
                    }
                }
            }
            // This runs only after the stored field has been updated.
            refreshDurationBadgeData()
        }
    }

    override suspend fun scrubTrack(offset: Long) {
        withContext(dispatchers.io) {
            // Only the first TRACK field is changed. offset is narrowed to Int, so values past
            // Int.MAX_VALUE (about 24.8 days in ms) wrap.
            storyItem?.fields?.firstOrNull { it.type == FieldType.TRACK }?.trackEdit?.run {
                this.offsetMs = offset.toInt()
                trackEditRepository.update(this)
            }
        }
    }

    override suspend fun updateExistingStoryItemDB(view: View?, storyItemField: StoryItemField?, data: String?, gPath: String?, origPath: String?, source: FieldSource?, filterInfo: FilterInfo?, fieldType: FieldType?) {
        view ?: return

        // Path, source, type and filter change only when the view's tag matches a template
        // element.
        if (template?.findElement(view.tag) != null && storyItemField != null) {
            storyItemField.path = data
            storyItemField.originalPath = origPath
            storyItemField.galleryUriPath = gPath
            storyItemField.source = source
            storyItemField.type = fieldType

            storyItemField.color = storyItemField.storyItem?.background

            // A null filterInfo clears the field's filter. Otherwise the field adopts it, or its
            // existing filter takes the pasted values.
            val finalFilterInfo = filterInfo?.run {
                if (storyItemField.filterInfo == null) {
                    this.storyItemField = storyItemField
                    this
                } else {
                    storyItemField.filterInfo?.pasteFrom(this) ?: this.apply { this.storyItemField = storyItemField }
                }
            }
            storyItemField.filterInfo = finalFilterInfo
        }

        withContext(dispatchers.io) {
            // Only filterInfo is copied to the stored field, and only when it is non-null.
            storyItemsStateHolder.updateStoryItem { storyItem ->
                storyItemField?.filterInfo?.run {
                    (0 until storyItem.fields.size).forEach { index ->
                        val fieldL = storyItem.fields[index]

                        if (storyItemField?.id == fieldL.id) {
                            fieldL.filterInfo = this

                            return@updateStoryItem
                        }
                    }
                }
            }
        }
    }

}
