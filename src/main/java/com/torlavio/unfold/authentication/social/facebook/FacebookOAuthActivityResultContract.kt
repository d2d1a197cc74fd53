/*
 * Describes how the Facebook OAuth screen is started and how its outcome is read back. The launch
 * input, an onboarding page position, travels as an intent extra. The returned result code and an
 * optional error extra become a single OAuthResult, so callers never deal with intents.
 */
package com.torlavio.unfold.authentication.social.facebook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.torlavio.unfold.authentication.social.OAuthException
import com.torlavio.unfold.authentication.social.OAuthResult

class FacebookOAuthActivityResultContract : ActivityResultContract<Int, OAuthResult>() {

    override fun createIntent(context: Context, input: Int): Intent {
        return Intent(context, FacebookOAuthActivity::class.java).apply {
            putExtra(EXTRA_ONBOARDING_PAGE_POSITION, input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): OAuthResult {
        // Any code other than OK or CANCELED, such as a custom code 2, is thrown as
        // UnknownOAuthException rather than returned.
        return when (resultCode) {
            Activity.RESULT_OK -> {
                OAuthResult.Authenticated
            }
            Activity.RESULT_CANCELED -> {
                // RESULT_CANCELED serves both outcomes; only the error extra tells a failure from
                // a plain user cancel.
                if (resultContainsError(intent)) {
                    OAuthResult.Failed(retrieveResultError(intent))
                } else {
                    OAuthResult.Canceled
                }
            }
            else -> throw unknownResultCode(resultCode)
        }
    }

    private fun resultContainsError(intent: Intent?): Boolean {
        // A null intent counts as having no error.
        return intent?.hasExtra(RESULT_EXTRA_ERROR) ?: false
    }

    private fun retrieveResultError(intent: Intent?): OAuthException {
        if (intent != null) {
            // API 33 added the typed overload; older versions use the untyped call with a safe
            // cast, so a value of another type yields null.
            val error = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(RESULT_EXTRA_ERROR, OAuthException::class.java)
            } else {
                intent.getSerializableExtra(RESULT_EXTRA_ERROR) as? OAuthException
            }
            if (error != null) {
                return error
            }
        }
        // Reached for a null intent or an unusable extra, so a Failed result always carries some
        // exception.
        return unknownResultError(intent)
    }

    private fun unknownResultCode(resultCode: Int): OAuthException.UnknownOAuthException {
        return OAuthException.UnknownOAuthException("Invalid activity result from $ACTIVITY_NAME: $resultCode")
    }

    private fun unknownResultError(intent: Intent?): OAuthException.UnknownOAuthException {
        return OAuthException.UnknownOAuthException("Unexpected result error for intent $intent")
    }

    private companion object {
        private const val EXTRA_ONBOARDING_PAGE_POSITION = "extra_onboarding_page_position"
        private const val RESULT_EXTRA_ERROR = "result_extra_error"
        private const val ACTIVITY_NAME = "FacebookAuthHandlerActivity"
    }
}
