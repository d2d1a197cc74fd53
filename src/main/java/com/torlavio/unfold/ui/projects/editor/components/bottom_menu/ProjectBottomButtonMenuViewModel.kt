/*
 * Drives the editor's bottom button menu. Each interaction runs one at a time under a mutex and
 * picks the menu factory for the selected text, sticker, image or video field. The resulting item
 * list is published through LiveData on the main dispatcher. currentShownFlow and
 * selectedMediaField record which submenu is showing, so later item clicks go to that same
 * factory, and the menu is rebuilt when the factory reports the click consumed. A delayed restore
 * to the default menu runs as a separate job, which any later sequenced update cancels after
 * showing the default menu first.
 */
package com.torlavio.unfold.ui.projects.editor.components.bottom_menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.announcement.AnnouncementManager
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.edit.layout.EditorLayoutType
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuCommand.OnVideoSettingChanged
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuInteraction.OnImageSelected
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuInteraction.OnMenuItemClicked
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuInteraction.OnStickerSelected
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuInteraction.OnTextSelected
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuInteraction.OnVideoSelected
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuInteraction.RestorePreviousState
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuInteraction.SetComponentEnable
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.submenus.DefaultMenuFactory
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.submenus.ImageMenuFactory
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.submenus.StickerMenuFactory
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.submenus.TextMenuFactory
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.submenus.VideoMenuFactory
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ProjectBottomButtonMenuViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val announcementManager: AnnouncementManager,
    private val defaultMenuFactory: DefaultMenuFactory,
    private val textMenuFactory: TextMenuFactory,
    private val stickerMenuFactory: StickerMenuFactory,
    private val videoMenuFactory: VideoMenuFactory,
    private val imageMenuFactory: ImageMenuFactory
) : BaseViewModel() {

    /**
     * Serializes initializeComponents and handleUserInteraction through runInSequence; the delayed
     * restore job emits outside this lock.
     */
    private val stateUpdateMutex = Mutex()
    /**
     * Non-null only while a delayed restore is waiting; runInSequence cancels and clears it, and
     * the job clears it after emitting.
     */
    private var asyncStateUpdateJob: Job? = null

    /**
     * These three are read each time the default menu is built, so changing them takes effect only
     * on the next rebuild.
     */
    var isComponentEnabled: Boolean = false
    var selectedMediaField: StoryItemField? = null
    var layoutType: EditorLayoutType = EditorLayoutType.TEMPLATE

    /**
     * Backing state; emitChanges writes it on the main dispatcher, and the lists it publishes
     * never hold hidden items.
     */
    private val _menuState by lazy { MutableLiveData<ProjectBottomButtonMenuItemState>() }
    val bottomButtonMenuState: LiveData<ProjectBottomButtonMenuItemState> by lazy { _menuState }

    /**
     * Decides which factory handles clicks in onItemClickedInteraction; only
     * restorePreviousShownStateInteraction sets it back to DEFAULT.
     */
    var currentShownFlow: ProjectBottomButtonMenuTypeState = ProjectBottomButtonMenuTypeState.DEFAULT

    /**
     * Starts from the default menu; passing true also drops any pending delayed restore.
     */
    override suspend fun initializeComponents() = runInSequence(cancelPendingUpdates = true) {
        val initialMenuState = defaultMenuFactory.createDefaultMenu(layoutType, isComponentEnabled)
        emitChanges(initialMenuState)
    }

    /**
     * Uses the default cancelPendingUpdates of true, so a waiting delayed restore is shown at once
     * before any interaction is handled.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) = runInSequence {

        when(interaction) {
            is OnTextSelected -> onTextSelectedInteraction(interaction.mediaField)
            is OnStickerSelected -> onStickerSelectedInteraction(interaction.mediaField)
            is OnImageSelected -> onImageSelectedInteraction(interaction.mediaField)
            is OnVideoSelected -> onVideoSelectedInteraction(interaction.mediaField)
            is OnMenuItemClicked -> onItemClickedInteraction(interaction.item)
            is SetComponentEnable -> updateEnabledStateInteraction(interaction.isEnabled)
            is RestorePreviousState -> restorePreviousShownStateInteraction(interaction.delay)
        }
    }

    // region Interactions

    private suspend fun updateEnabledStateInteraction(enabled: Boolean) {
        // Falls back to a fresh default menu built with the old flag when nothing has been
        // published yet; the new flag is stored only afterward.
        val menuItemList = _menuState.value ?: defaultMenuFactory.createDefaultMenu(layoutType, isComponentEnabled)
        isComponentEnabled = enabled

        // Every visible item gets the same enabled value, e.g. disabling turns off all three items
        // of a three-item menu; hidden items were already dropped by emitChanges.
        menuItemList.items.map { it.copy(enabled = enabled) }.let {
            emitChanges(menuItemList.copy(items = it.toMutableList()))
        }
    }

    private suspend fun restorePreviousShownStateInteraction(delay: Duration) {
        // The flow is reset immediately, even when the menu change is delayed, so clicks made
        // during the delay are not routed to a submenu factory.
        currentShownFlow = ProjectBottomButtonMenuTypeState.DEFAULT
        val defaultMenu = defaultMenuFactory.createDefaultMenu(layoutType, isComponentEnabled)

        if (delay != Duration.ZERO) {
            // The job runs on viewModelScope outside the mutex; the next sequenced update cancels
            // it and emits the default menu itself.
            asyncStateUpdateJob = viewModelScope.launch {
                kotlinx.coroutines.delay(delay)
                // Skips the emit if the job was cancelled while waiting.
                ensureActive()
                emitChanges(defaultMenu)
                asyncStateUpdateJob = null
            }
        } else {
            emitChanges(defaultMenu)
        }
    }

    private suspend fun onTextSelectedInteraction(mediaField: StoryItemField) {
        currentShownFlow = ProjectBottomButtonMenuTypeState.TEXT
        selectedMediaField = mediaField
        val enlargedButtonList = textMenuFactory.createOptionMenuButtonList(mediaField)
        emitChanges(enlargedButtonList)
    }

    private suspend fun onVideoSelectedInteraction(mediaField: StoryItemField) {
        // Slideshow fields leave the current flow, selection and menu untouched.
        if (mediaField.isSlideshow) return

        currentShownFlow = ProjectBottomButtonMenuTypeState.VIDEO
        selectedMediaField = mediaField
        val enlargedButtonList = videoMenuFactory.createVideoOptionsButtonList(mediaField)

        emitChanges(enlargedButtonList)
    }

    private suspend fun onStickerSelectedInteraction(mediaField: StoryItemField) {
        currentShownFlow = ProjectBottomButtonMenuTypeState.STICKER
        selectedMediaField = mediaField
        val enlargedButtonList = stickerMenuFactory.createOptionMenuButtonList(mediaField)

        emitChanges(enlargedButtonList)
    }

    private suspend fun onImageSelectedInteraction(mediaField: StoryItemField) {
        currentShownFlow = ProjectBottomButtonMenuTypeState.IMAGE
        selectedMediaField = mediaField
        val enlargedButtonList = imageMenuFactory.createImageOptionsButtonList(mediaField)

        emitChanges(enlargedButtonList)
    }

    /**
     * Runs on the IO dispatcher; the click is first marked as announced and loses its new badge,
     * then the factory for the current flow may consume it.
     */
    private suspend fun onItemClickedInteraction(item: ProjectBottomButtonMenuItemData) = withContext(dispatchers.io) {
        announcementManager.setAsAnnounced(item.id)
        removeNewBadgeFromItem(item)

        // These checks are separate ifs, so every predicate that holds runs its branch; a consumed
        // click rebuilds that flow's menu from the stored selectedMediaField.
        if (currentShownFlow.isShowingVideoFlow()) {
            val isItemClickConsumed = videoMenuFactory.consumeItemClickEvent(item, selectedMediaField)

            if (isItemClickConsumed) {
                emitChanges(videoMenuFactory.createVideoOptionsButtonList(selectedMediaField))
                // Only the video flow also sends OnVideoSettingChanged after re-emitting its menu.
                sendCommand(OnVideoSettingChanged)
            }
        }

        if (currentShownFlow.isShowingImageFlow()) {
            val isItemClickConsumed = imageMenuFactory.consumeItemClickEvent(item)

            if (isItemClickConsumed) {
                emitChanges(imageMenuFactory.createImageOptionsButtonList(selectedMediaField))
            }
        }

        if (currentShownFlow.isShowingTextFlow()) {
            val isItemClickConsumed = textMenuFactory.consumeItemClickEvent(item)

            if (isItemClickConsumed) {
                emitChanges(textMenuFactory.createOptionMenuButtonList(selectedMediaField))
            }
        }

        if (currentShownFlow.isShowingStickerFlow()) {
            val isItemClickConsumed = stickerMenuFactory.consumeItemClickEvent(item)

            if (isItemClickConsumed) {
                emitChanges(stickerMenuFactory.createOptionMenuButtonList(selectedMediaField))
            }
        }
    }


    // endregion

    private suspend fun removeNewBadgeFromItem(clickedItem: ProjectBottomButtonMenuItemData) = withContext(dispatchers.default) {
        // Matches by equality, so an item that differs in any property from the published one
        // keeps its badge; with no published state the list is empty and the copy below stays
        // null.
        val updatedMenuItems = _menuState.value?.items?.map {
            if (it == clickedItem) {
                it.copy(isNew = false)
            } else {
                it
            }
        } ?: listOf()

        withContext(dispatchers.main) {
            // Written directly rather than through emitChanges, so the hidden-item filter is not
            // reapplied; the list came from already-filtered published state.
            _menuState.value = _menuState.value?.copy(items = updatedMenuItems)
        }
    }

    private suspend fun emitChanges(newState: ProjectBottomButtonMenuItemState) = withContext(dispatchers.main) {
        // Hidden items are removed before publishing, e.g. items [A, B hidden, C] become [A, C].
        _menuState.value = newState.copy(items = newState.items.filterNot { it.isHidden })
    }

    // Runs state updates one at a time, optionally showing a pending delayed restore at once first
    private suspend inline fun <T> runInSequence(cancelPendingUpdates: Boolean = true, action: () -> T): T {
        // With cancelPendingUpdates, a waiting restore is cancelled and its default menu is
        // emitted right away, so that restore still reaches the screen before the action runs
        // under the same lock.
        stateUpdateMutex.withLock {
            if (cancelPendingUpdates) {
                asyncStateUpdateJob?.let {
                    it.cancel()
                    emitChanges(defaultMenuFactory.createDefaultMenu(layoutType, isComponentEnabled))
                }
                asyncStateUpdateJob = null
            }

            return action()
        }
    }
}
