/*
 * Supplies sample account screen states to Compose previews, which render one preview for each
 * element of the values sequence. The seven samples cover a logged-out free user, a loading state,
 * a logged-in PLUS user, a pro user, that same pro user with brand name and username errors, an
 * error dialog, and the redirect popup. Any field a sample leaves out takes its
 * UserAccountScreenState default, so most samples set only the fields they need to show.
 */
package com.torlavio.unfold.account.presentation.details

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torlavio.unfold.account.presentation.R
import com.torlavio.unfold.account.presentation.details.state.UserAccountErrorDialogState
import com.torlavio.unfold.account.presentation.details.state.UserAccountScreenState

class UserAccountScreenPreviewProvider: PreviewParameterProvider<UserAccountScreenState> {
    /**
     * This is a getter with no backing field, so every read builds a new sequence and new state
     * objects.
     */
    override val values: Sequence<UserAccountScreenState>
        get() {
            // Both are Int string resource ids, not text, and only the fifth sample uses them, to
            // show the pro layout with both validation errors set at once.
            val brandNamePatternIncorrect = R.string.user_account_brand_name_pattern_incorrect
            val usernamePatternIncorrect = R.string.user_account_username_pattern_incorrect
            // The previews follow the order of this list. The error dialog sample leaves
            // isLoggedIn at its default of false, and the last sample is logged in with only the
            // redirect popup flag set.
            return sequenceOf(
                UserAccountScreenState(
                    isLoggedIn = false,
                    subscriptionTier = "FREE",
                    showInstagramAccountField = true,
                ),
                UserAccountScreenState(
                    isLoggedIn = false,
                    subscriptionTier = "FREE",
                    isLoading = true
                ),
                UserAccountScreenState(
                name = "Foo Bar",
                email = "foo@example.com",
                memberSince = "1/1/1970",
                isLoggedIn = true,
                isProUser = false,
                showBackgroundImage = true,
                subscriptionTier = "PLUS",
                showInstagramAccountField = true,
                instagramAccountName = "foobaraboof"
                ),
                // Pro user
                UserAccountScreenState(
                    isLoggedIn = true,
                    brandName = "The Big Foo",
                    username = "thebigfoo1",
                    name = "Foo Bar",
                    email = "foo@example.com",
                    memberSince = "1/1/1970",
                    isProUser = true,
                    showBackgroundImage = true,
                    subscriptionTier = "PRO",
                    showInstagramAccountField = true,
                    instagramAccountName = "foobaraboof"
                ),
                UserAccountScreenState(
                    isLoggedIn = true,
                    brandName = "The Big Foo",
                    username = "thebigfoo1",
                    name = "Foo Bar",
                    email = "foo@example.com",
                    memberSince = "1/1/1970",
                    isProUser = true,
                    showBackgroundImage = true,
                    subscriptionTier = "PRO",
                    showInstagramAccountField = true,
                    instagramAccountName = "foobaraboof",
                    brandNameError = brandNamePatternIncorrect,
                    usernameError = usernamePatternIncorrect
                ),
                UserAccountScreenState(
                    subscriptionTier = "FREE",
                    errorDialog = UserAccountErrorDialogState(
                        title = R.string.user_account_something_went_wrong,
                        body = R.string.user_account_profile_photo_upload_error
                    ),
                ),
                UserAccountScreenState(
                    isLoggedIn = true,
                    subscriptionTier = "FREE",
                    showSqspRedirectPopup = true
                )
            )
        }
}
