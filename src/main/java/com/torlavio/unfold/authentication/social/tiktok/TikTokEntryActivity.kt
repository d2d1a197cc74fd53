/*
 * Runs a TikTok authorization round trip and hands its outcome to a suspended caller.
 * launchAuthorization stores a random state token and starts the SDK's authorize request with this
 * activity as the callback entry. When the activity opens, onCreate passes its intent to
 * handleIntent, which calls onResp or onErrorIntent. A successful response whose state does not
 * match the stored token ends as Failure at once; any other response goes to the view model, whose
 * finishing command becomes an AuthorizationResult that is emitted on the shared flow before
 * finish(). The flow has no replay, so a caller must already be waiting in nextAuthorizationResult
 * when the result is emitted.
 */
package com.torlavio.unfold.authentication.social.tiktok

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization
import com.bytedance.sdk.open.tiktok.common.handler.IApiEventHandler
import com.bytedance.sdk.open.tiktok.common.model.BaseReq
import com.bytedance.sdk.open.tiktok.common.model.BaseResp
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.authentication.social.R
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import com.torlavio.unfold.library.design.R as DesignR

@AndroidEntryPoint
internal class TikTokEntryActivity : Hilt_TikTokEntryActivity(),
    IApiEventHandler {

    companion object {
        /**
         * The one-slot buffer with DROP_OLDEST means tryEmit never suspends or reports failure. A
         * value emitted while no collector is waiting is not kept.
         */
        private val _authorizationResult = MutableSharedFlow<AuthorizationResult>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

        @Volatile
        private var pendingState: String? = null

        /**
         * This is a single-use check. The token is cleared before the comparison, so a second
         * response with the same state fails. A null stored token also fails, whether nothing was
         * launched or the token was already used.
         */
        private fun consumePendingState(state: String?): Boolean {
            val expected = pendingState
            pendingState = null
            return expected != null && expected == state
        }

        fun launchAuthorization(activity: Activity) {
            // This fresh random value per request is later compared with the response's state in
            // onResp.
            val requestState = UUID.randomUUID().toString()
            pendingState = requestState
            val authorizationRequest = Authorization.Request()
            // Ask to read user profile information
            // Ask to get the list of videos posted to TikTok
            authorizationRequest.run {
                this.scope = "user.info.basic,video.list"
                this.state = requestState
                // Names this activity's class by its full name as the SDK's callback entry.
                this.callerLocalEntry =
                    "com.torlavio.unfold.authentication.social.tiktok.TikTokEntryActivity"
            }
            TikTokOpenApiFactory.create(activity).authorize(authorizationRequest)
        }

        /**
         * Suspends until the first emission after this call; results emitted earlier are not seen.
         */
        suspend fun nextAuthorizationResult(): AuthorizationResult = _authorizationResult.first()
    }

    private val tiktokEntryViewModel: TikTokEntryViewModel by viewModels()

    @Inject
    lateinit var themeUtils: ThemeUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(
            DesignR.anim.fade_in,
            DesignR.anim.fade_out
        )
        super.onCreate(savedInstanceState)
        // Applied after super.onCreate but before setContentView, so the layout inflates with the
        // active theme.
        setTheme(themeUtils.activeTheme())
        setContentView(R.layout.activity_tik_tok_entry)
        (tiktokEntryViewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(lifecycle.toString(), this) { viewCommand ->
            if (viewCommand is TikTokEntryCommand) {
                // Maps each finishing command one to one onto the result; ViewCommands of any
                // other type are ignored.
                val authorizationResult: AuthorizationResult = when (viewCommand) {
                    is TikTokEntryCommand.FinishSuccessfully -> {
                        AuthorizationResult.Success(viewCommand.plannerConnectedAccount)
                    }
                    is TikTokEntryCommand.FinishWithCancel -> {
                        AuthorizationResult.Cancelled
                    }
                    is TikTokEntryCommand.FinishWithError -> {
                        AuthorizationResult.Failure
                    }
                }
                // Emitted before finish() so the waiting caller gets the result as the screen
                // closes.
                _authorizationResult.tryEmit(authorizationResult)
                finish()
            }
        }

        // Runs after the observer is registered, so commands produced while handling the response
        // are observed.
        TikTokOpenApiFactory.create(this).handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // Only successful Authorization responses are checked against the token. Errors, cancels
        // and other response types go to the view model without consuming it.
        if (resp is Authorization.Response && resp.isSuccess && !consumePendingState(resp.state)) {
            _authorizationResult.tryEmit(AuthorizationResult.Failure)
            finish()
            return
        }
        tiktokEntryViewModel.interact(
            TikTokEntryInteraction.ResponseReceived(resp),
        )
    }

    override fun onErrorIntent(intent: Intent?) {
        // An intent the SDK cannot handle ends the flow as Failure without involving the view
        // model.
        _authorizationResult.tryEmit(AuthorizationResult.Failure)
        finish()
    }

    sealed class AuthorizationResult {
        data class Success(
            val plannerConnectedAccount: PlannerConnectedAccount,
        ) : AuthorizationResult()
        object Cancelled : AuthorizationResult()
        object Failure : AuthorizationResult()
    }
}
