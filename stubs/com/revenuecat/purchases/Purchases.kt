// Stands in for RevenueCat's Purchases SDK (com.revenuecat.purchases:purchases), which no registry
// here serves. It keeps an anonymous or logged-in customer who has bought nothing: every customer
// info is unpaid, and a purchase is refused by the store. The offerings and products are those of the
// store catalogue (StoreCatalogue). As the SDK does, it hands each answer to its callback later, on
// the main thread, never inside the call.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import java.util.Date
import java.util.UUID

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

enum class Store { PLAY_STORE, APP_STORE, STRIPE, MAC_APP_STORE, AMAZON, PROMOTIONAL, UNKNOWN_STORE }

enum class PeriodType { NORMAL, INTRO, TRIAL, PREPAID }

enum class PurchasesErrorCode(val description: String) {
    UnknownError("Unknown error."),
    PurchaseCancelledError("Purchase was cancelled."),
    StoreProblemError("There was a problem with the store."),
    PurchaseNotAllowedError("The device or user is not allowed to make the purchase."),
    PurchaseInvalidError("One or more of the arguments provided are invalid."),
    ProductNotAvailableForPurchaseError("The product is not available for purchase."),
    ProductAlreadyPurchasedError("This product is already active for the user."),
    ReceiptAlreadyInUseError("There is already another active subscriber using the same receipt."),
    InvalidReceiptError("The receipt is not valid."),
    MissingReceiptFileError("The receipt is missing."),
    NetworkError("Error performing request."),
    InvalidCredentialsError("There was a credentials issue."),
    UnexpectedBackendResponseError("Received unexpected response from the backend."),
    InvalidAppUserIdError("The app user id is not valid."),
    OperationAlreadyInProgressError("The operation is already in progress."),
    UnknownBackendError("There was an unknown backend error."),
    InvalidSubscriberAttributesError("One or more of the attributes sent could not be saved."),
    InsufficientPermissionsError("App does not have sufficient permissions to make purchases."),
    PaymentPendingError("The payment is pending."),
    LogOutWithAnonymousUserError("Called logOut but the current user is anonymous."),
    ConfigurationError("There is an issue with your configuration."),
}

class PurchasesError(
    val code: PurchasesErrorCode,
    val underlyingErrorMessage: String? = null
) {
    val message: String = code.description

    override fun toString(): String = "PurchasesError(code=$code, underlyingErrorMessage=$underlyingErrorMessage, message='$message')"
}

class EntitlementInfo(
    val identifier: String,
    val isActive: Boolean,
    val willRenew: Boolean,
    val periodType: PeriodType,
    val latestPurchaseDate: Date,
    val originalPurchaseDate: Date,
    val expirationDate: Date?,
    val unsubscribeDetectedAt: Date?,
    val store: Store,
    val productIdentifier: String,
    val isSandbox: Boolean,
)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> = all.filterValues { it.isActive }

    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

class CustomerInfo(
    val originalAppUserId: String,
    val entitlements: EntitlementInfos,
    val allPurchasedProductIds: Set<String>,
    val requestDate: Date,
)

class Package(val identifier: String, val product: StoreProduct)

class Offering(val identifier: String, val availablePackages: List<Package>)

class Offerings(val current: Offering?, val all: Map<String, Offering>) {
    operator fun get(identifier: String): Offering? = all[identifier]
}

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String, val appUserID: String?) {
    class Builder(private val context: Context, private val apiKey: String) {
        private var appUserID: String? = null

        fun appUserID(appUserID: String?): Builder = apply { this.appUserID = appUserID }

        fun build(): PurchasesConfiguration = PurchasesConfiguration(context, apiKey, appUserID)
    }
}

class PurchaseParams private constructor(
    val activity: Activity,
    val productId: String,
    val oldProductId: String?,
    val googleReplacementMode: GoogleReplacementMode,
) {
    class Builder private constructor(private val activity: Activity, private val productId: String) {
        constructor(activity: Activity, packageToPurchase: Package) : this(activity, packageToPurchase.product.id)
        constructor(activity: Activity, storeProduct: StoreProduct) : this(activity, storeProduct.id)

        private var oldProductId: String? = null
        private var replacementMode = GoogleReplacementMode.WITHOUT_PRORATION

        fun oldProductId(oldProductId: String): Builder = apply { this.oldProductId = oldProductId }

        fun googleReplacementMode(mode: GoogleReplacementMode): Builder = apply { replacementMode = mode }

        fun build(): PurchaseParams = PurchaseParams(activity, productId, oldProductId, replacementMode)
    }
}

/**
 * The customer of this installation. Nothing can be bought through the stand-in, so the customer
 * info never holds an entitlement or a purchased product.
 */
class Purchases private constructor(configuration: PurchasesConfiguration) {

    var appUserID: String = configuration.appUserID ?: anonymousId()
        private set

