package com.torlavio.unfold.app_review

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Tells the review prompt's rules that the sheet was shown and whether the user went to rate. */
@HiltViewModel
class RateAppViewModel @Inject constructor(
    private val appReviewPromptUseCase: AppReviewPromptUseCase
) : BaseViewModel() {

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            RateAppInteraction.OnSheetShown -> appReviewPromptUseCase.onPromptShown()
            RateAppInteraction.OnRateNow -> appReviewPromptUseCase.onRated()
        }
    }
}
