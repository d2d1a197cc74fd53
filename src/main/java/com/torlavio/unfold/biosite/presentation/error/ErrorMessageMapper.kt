/*
 * Turns a throwable into the text shown to the user. It picks a string resource for each known
 * domain exception type and resolves it through the injected context. Any throwable that matches
 * no branch gets the caller's default resource. For an unknown error code, the code itself is
 * added in parentheses, so the user still sees which error occurred.
 */
package com.torlavio.unfold.biosite.presentation.error

import android.content.Context
import com.torlavio.unfold.biosite.domain.auth.UnauthorizedUserException
import com.torlavio.unfold.biosite.domain.biosite.error.BioSiteException
import com.torlavio.unfold.biosite.presentation.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Holds the application context rather than an Activity one, so the mapper keeps no reference to a
 * screen.
 */
class ErrorMessageMapper @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * The operator lets callers write mapper(throwable); defaultMessage is a string resource id,
     * not text, and is used for anything unmatched.
     */
    operator fun invoke(
        throwable: Throwable,
        defaultMessage: Int = R.string.bio_site_error_general_error
    ): String {
        // Starts at the default so the else branch below can hand it back unchanged.
        var message = defaultMessage

        // Branches are tested top to bottom and the first `is` match wins, so a subtype listed
        // after a supertype it extends would never be reached. Some types share one message:
        // SupportMeImage uses the SupportMe text, NftStore uses the Nft text, and BackgroundColor
        // uses the background-theme text.
        message = when (throwable) {
            is BioSiteException.ValidationException.EmptyUserNameException -> R.string.bio_site_error_user_name_required
            is BioSiteException.PublishException.ProcessingException -> R.string.bio_site_error_processing
            is BioSiteException.PublishException.UrlTakenException -> R.string.bio_site_error_url_taken
            is BioSiteException.PublishException.UrlTooLongException -> R.string.bio_site_error_url_too_long
            is BioSiteException.PublishException.UrlTooShortException -> R.string.bio_site_error_url_too_short
            is BioSiteException.PublishException.InvalidCharacterException -> R.string.bio_site_error_invalid_character
            is BioSiteException.PublishException.UrlContainsFileException -> R.string.bio_site_error_url_contains_file_extension
            is BioSiteException.PublishException.InvalidProfileImageException -> R.string.bio_site_error_invalid_profile_image
            is BioSiteException.PublishException.InvalidCoverImageException -> R.string.bio_site_error_invalid_cover_image
            is BioSiteException.PublishException.InvalidBackgroundThemeException -> R.string.bio_site_error_invalid_background_theme
            is BioSiteException.PublishException.InvalidTemplateException -> R.string.bio_site_error_invalid_template
            is BioSiteException.PublishException.SectionLimitExceededException -> R.string.bio_site_error_section_limit_reached
            is BioSiteException.PublishException.InvalidTextBoxException -> R.string.bio_site_error_invalid_text_box
            is BioSiteException.PublishException.InvalidSupportMeException -> R.string.bio_site_error_invalid_support_me
            is BioSiteException.PublishException.InvalidSupportMeImageException -> R.string.bio_site_error_invalid_support_me
            is BioSiteException.PublishException.InvalidCrowdfundingException -> R.string.bio_site_error_invalid_crowdfunding
            is BioSiteException.PublishException.InvalidNftException -> R.string.bio_site_error_invalid_nft
            is BioSiteException.PublishException.InvalidNftStoreException -> R.string.bio_site_error_invalid_nft
            is BioSiteException.PublishException.InvalidEmbedException -> R.string.bio_site_error_invalid_embed
            is BioSiteException.PublishException.InvalidLockedLinkException -> R.string.bio_site_error_invalid_locked_link
            is BioSiteException.PublishException.BioSiteLimitReachedException -> R.string.bio_site_error_bio_site_limit_reached
            is BioSiteException.PublishException.InvalidLinkedSocialGridException -> R.string.bio_site_error_invalid_linked_social_grid
            is BioSiteException.PublishException.InvalidThemeException -> R.string.bio_site_error_invalid_theme
            is BioSiteException.PublishException.InvalidBackgroundColorException -> R.string.bio_site_error_invalid_background_theme
            is BioSiteException.PublishException.TooManyMailingListsException -> R.string.bio_site_error_too_many_mailing_lists
            is BioSiteException.PublishException.InvalidMailingListException -> R.string.bio_site_error_invalid_many_mailing_list
            is BioSiteException.PublishException.InvalidLinksException -> R.string.bio_site_error_invalid_links
            is BioSiteException.PublishException.InvalidProductLinksException -> R.string.bio_site_error_invalid_product_links
            is BioSiteException.PublishException.InvalidDigitalDownloadException -> R.string.bio_site_error_invalid_digital_download
            is BioSiteException.PublishException.InvalidCommerceEmailException -> R.string.bio_site_error_invalid_commerce_email

            is BioSiteException.InternetIssueException -> R.string.bio_site_error_internet_issues

            is BioSiteException.TokenExpiredException -> R.string.bio_site_error_session_expired
            is BioSiteException.ApiVersionDiscontinuedException -> R.string.bio_site_error_app_version_discontinued
            is UnauthorizedUserException -> R.string.bio_site_error_not_logged_in

            else -> message
        }

        // The suffix check below looks at the throwable itself, not at which resource was chosen.
        // It runs even when an unknown-code exception fell through to the default message.
        val messageBuilder = StringBuilder()
        messageBuilder.append(context.getString(message))
        if (throwable is BioSiteException.UnknownErrorCodeException) {
            // For example, an errorCode of 500 gives the resolved message followed by " (500)". A
            // null code adds nothing.
            throwable.errorCode?.let { messageBuilder.append(" ($it)") }
        }
        return messageBuilder.toString()
    }
}
