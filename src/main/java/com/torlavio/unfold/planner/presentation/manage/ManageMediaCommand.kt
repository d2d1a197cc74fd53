/*
 * Defines a sealed set of commands for a media-management screen, each implementing ViewCommand
 * and carrying only the values its action needs. Being sealed, a `when` over these subclasses can
 * be checked for exhaustiveness, so adding a command forces every such handler to cover it.
 */
package com.torlavio.unfold.planner.presentation.manage

import android.graphics.RectF

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaViewEntity

sealed class ManageMediaCommand: ViewCommand {
    data class ShowRequestScheduledConfirmationScreen(
        val isProfessionalAccount: Boolean
    ) : ManageMediaCommand()
    data class ShowScheduledReminderSuccessScreen(val timeInMillis: Long) : ManageMediaCommand()
    data object ShowFullscreenLoader : ManageMediaCommand()
    data object HideFullscreenLoader : ManageMediaCommand()
    /**
     * A plain class rather than a data class, so two commands with equal fields are still unequal
     * and each emission stays distinct. The date parts are nullable, and minDate and maxDate
     * default to null when callers omit them.
     */
    class SelectDateCommand(
        val year: Int?,
        val month: Int?,
        val dayOfMonth: Int?,
        val minDate: Long? = null,
        val maxDate: Long? = null
    ) : ManageMediaCommand()
    /**
     * Also a plain class, so equality is by identity; hour and minute may each be null.
     */
    class SelectTimeCommand(
        val hourOfDay: Int?,
        val minute: Int?
    ) : ManageMediaCommand()
    data object ShowSchedulingUpsellScreen : ManageMediaCommand()
    data object ShowInvalidScheduleTimeMessage : ManageMediaCommand()
    data object ShowNewEditsWarningOnAutoScheduledPost : ManageMediaCommand()
    data object RequestScheduleExactAlarmPermission : ManageMediaCommand()
    class ShareMediaToInstagram(val media: PlannerMediaViewEntity): ManageMediaCommand()
    class ShareMediaAsProfessionalAccount(val media: PlannerMediaViewEntity): ManageMediaCommand()
    data object CloseScreen : ManageMediaCommand()
    data object ShowSignUpWall : ManageMediaCommand()
    data object ToggleMediaScale : ManageMediaCommand()
    data object ShowRetryUpdateScheduledAutoPostTimeDialog : ManageMediaCommand()
    data object ShowRetryDeleteScheduledAutoPostDialog : ManageMediaCommand()
    class OpenEditCaptionScreen(val media: PlannerMediaViewEntity): ManageMediaCommand()
    /**
     * As a data class, its equals and hashCode cover the media, the time and the crop area
     * together.
     */
    data class StartAutomaticScheduling(
        val media: PlannerMediaViewEntity,
        val timeInMillis: Long,
        val cropArea: RectF
    ): ManageMediaCommand()
    /**
     * Unlike StartAutomaticScheduling, it carries no crop area, only the media and the new time.
     */
    data class StartAutomaticSchedulingTimeUpdate(
        val media: PlannerMediaViewEntity,
        val timeInMillis: Long,
    ): ManageMediaCommand()
}
