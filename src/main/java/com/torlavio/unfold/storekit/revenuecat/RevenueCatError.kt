/*
 * Converts a RevenueCat PurchasesError into the app's StoreKitError hierarchy with one when over
 * the error code. Every branch passes the same two values, message and underlyingErrorMessage,
 * unchanged, so only the chosen type differs between cases.
 */
package com.torlavio.unfold.storekit.revenuecat

import com.torlavio.unfold.storekit.StoreKitError
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode

/**
 * Maps a RevenueCat `PurchasesError` onto the [StoreKitError] types.
 * Codes without a dedicated type map to [StoreKitError.Unknown].
 */
fun PurchasesError.toStoreKitError(): StoreKitError = when (code) {
    // Cancellation gets its own type, so callers can tell a user cancel apart from real failures.
    PurchasesErrorCode.PurchaseCancelledError ->
        StoreKitError.PurchaseCancelled(message, underlyingErrorMessage)
    // A pending payment maps to its own type rather than to a failure type.
    PurchasesErrorCode.PaymentPendingError ->
        StoreKitError.PaymentPending(message, underlyingErrorMessage)
    PurchasesErrorCode.ProductNotAvailableForPurchaseError ->
        StoreKitError.ProductNotAvailable(message, underlyingErrorMessage)
    PurchasesErrorCode.ProductAlreadyPurchasedError ->
        StoreKitError.ProductAlreadyPurchased(message, underlyingErrorMessage)
    PurchasesErrorCode.PurchaseNotAllowedError ->
        StoreKitError.PurchaseNotAllowed(message, underlyingErrorMessage)
    PurchasesErrorCode.PurchaseInvalidError ->
        StoreKitError.PurchaseInvalid(message, underlyingErrorMessage)
    PurchasesErrorCode.NetworkError ->
        StoreKitError.Network(message, underlyingErrorMessage)
    PurchasesErrorCode.OperationAlreadyInProgressError ->
        StoreKitError.OperationAlreadyInProgress(message, underlyingErrorMessage)
    // StoreProblemError and NetworkError map to separate types, so callers can tell the two apart.
    PurchasesErrorCode.StoreProblemError ->
        StoreKitError.StoreProblem(message, underlyingErrorMessage)
    PurchasesErrorCode.InvalidReceiptError ->
        StoreKitError.InvalidReceipt(message, underlyingErrorMessage)
    PurchasesErrorCode.ReceiptAlreadyInUseError ->
        StoreKitError.ReceiptAlreadyInUse(message, underlyingErrorMessage)
    PurchasesErrorCode.InsufficientPermissionsError ->
        StoreKitError.InsufficientPermissions(message, underlyingErrorMessage)

    // Configuration and credential errors share one type.
    PurchasesErrorCode.ConfigurationError,
    PurchasesErrorCode.InvalidCredentialsError,
    ->
        StoreKitError.ConfigurationError(message, underlyingErrorMessage)

    // Subscriber-state errors.
    PurchasesErrorCode.InvalidAppUserIdError ->
        StoreKitError.InvalidUserId(message, underlyingErrorMessage)
    PurchasesErrorCode.LogOutWithAnonymousUserError ->
        StoreKitError.LogOutAnonymousUser(message, underlyingErrorMessage)

    // The two backend codes are kept apart: an unexpected response and an unknown backend error
    // each get their own type instead of Unknown.
    PurchasesErrorCode.UnexpectedBackendResponseError ->
        StoreKitError.UnexpectedBackendResponse(message, underlyingErrorMessage)
    PurchasesErrorCode.UnknownBackendError ->
        StoreKitError.UnknownBackendError(message, underlyingErrorMessage)
    // A new mapping must go above the else branch. Any code not listed in an earlier branch
    // reaches Unknown, with its message and underlying message still kept.
    PurchasesErrorCode.InvalidSubscriberAttributesError ->
        StoreKitError.InvalidSubscriberAttributes(message, underlyingErrorMessage)

    else -> StoreKitError.Unknown(message, underlyingErrorMessage)
}
