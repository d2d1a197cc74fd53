package com.torlavio.unfold.ui.edit.duration

import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The page-duration sheet: starts from the page's duration that the sheet keeps in its arguments
 * (`sourceDurationMillis`), kept within [DURATION_RANGE]; the slider changes it, its drag shows the
 * hint, and closing asks the sheet to hide (the sheet hands the duration on when hidden).
 */
class EditPageDurationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val mutableScreenState = MutableStateFlow(
        EditPageDurationScreenState(
            currentDuration = (savedStateHandle.get<Long>(SOURCE_DURATION_KEY) ?: 0L).milliseconds
                .coerceIn(DURATION_RANGE),
            durationRange = DURATION_RANGE
        )
    )

    val screenState: StateFlow<EditPageDurationScreenState> = mutableScreenState.asStateFlow()

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is EditPageDurationInteraction.DurationChanged -> mutableScreenState.update {
                it.copy(currentDuration = interaction.duration.coerceIn(DURATION_RANGE))
            }
            is EditPageDurationInteraction.ToggleHint -> mutableScreenState.update {
                it.copy(isHintVisible = interaction.isVisible)
            }
            EditPageDurationInteraction.SheetClosing -> sendCommand(EditPageDurationCommand.CloseSheet)
        }
    }

    companion object {
        private const val SOURCE_DURATION_KEY = "sourceDurationMillis"
        val DURATION_RANGE: ClosedRange<Duration> = 1.seconds..30.seconds
    }
}
