/*
 * Turns a TikTok SDK response into one of three finish commands. A successful authorization code
 * is exchanged through the repository for an account, which is sent with the success command. Any
 * exception during that exchange sends the error command. A cancelled response sends cancel, and a
 * null or other failed response sends error.
 */
package com.torlavio.unfold.authentication.social.tiktok

import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization
import com.bytedance.sdk.open.tiktok.common.model.BaseResp
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class TikTokEntryViewModel @Inject constructor(
    private val authRepository: PlannerAuthRepository,
) : BaseViewModel() {

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is TikTokEntryInteraction.ResponseReceived -> handleResponseReceived(interaction.response)
        }
    }

    private suspend fun handleResponseReceived(response: BaseResp?) {
        when {
            // The launch returns at once, so the success or error command arrives after the
            // exchange finishes.
            response is Authorization.Response && response.isSuccess -> viewModelScope.launch {
                try {
                    val account = authRepository.connectWithTikTokAccount(response.authCode)
                    sendCommand(TikTokEntryCommand.FinishSuccessfully(account))
                } catch (exception: Exception) {
                    sendCommand(TikTokEntryCommand.FinishWithError)
                }
            }
            // The safe call makes a null response fall through to the error branch.
            response?.isCancel == true -> sendCommand(TikTokEntryCommand.FinishWithCancel)
            else -> sendCommand(TikTokEntryCommand.FinishWithError)
        }
    }
}
