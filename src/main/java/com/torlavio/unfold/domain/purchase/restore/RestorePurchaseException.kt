package com.torlavio.unfold.domain.purchase.restore

/**
 * Why restoring the user's purchases failed.
 */
sealed class RestorePurchaseException(message: String, cause: Throwable? = null) : Exception(message, cause) {
    /** The store could not be reached. */
    class Connection(cause: Throwable? = null) : RestorePurchaseException("No connection to the store", cause)

    /** The purchases were restored but the user's plan and packs could not be read back. */
    class Consolidate(cause: Throwable? = null) : RestorePurchaseException("Restored purchases could not be read", cause)

    /** The store holds no plan and no pack of this user. */
    class EmptyPurchases : RestorePurchaseException("There is nothing to restore")

    /** The store refused or failed the restore. */
    class GoogleBilling(cause: Throwable? = null) : RestorePurchaseException("The store failed to restore", cause)

    class Unknown(cause: Throwable? = null) : RestorePurchaseException("Restoring purchases failed", cause)
}
