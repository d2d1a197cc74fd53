/*
 * Backs a caption-editing screen. It keeps the media item and limits passed to prepare, sends the
 * media's existing caption to the view when components initialize, and recomputes counter colors
 * and the save-button flag on each caption change. The state lives in screenState and is mirrored
 * to screenComponent. Save and retry both show a loader, update the media through the use case,
 * record a tracker event and close the screen; any thrown error hides the loader and requests a
 * retry dialog. The lateinit properties are read at initialization, on caption changes and on
 * saving, so prepare must run before any of these.
 */
package com.torlavio.unfold.planner.presentation.captions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.planner.domain.media.interaction.UpdateMediaCaptionUseCase
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaViewEntity
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.PlannerTracker
import com.torlavio.unfold.tracker.ProductPage
import javax.inject.Inject
import kotlinx.coroutines.withContext

class EditCaptionViewModel @Inject constructor(
    private val updateMediaCaptionUseCase: UpdateMediaCaptionUseCase,
    private val plannerTracker: PlannerTracker,
    private val dispatchers: CoroutineDispatchers
) : BaseViewModel() {

    private lateinit var plannerMedia: PlannerMediaViewEntity
    private lateinit var productPage: ProductPage

    /**
     * Limits stay 0 until prepare sets them; with 0, any non-empty caption counts as over the
     * character limit.
     */
    private var charCounterLimit: Int = 0
    private var hashtagsCounterLimit: Int = 0
    private var mentionsCounterLimit: Int = 0

    /**
     * Kept separately from the LiveData because postValue hands the value to the main thread
     * later, so reading the LiveData back right after a post could return the older state.
     */
    private var screenState = buildInitialScreenState()
    private val _screenComponent = MutableLiveData<ComponentState<EditCaptionState>>(screenState)
    val screenComponent: LiveData<ComponentState<EditCaptionState>> = _screenComponent

    private fun buildInitialScreenState() =
        ComponentState.Success(
            EditCaptionState(
                captionContent = "",
                charCount = 0,
                hashtagsCount = 0,
                mentionsCount = 0,
                charCounterColorState = EditCaptionState.ColorState.DEFAULT,
                hashtagCounterColorState = EditCaptionState.ColorState.DEFAULT,
                mentionsCounterColorState = EditCaptionState.ColorState.DEFAULT,
                isSaveButtonEnabled = false
            )
        )

    private suspend fun emitCloseScreenCommand() {
        sendCommand(EditCaptionCommand.CloseScreen)
    }

    private suspend fun emitShowRetrySavingCaptionDialog() {
        sendCommand(EditCaptionCommand.ShowRetrySavingCaptionDialog)
    }

    /**
     * charCount comes from the string length, while the hashtag and mention counts are taken from
     * the interaction as given. For example, with limits 10, 2 and 1, a 12-character text with 1
     * hashtag and no mentions gives an OVER_LIMIT char counter, DEFAULT for the other two
     * counters, and a disabled save button.
     */
    private fun handleNewCaptionContent(interaction: EditCaptionInteraction.OnCaptionContentChanged) {
        refreshScreenState(
            screenState.result.copy(
                captionContent = interaction.captionContent,
                charCount = interaction.captionContent.length,
                hashtagsCount = interaction.hashtagsCount,
                mentionsCount = interaction.mentionsCount,
                charCounterColorState = retrieveColorState(
                    interaction.captionContent.length,
                    charCounterLimit
                ),
                hashtagCounterColorState = retrieveColorState(
                    interaction.hashtagsCount,
                    hashtagsCounterLimit
                ),
                mentionsCounterColorState = retrieveColorState(
                    interaction.mentionsCount,
                    mentionsCounterLimit
                ),
                isSaveButtonEnabled = retrieveIsSaveButtonEnabled(interaction)
            )
        )
    }

    private fun refreshScreenState(newState: EditCaptionState) {
        ComponentState.Success(newState).also {
            screenState = it
            _screenComponent.postValue(it)
        }
    }

    private suspend fun replaceCaptionTextWithInitialPlannerMediaCaption() {
        sendCommand(
            EditCaptionCommand.ReplaceCaptionText(caption = plannerMedia.caption)
        )
    }

    /**
     * The comparison is strict, so a value equal to its limit stays DEFAULT: 280 characters
     * against a limit of 280 is DEFAULT, and 281 is OVER_LIMIT.
     */
    private fun retrieveColorState(
        valueToCheck: Int,
        valueLimit: Int
    ) = when {
        valueToCheck > valueLimit -> EditCaptionState.ColorState.OVER_LIMIT
        else -> EditCaptionState.ColorState.DEFAULT
    }

    private fun retrieveIsSaveButtonEnabled(
        interaction: EditCaptionInteraction.OnCaptionContentChanged
    ) = with(interaction) {
        // Uses the same limits as retrieveColorState, so save is enabled exactly when the text
        // differs from the media's stored caption and no counter is OVER_LIMIT.
        captionContent != plannerMedia.caption &&
            hashtagsCount <= hashtagsCounterLimit &&
            mentionsCount <= mentionsCounterLimit &&
            captionContent.length <= charCounterLimit
    }

    /**
     * Writes the caption last stored in screenState by a change interaction onto a domain copy of
     * the media.
     */
    private suspend fun saveCaptionToPlannerMediaAndEmitCloseScreenCommand() {
        sendCommand(EditCaptionCommand.ShowFullscreenLoader)
        try {
            updateMediaCaptionUseCase.execute(
                mediaToUpdate = plannerMedia
                    .toDomainEntity()
                    .copy(
                        caption = screenState.result.captionContent
                    )
            )
            // The tracker call runs on the default dispatcher inside the try block, so an
            // exception thrown here after a successful update also ends in the retry dialog.
            withContext(dispatchers.default) { plannerTracker.userSavesCaption(productPage) }
            emitCloseScreenCommand()
        } catch (error: Throwable) {
            // Any failure while saving lets the user retry
            sendCommand(EditCaptionCommand.HideFullscreenLoader)
            emitShowRetrySavingCaptionDialog()
        }
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is EditCaptionInteraction.OnBackButtonClicked,
            is EditCaptionInteraction.OnCancelButtonClicked -> emitCloseScreenCommand()
            is EditCaptionInteraction.OnCaptionContentChanged -> handleNewCaptionContent(interaction)
            is EditCaptionInteraction.OnSaveButtonClicked,
            is EditCaptionInteraction.OnRetrySaveButtonClicked -> saveCaptionToPlannerMediaAndEmitCloseScreenCommand()
        }
    }

    override suspend fun initializeComponents() {
        // Reads plannerMedia, so the view's text field starts from the media's current caption
        // only after prepare has supplied it.
        replaceCaptionTextWithInitialPlannerMediaCaption()
    }

    /**
     * Only stores the arguments and recomputes nothing; counters, colors and the save flag reflect
     * new limits from the next caption change onward.
     */
    fun prepare(
        plannerMedia: PlannerMediaViewEntity,
        charCounterLimit: Int,
        hashtagsCounterLimit: Int,
        mentionsCounterLimit: Int,
        productPage: ProductPage
    ) {
        this.plannerMedia = plannerMedia
        this.charCounterLimit = charCounterLimit
        this.hashtagsCounterLimit = hashtagsCounterLimit
        this.mentionsCounterLimit = mentionsCounterLimit
        this.productPage = productPage
    }
}
