/*
 * Models the screen's user actions as one sealed hierarchy implementing UserInteraction.
 * Argument-free actions are singleton data objects, and the rest carry their payload, so a `when`
 * over the type can be exhaustive.
 */
package com.torlavio.unfold.planner.presentation.manage

import android.graphics.RectF
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.export.option.ExportOption

internal sealed class ManageMediaInteraction : UserInteraction {

    data object OnEditCaptionButtonClicked : ManageMediaInteraction()

    data object OnToggleMediaScaleButtonClicked : ManageMediaInteraction()

    data object OnClearScheduleButtonClicked : ManageMediaInteraction()

    /**
     * This is a plain class, not a data class, so two selections of the same date compare unequal
     * and print without their fields. The field ranges are not checked here.
     */
    class OnScheduleDateSelected(
        val year: Int,
        val month: Int,
        val dayOfMonth: Int
    ) : ManageMediaInteraction()

    class OnScheduleTimeSelected(
        val hourOfDay: Int,
        val minute: Int
    ) : ManageMediaInteraction()

    data object OnRetryUpdateScheduledAutoPostButtonClicked : ManageMediaInteraction()

    data object OnScheduleReminderClicked : ManageMediaInteraction()

    data object OnRetryDeleteScheduledAutoPostButtonClicked : ManageMediaInteraction()

    data object OnScheduleDateButtonClicked : ManageMediaInteraction()

    data object OnScheduleTimeButtonClicked : ManageMediaInteraction()

    data object OnShareButtonClicked : ManageMediaInteraction()

    data object OnBackButtonClicked : ManageMediaInteraction()

    data class OnExportOptionsSelected(val option: ExportOption) : ManageMediaInteraction()

    data object OnExportOptionsUpdated : ManageMediaInteraction()

    /**
     * Pairs the chosen option with the output strings it produced. An empty list is not rejected
     * here.
     */
    data class OnExportSuccess(val option: ExportOption, val outputs: List<String>) : ManageMediaInteraction()

    data class OnExportError(val cause: Throwable) : ManageMediaInteraction()

    data class OnAutomaticSchedulingClicked(val cropArea: RectF) : ManageMediaInteraction()

    data object OnUpsellSuccessfulSubscription : ManageMediaInteraction()
}
