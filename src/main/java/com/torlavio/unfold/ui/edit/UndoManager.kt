package com.torlavio.unfold.ui.edit

import androidx.lifecycle.MutableLiveData
import com.torlavio.unfold.db.UndoLogs
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.UndoLog
import com.torlavio.unfold.util.type.EntityType
import com.torlavio.unfold.util.type.StatementType
import com.torlavio.unfold.util.type.UndoFlag
import java.util.LinkedList

class UndoManager {

    /** Each ArrayList holds multiple UndoLogs. */
    var undoList = LinkedList<ArrayList<UndoLog>>()
    /** Each ArrayList holds multiple UndoLogs. */
    var redoList = LinkedList<ArrayList<UndoLog>>()

    /** Posts true whenever undoList or redoList is updated. */
    var areListsUpdated = MutableLiveData<Boolean>()
    var undoFlag = UndoFlag.NULL

    private fun clearPendingUndoLogs() {

        UndoLogs.removeAll()
        if (undoFlag == UndoFlag.NULL) {
            // Redo history is only dropped when no undo or redo is in progress.
            redoList.clear()
        }
    }

    private fun notifyListChanged() {
        areListsUpdated.postValue(true)
    }

    /* Getters */

    /** Provides logs for undoFlag by default. */
    fun logList(flag: UndoFlag = undoFlag): LinkedList<ArrayList<UndoLog>> {

        return when (flag) {
            UndoFlag.UNDO -> {
                undoList
            }
            UndoFlag.REDO -> {
                redoList
            }
            else -> {
                // Throws IllegalStateException for UndoFlag.NULL, so callers must pass or set UNDO
                // or REDO first.
                error("Unsupported flag")
            }
        }
    }

    /** Removes the given group of logs from the list for flag. */
    fun removeFromLogList(queries: ArrayList<UndoLog>, flag: UndoFlag = undoFlag) {

        // ArrayList equality is element-wise, so the first group with equal contents is removed.
        logList(flag).remove(queries)

        notifyListChanged()
    }

    /* Adding */

    fun addFirstToRedoList() {

        UndoLogs.getFirstAdded()?.let {

            redoList.add(arrayListOf(it))
            UndoLogs.removeAll()
            notifyListChanged()
        }
    }

    fun addFirstToUndoList() {

        UndoLogs.getFirstAdded()?.let {

            undoList.add(arrayListOf(it))
            clearPendingUndoLogs()
            notifyListChanged()
        }
    }

    fun addFirstTwoToRedoList() {

        addToRedoList { logs ->
            if (logs.size >= 2) listOf(logs[0], logs[1]) else emptyList()
        }
    }

    fun addFirstTwoToUndoList() {

        addToUndoList { logs ->
            if (logs.size >= 2) listOf(logs[0], logs[1]) else emptyList()
        }
    }

    fun addLastToUndoList() {

        UndoLogs.getLastAdded()?.let {

            undoList.add(arrayListOf(it))
            clearPendingUndoLogs()
            notifyListChanged()
        }
    }

    fun addToAboveFirstRowOfStoryItemUndoList(storyItem: StoryItem?) {

        if (storyItem == null) return

        // Compile only last UndoLogs:
        val last = UndoLogs.all()
        var addTo: ArrayList<UndoLog>? = null
        var hadChanged = false
        // Search UndoList for rows referring to the Item, then for one containing a Delete UndoLog.
        val collection = ArrayList<ArrayList<UndoLog>>()
        undoList.forEach {
            if (it.isNotEmpty()) {
                for (undoLog in it) {
                    if (undoLog.entityType == EntityType.STORY_ITEM &&
                        undoLog.entityId == storyItem.id) {

                        collection.add(it)
                        break
                    }
                }
            }
        }
        // Merging goes into the most recent group referencing the item that holds a DELETE log;
        // otherwise addTo stays null.
        addTo = if (collection.isNotEmpty()) {
            collection.asReversed().firstOrNull {
                it.isNotEmpty() &&
                it.any { undoLog ->
                    undoLog.statementType == StatementType.DELETE
                }
            }
        } else null
        if (addTo != null &&
            last.isNotEmpty()) {

            hadChanged = true
            // Pending logs go in front of the group's existing logs, keeping the stored order
            // within that group.
            addTo.addAll(0, last)
        }
        // Pending logs are cleared even when nothing was merged, so they are dropped in that case.
        clearPendingUndoLogs()
        if (hadChanged) {
            notifyListChanged()
        }
    }

    fun addToRedoList(filter: (List<UndoLog>) -> List<UndoLog> = { it }) {

        // Copied so the group keeps its logs after the pending logs are removed.
        val last = UndoLogs.all().toList()
        val filtered = filter(last)
        if (filtered.isNotEmpty()) {

            redoList.add(ArrayList(filtered))
        }
        UndoLogs.removeAll()
        if (filtered.isNotEmpty()) {

            notifyListChanged()
        }
    }

    fun addToRedoListOnlyFor(entityType: EntityType) {

        // Each matching log becomes its own group; logs of other entity types are discarded with
        // the rest.
        val filtered = UndoLogs.all().filter { undoLog -> undoLog.entityType == entityType }
        filtered.forEach {
            redoList.add(arrayListOf(it))
        }
        UndoLogs.removeAll()
        if (filtered.isNotEmpty()) {

            notifyListChanged()
        }
    }

    fun addToUndoList(filter: (List<UndoLog>) -> List<UndoLog> = { it }) {

        val last = UndoLogs.all().toList()
        val filtered = filter(last)
        if (filtered.isNotEmpty()) {

            undoList.add(ArrayList(filtered))
        }
        // Unlike addToRedoList, this also drops redo history when no undo or redo is in progress.
        clearPendingUndoLogs()
        if (filtered.isNotEmpty()) {
            notifyListChanged()
        }
    }

    fun addToUndoListOnlyFor(entityType: EntityType) {

        // Logs with a repeated query are dropped before filtering, and each remaining match
        // becomes its own single-log group.
        val distinct = UndoLogs.all().distinctBy { undoLog -> undoLog.query }
        val filtered = distinct.filter { undoLog -> undoLog.entityType == entityType }
        filtered.forEach {
            undoList.add(arrayListOf(it))
        }
        clearPendingUndoLogs()
        if (filtered.isNotEmpty()) {

            notifyListChanged()
        }
    }

    /* Clearing */

    /**
     * Clears both lists and the pending UndoLogs.
     */
    fun clear() {

        // Check if these lists have items, not if they are initialized first time.
        val hadChanged = (undoList.isEmpty() && redoList.isEmpty()) == false
        redoList.clear()
        undoList.clear()
        clearPendingLogsAsync()

        if (hadChanged) {

            notifyListChanged()
        }
    }

    fun clearPendingLogsAsync() {

        UndoLogs.removeAll {
            // Do nothing.
        }
    }

    fun clearPenultimateUndoItem() {

        val size = undoList.size
        if (size == 0) return

        // The list holds at least one group here, so this removes the group before the most recent
        // one, or the only group, and the index is never negative.
        undoList.removeAt(maxOf(size - 2, 0))
        notifyListChanged()
    }

    fun removeLastUndoLog() {
        UndoLogs.removeLast()
    }
}
