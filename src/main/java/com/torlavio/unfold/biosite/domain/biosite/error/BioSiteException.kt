/*
 * Lists the failures of bio site work as one sealed hierarchy of unchecked exceptions, so code can
 * throw them through coroutines and match them exhaustively in a when. Most cases are data
 * objects, with one shared instance each and equality by type. UnknownErrorCodeException is a
 * class, so each instance carries its own errorCode, and two instances are equal only when they
 * are the same object. Nested sealed groups let a caller catch or match all validation, media
 * asset or publish failures at once.
 */
package com.torlavio.unfold.biosite.domain.biosite.error

/**
 * Failures of bio site work (publish, delete, media assets, validation), as the data layer maps
 * them from network errors and the screens turn them into messages.
 */
sealed class BioSiteException : RuntimeException() {

    /**
     * Each data object is built once, so its stack trace is the one filled in at that first
     * construction, not where it is later thrown.
     */
    data object GeneralException : BioSiteException()

    data object InternetIssueException : BioSiteException()

    data object TokenExpiredException : BioSiteException()

    data object ApiVersionDiscontinuedException : BioSiteException()

    /**
     * A server error code that no other exception stands for; [errorCode] is shown to the user.
     */
    class UnknownErrorCodeException(val errorCode: String?) : BioSiteException()

    /**
     * Its one case is an empty name, which CheckBioSiteIntegrityUseCase throws when the header
     * name is null or blank.
     */
    sealed class ValidationException : BioSiteException() {
        data object EmptyUserNameException : ValidationException()
    }

    /**
     * Catching MediaAssetException covers all five asset failures below.
     */
    sealed class MediaAssetException : BioSiteException() {
        data object AssetNotFound : MediaAssetException()
        data object QuotaExceeded : MediaAssetException()
        data object RequestEntityTooLarge : MediaAssetException()
        data object Unauthorized : MediaAssetException()
        data object UnsupportedFileFormat : MediaAssetException()
    }

    /**
     * A when expression over PublishException needs a branch for each of these objects, or an
     * else, to compile.
     */
    sealed class PublishException : BioSiteException() {
        data object BioSiteIdConflictException : PublishException()
        data object BioSiteLimitReachedException : PublishException()
        data object InvalidBackgroundColorException : PublishException()
        data object InvalidBackgroundThemeException : PublishException()
        data object InvalidBioSiteIdException : PublishException()
        data object InvalidCharacterException : PublishException()
        data object InvalidCommerceEmailException : PublishException()
        data object InvalidCoverImageException : PublishException()
        data object InvalidCrowdfundingException : PublishException()
        data object InvalidDigitalDownloadException : PublishException()
        data object InvalidEmbedException : PublishException()
        data object InvalidLinkedSocialGridException : PublishException()
        data object InvalidLinksException : PublishException()
        data object InvalidLockedLinkException : PublishException()
        data object InvalidMailingListException : PublishException()
        data object InvalidNftException : PublishException()
        data object InvalidNftStoreException : PublishException()
        data object InvalidProductLinksException : PublishException()
        data object InvalidProfileImageException : PublishException()
        data object InvalidSupportMeException : PublishException()
        data object InvalidSupportMeImageException : PublishException()
        data object InvalidTemplateException : PublishException()
        data object InvalidTextBoxException : PublishException()
        data object InvalidThemeException : PublishException()
        data object ProcessingException : PublishException()
        data object SectionLimitExceededException : PublishException()
        data object TooManyMailingListsException : PublishException()
        data object UploadAssetException : PublishException()
        data object UrlContainsFileException : PublishException()
        data object UrlTakenException : PublishException()
        data object UrlTooLongException : PublishException()
        data object UrlTooShortException : PublishException()
    }
}
