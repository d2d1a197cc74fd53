/*
 * Lists the finishing outcomes the view model sends to TikTokEntryActivity. The activity maps each
 * one to its AuthorizationResult and closes.
 */
package com.torlavio.unfold.authentication.social.tiktok

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount

internal sealed class TikTokEntryCommand : ViewCommand {
    object FinishWithCancel : TikTokEntryCommand()
    object FinishWithError : TikTokEntryCommand()
    data class FinishSuccessfully(
        val plannerConnectedAccount: PlannerConnectedAccount,
    ) : TikTokEntryCommand()
}
