/*
 * Defines store errors as a closed set of throwable subtypes, each built from a message and
 * optional details. The base class folds both into one two-line throwable message. Every subtype
 * only passes its arguments through, so the type alone tells one error from another.
 */
package com.torlavio.unfold.storekit

/**
 * Accepted Errors during store flow mapped by RevenueCat.
 */
sealed class StoreKitError(message: String, details: String?) : Throwable(
    """
    $message
    Additional details -> $details
  """.trimIndent()
) {

    /**
     * As in every subtype below, details default to null. In that case the message's second line
     * reads "Additional details -> null", because the string template prints null as text.
     */
    class UnknownBackendError(message: String, details: String? = null) : StoreKitError(message, details)
    class Unknown(message: String, details: String? = null) : StoreKitError(message, details)
    class Network(message: String, details: String? = null) : StoreKitError(message, details)
    class LogOutAnonymousUser(message: String, details: String? = null) : StoreKitError(message, details)
    class InvalidReceipt(message: String, details: String? = null) : StoreKitError(message, details)
    class ReceiptAlreadyInUse(message: String, details: String? = null) : StoreKitError(message, details)
    class PaymentPending(message: String, details: String? = null) : StoreKitError(message, details)
    class InvalidSubscriberAttributes(message: String, details: String? = null) : StoreKitError(message, details)
    class StoreProblem(message: String, details: String? = null) : StoreKitError(message, details)
    class InvalidUserId(message: String, details: String? = null) : StoreKitError(message, details)
    class ProductNotAvailable(message: String, details: String? = null) : StoreKitError(message, details)
    class PurchaseInvalid(message: String, details: String? = null) : StoreKitError(message, details)
    class PurchaseNotAllowed(message: String, details: String? = null) : StoreKitError(message, details)
    class ProductAlreadyPurchased(message: String, details: String? = null) : StoreKitError(message, details)
    class PurchaseCancelled(message: String, details: String? = null) : StoreKitError(message, details)
    class InsufficientPermissions(message: String, details: String? = null) : StoreKitError(message, details)
    class UnexpectedBackendResponse(message: String, details: String? = null) : StoreKitError(message, details)
    class OperationAlreadyInProgress(message: String, details: String? = null) : StoreKitError(message, details)
    class ConfigurationError(message: String, details: String? = null) : StoreKitError(message, details)
}