    val isAnonymous: Boolean
        get() = appUserID.startsWith(ANONYMOUS_PREFIX)

    var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null

    private val attributes = mutableMapOf<String, String>()

    /**
     * Built locally with the current time as its request date, unlike the SDK, which gets customer
     * info from RevenueCat's backend or its cache.
     */
    internal fun customerInfo() = CustomerInfo(
        originalAppUserId = appUserID,
        entitlements = EntitlementInfos(emptyMap()),
        allPurchasedProductIds = emptySet(),
        requestDate = Date(),
    )

    internal fun logIn(newAppUserID: String) {
        appUserID = newAppUserID
        val info = customerInfo()
        onMainThread { updatedCustomerInfoListener?.onReceived(info) }
    }

    internal fun logOut() {
        appUserID = anonymousId()
        val info = customerInfo()
        onMainThread { updatedCustomerInfoListener?.onReceived(info) }
    }

    /**
     * Attributes stay in this object's map and reach no server, unlike the SDK, which syncs them
     * to RevenueCat.
     */
    fun setAttributes(attributes: Map<String, String>) {
        this.attributes.putAll(attributes)
    }

    /**
     * Does nothing in this stub, unlike the SDK, which gathers the device's identifiers as
     * subscriber attributes.
     */
    fun collectDeviceIdentifiers() = Unit

    fun setAppsflyerID(appsflyerID: String?) {
        appsflyerID?.let { attributes[APPSFLYER_ID] = it } ?: attributes.remove(APPSFLYER_ID)
    }

    /**
     * Does nothing here, unlike the SDK, which sends the store's purchases to RevenueCat.
     */
    fun syncPurchases() = Unit

    companion object {
        private const val ANONYMOUS_PREFIX = "\$RCAnonymousID:"
        private const val APPSFLYER_ID = "\$appsflyerId"
        private var instance: Purchases? = null

        /**
         * Setting this changes no output in this stub, unlike the SDK, whose log level filters its
         * own logging.
         */
        var logLevel: LogLevel = LogLevel.INFO

        val isConfigured: Boolean
            get() = instance != null

        val sharedInstance: Purchases
            get() = checkNotNull(instance) { "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance." }

        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { instance = it }

        private fun anonymousId() = ANONYMOUS_PREFIX + UUID.randomUUID().toString().replace("-", "")

        /** The SDK's callbacks run on the main thread, after the call that asked has returned. */
        internal fun onMainThread(callback: () -> Unit) {
            Handler(Looper.getMainLooper()).post { callback() }
        }
    }
}

fun Purchases.getCustomerInfoWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (CustomerInfo) -> Unit
) {
    val info = customerInfo()
    // No server to wait for: the answer comes at once, on the caller's thread, so a check that blocks the main
    // thread while it waits still gets it.
    onSuccess(info)
}

fun Purchases.getOfferingsWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (Offerings) -> Unit
) = Purchases.onMainThread { onSuccess(StoreCatalogue.offerings) }

fun Purchases.getProductsWith(
    productIds: List<String>,
    onError: (PurchasesError) -> Unit = {},
    onGetStoreProducts: (List<StoreProduct>) -> Unit
) = Purchases.onMainThread { onGetStoreProducts(StoreCatalogue.products(productIds)) }

fun Purchases.logInWith(
    appUserID: String,
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (CustomerInfo, Boolean) -> Unit
) {
    if (appUserID.isBlank()) {
        Purchases.onMainThread { onError(PurchasesError(PurchasesErrorCode.InvalidAppUserIdError)) }
        return
    }
    logIn(appUserID)
    val info = customerInfo()
    // The second argument, which the SDK sets only when the login created a new customer, is
    // always true in this stub.
    Purchases.onMainThread { onSuccess(info, true) }
}

fun Purchases.logOutWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (CustomerInfo) -> Unit
) {
    if (isAnonymous) {
        Purchases.onMainThread { onError(PurchasesError(PurchasesErrorCode.LogOutWithAnonymousUserError)) }
        return
    }
    logOut()
    val info = customerInfo()
    Purchases.onMainThread { onSuccess(info) }
}

/**
 * Never opens a billing flow, unlike the SDK, which launches Google Play's; every purchase ends in
 * StoreProblemError with the user-cancelled flag false.
 */
fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit = { _, _ -> },
    onSuccess: (StoreTransaction?, CustomerInfo) -> Unit
) = Purchases.onMainThread {
    onError(
        PurchasesError(PurchasesErrorCode.StoreProblemError, "No store is available to buy ${purchaseParams.productId}"),
        false
    )
}

/**
 * The SDK restores purchases from the store; this stub answers with the same unpaid customer info.
 */
fun Purchases.restorePurchasesWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (CustomerInfo) -> Unit
) {
    val info = customerInfo()
    Purchases.onMainThread { onSuccess(info) }
}

enum class ProductType { SUBS, INAPP, UNKNOWN }
