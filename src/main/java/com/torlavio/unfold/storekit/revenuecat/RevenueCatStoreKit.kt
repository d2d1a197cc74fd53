/*
 * Implements the app's store and billing-flow interfaces on top of a RevenueCat wrapper, keeping
 * local storage and several flows in step with RevenueCat's customer data. init must run first: it
 * configures RevenueCat and launches three coroutines, which react to login changes, sync existing
 * purchases once, and collect customer-info updates. A purchase goes through launch, which chooses
 * either a subscription package or a single product, and the success handler writes the pack or
 * the subscription to storage and emits on subscriptionChanged. Subscription queries fall back to
 * the stored subscription when RevenueCat reports a network error. The single value that
 * subscriptionChanged replays backs the latest-subscription getters.
 */
package com.torlavio.unfold.storekit.revenuecat

import android.app.Activity

import com.torlavio.unfold.authentication.sqsp.Authentication
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.storekit.ALL_PLANS_WITH_BASE_ID
import com.torlavio.unfold.storekit.RestrictedStoreKitApi
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.StoreKitAnalytics
import com.torlavio.unfold.storekit.StoreKitBillingFlow
import com.torlavio.unfold.storekit.StoreKitError
import com.torlavio.unfold.storekit.StoreKitPurchaseResult
import com.torlavio.unfold.storekit.StoreKitResult
import com.torlavio.unfold.storekit.StoreKitResult.Failure
import com.torlavio.unfold.storekit.StoreKitResult.Success
import com.torlavio.unfold.storekit.StoreKitStorage
import com.torlavio.unfold.storekit.models.StoreKitProductDetails
import com.torlavio.unfold.storekit.models.StoreKitProductType
import com.torlavio.unfold.storekit.models.StoreKitPurchase
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.storekit.models.StoreKitSubscriptionState
import com.torlavio.unfold.storekit.revenuecat.RevenueCatResult.General
import com.torlavio.unfold.storekit.toSubscriptionId
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.StoreTransaction

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import timber.log.Timber

@OptIn(RestrictedStoreKitApi::class)
class RevenueCatStoreKit @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val scope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
    private val revenueCat: RevenueCatWrapper,
    private val storage: StoreKitStorage,
    private val clock: Clock,
    private val analytics: StoreKitAnalytics,
) : StoreKit,
    StoreKitBillingFlow {

    /**
     * Holds one replayed value, and DROP_OLDEST lets emit replace it without suspending. New
     * collectors get the last subscription at once, and the latest* getters read it from
     * replayCache.
     */
    override val subscriptionChanged = MutableSharedFlow<StoreKitSubscription>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * The identity map passes every value through unchanged, so inactive or expired subscriptions
     * reach this flow too.
     */
    override val activeSubscriptionChanged = subscriptionChanged.map { it }

    /**
     * Republished from storage.getPacks() after pack purchases, restores, getUserProducts and the
     * init sync, so it mirrors storage rather than RevenueCat directly.
     */
    override val ownedProducts = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Starts as the wrapper's current app user id, or an empty string when there is none.
     * identifyUserWithRevenueCat refreshes it after each login or logout.
     */
    override val billingId = MutableStateFlow(revenueCat.getAppUserId().orEmpty())
    /**
     * Has no replay, so only collectors that are already subscribed see a signal. The one-slot
     * buffer with DROP_OLDEST keeps emit from suspending when collectors are slow.
     */
    @RestrictedStoreKitApi
    override val customerInfoChanged = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * A getter, so each log call obtains a freshly tagged tree.
     */
    private val logger: Timber.Tree get() = Timber.tag("StoreKit")

    /**
     * Active entitlement keys that are not RevenueCatEntitlement values count as packs. The
     * trailing "_STORY" and then "_POST" are stripped and the result lowercased, so "FOO_STORY"
     * becomes "foo" and "BAR_POST" becomes "bar".
     */
    private fun CustomerInfo.activePackProductIds(): Set<String> {
        return entitlements.active
            .keys
            .filter { !RevenueCatEntitlement.contains(it) }
            .map { it.removeSuffix("_STORY").removeSuffix("_POST").lowercase() }
            .toSet()
    }

    /**
     * A fetch error becomes a Failure. An offering id that is absent from the offerings map gives
     * an empty set inside a Success, not a failure.
     */
    private suspend fun getDetailsFor(offering: String): StoreKitResult<Set<StoreKitProductDetails>> {
        return when (val result = revenueCat.getOfferings()) {
            is General.Error -> StoreKitResult.Failure(
                throwable = result.error.toStoreKitError()
            )
            is General.Success -> {
                val produce = result.data[offering]
                    ?.availablePackages
                    .orEmpty()
                    .map { it.product.toStoreKitDetails() }
                    .toSet()
                StoreKitResult.Success(data = produce)
            }
        }
    }

    /**
     * A network error falls back to the locally stored subscription. Any other error returns a
     * Failure at once.
     */
    private suspend fun getSubscriptionPurchase(filterActive: Boolean = false): StoreKitResult<StoreKitPurchase.Subscription?> {
        val subscription = when (val customerInfo = revenueCat.getCustomerInfo()) {
            is General.Error -> customerInfo
                .error
                .toStoreKitError()
                .let { error ->
                    when (error) {
                        is StoreKitError.Network -> resolveLocalSubscription()
                        else -> return StoreKitResult.Failure(error)
                    }
                }
            is General.Success -> customerInfo
                .data
                .storeKitSubscriptionPurchase(filterActive)
        }
        // With filterActive set, a null or inactive subscription, including the local fallback,
        // becomes Success(null). Without it, the value passes through as is.
        return StoreKitResult.Success(subscription.takeIf { !filterActive || it?.isActive() == true })
    }

    private suspend fun handleAuthChange(auth: Authentication) {
        // Signed-out users and any authentication type other than Token trigger no RevenueCat
        // identification.
        if (auth == Authentication.None) return
        if (auth !is Authentication.Token) return
        identifyUserWithRevenueCat(auth.userId)
        logger.i("Login completed, fetching subscription to refresh data")
        getSubscriptionPurchase(filterActive = true)
    }

    /**
     * Runs for every update from the wrapper's customerInfoUpdates flow, collected in init.
     */
    private suspend fun handleCustomerInfoUpdate(customerInfo: CustomerInfo) {
        logger.i("Customer info was updated")
        // Signals first, so listeners hear about every update even when the steps below return
        // early.
        customerInfoChanged.emit(Unit)
        // Stops when there is no active subscription entitlement, leaving the stored subscription
        // as it is.
        val subscription = customerInfo
            .storeKitSubscriptionPurchase(
                filterActive = true
            ) ?: return
        // Updates only an existing stored subscription and never creates one here.
        val currentSub = storage.getSubscription() ?: return
        val purchaseTimeChanged = currentSub.purchaseTime != subscription.purchaseTime
        val stateChanged = currentSub.state != subscription.state
        // A change in either purchase time or state counts. An expiry change alone with the same
        // state and purchase time does not trigger a write.
        if (purchaseTimeChanged || stateChanged) {
            // Keeps the stored productId and purchaseTime and takes only the new expiry time and
            // state.
            val updatedSubscription = currentSub.copy(
                expiryTime = subscription.expiryTime,
                state = subscription.state
            )
            storage.putSubscription(updatedSubscription)
            subscriptionChanged.emit(
                value = StoreKitSubscription.fromPurchase(updatedSubscription)
            )
            // Analytics fire only when product details resolve. A lookup failure skips the event
            // silently.
            getProductDetails(updatedSubscription.productId).dataOrNull()?.let { product ->
                analytics.subscriptionUpdated(product, updatedSubscription.state)
            }
        }
    }

    /**
     * Converts the RevenueCat error to a StoreKitError and logs its reason before it is returned
     * to launch.
     */
    private fun handleTransactionError(purchasesError: PurchasesError): StoreKitPurchaseResult {
        return StoreKitPurchaseResult
            .Failure(purchasesError.toStoreKitError())
            .also { result ->
                logger.w("There was an error while purchasing: ${result.reason}")
            }
    }

    private suspend fun handleTransactionSuccess(
        storeTransaction: StoreTransaction,
        customerInfo: CustomerInfo,
    ): StoreKitPurchaseResult {
        // Looks up details for the first product id of the transaction. If the lookup fails, the
        // method returns before any storage write, flow emission or analytics call.
        val details = when (val result = getProductDetails(storeTransaction.productIds.first())) {
            is Failure -> return StoreKitPurchaseResult.Failure(
                throwable = result.throwable
            )
            is Success -> result.data
        }
        logger.i("Purchase was successful")
        val product = when (storeTransaction.type.toStoreKitProductType()) {
            // The also calls run in order: the pack is persisted, ownedProducts is republished
            // from storage, the purchase is tracked, and only then is the transaction converted to
            // a product.
            StoreKitProductType.PRODUCTS -> storeTransaction
                .productIds
                .first()
                .also { storage.addPack(it) }
                .also { ownedProducts.value = storage.getPacks() }
                .also { analytics.madePurchase(details) }
                .let { storeTransaction.toStoreKitProduct() }
            // Uses only the active subscription entitlement. Without one, the expiry is 0,
            // isSandbox is false, and the state comes from getSubscriptionState on a null
            // entitlement.
            StoreKitProductType.SUBSCRIPTIONS -> customerInfo
                .getSubscriptionEntitlement(filterActive = true)
                .let { entitlement ->
                    storeTransaction.toStoreKitSubscription(
                        expiresOn = entitlement?.expirationDate?.time ?: 0L,
                        state = entitlement.getSubscriptionState(
                            currentTimeMs = clock.currentTimeInMillis,
                        ),
                        isSandbox = entitlement?.isSandbox == true
                    ).also { storage.putSubscription(it) }
                }.also {
                    // Emits only after the subscription has been stored, so collectors that read
                    // storage see the new value.
                    subscriptionChanged.emit(StoreKitSubscription.fromPurchase(it))
                }
                .also {
                    if (it.state == StoreKitSubscriptionState.TRIAL) {
                        analytics.trialSubscriptionStarted()
                    }
                }
        }
        // Runs for both product types after their branch has finished.
        analytics.transactionCompleted(details)
        return StoreKitPurchaseResult.Success(
            productDetails = details,
            purchase = product,
        )
    }

    /**
     * A non-null id logs in. A null id logs out only when the current RevenueCat user is not
     * anonymous, and otherwise does nothing. billingId is refreshed in every case, even after a
     * failed login.
     */
    private suspend fun identifyUserWithRevenueCat(userId: String?) {
        when {
            userId != null -> login(userId)
            !revenueCat.isAnonymous() -> logout()
        }
        billingId.value = revenueCat.getAppUserId().orEmpty()
    }

    private suspend fun login(userId: String) {
        logger.i("Identifying user $userId with RevenueCat")
        // Failures are only logged and not propagated, so a failed identification leaves the
        // previous RevenueCat user in place.
        when (revenueCat.login(userId)) {
            is General.Success -> logger.i("Successfully identified user with RevenueCat")
            is General.Error -> logger.w("Failed to identify user with RevenueCat")
        }
    }

    private suspend fun logout() {
        logger.i("Logging out user from RevenueCat")
        // As with login, the outcome is only logged.
        when (revenueCat.logout()) {
            is General.Success -> logger.i("Successfully logged out user from RevenueCat")
            is General.Error -> logger.w("Failed to log out user from RevenueCat")
        }
    }

    private suspend fun purchasePackage(
        activity: Activity,
        revenueCatPackage: RevenueCatPackage,
    ): RevenueCatResult.Transaction {
        // Matches the enum name against package identifiers in the current offering. An offerings
        // error is treated the same as a missing package.
        val rcPackage = when (val result = revenueCat.getOfferings()) {
            is General.Success -> result.data.current
                ?.availablePackages
                ?.find { it.identifier == revenueCatPackage.name }
            is General.Error -> null
        }
        if (rcPackage == null) {
            return RevenueCatResult.Transaction.ItemNotFound(
                throwable = StoreKitError.StoreProblem(
                    message = "Package ${revenueCatPackage.name} does not exist"
                )
            )
        }
        // Uses the active subscription, including the network fallback to storage. A failure here
        // becomes null, which is treated as having no subscription.
        val currentPurchase = getSubscriptionPurchase(filterActive = true)
            .dataOrNull()
        val currentSubscription = currentPurchase
            ?.let(StoreKitSubscription::fromPurchase)
        // The same tier is blocked: holding Pro and buying a Pro package gives DuplicatePurchase,
        // while holding Plus and buying Pro goes on to the upgrade path.
        val duplicatedPurchase = currentSubscription
            ?.let {
                it.isPro() && revenueCatPackage.isPro() ||
                    it.isPlus() && revenueCatPackage.isPlus()
            } ?: false
        if (duplicatedPurchase) {
            logger.w("User already owns a subscription of the same tier")
            return RevenueCatResult.Transaction.DuplicatePurchase(
                throwable = StoreKitError.PurchaseNotAllowed(
                    message = "User already owns a subscription of the same tier"
                )
            )
        }
        // Only a paid, non-comped subscription is replaced through an upgrade. Free or comped
        // users make a plain new purchase.
        return if (currentSubscription is StoreKitSubscription.Paid && !currentSubscription.isComped()) {
            logger.i(
                "Upgrading subscription from ${currentSubscription.productId} to ${rcPackage.identifier}"
            )
            // Uses Google Play's time-proration replacement mode, so the new package replaces
            // oldProductId instead of being added alongside it.
            revenueCat.upgradePackage(
                activity = activity,
                packageToPurchase = rcPackage,
                oldProductId = currentSubscription.productId,
                replacementMode = GoogleReplacementMode.WITH_TIME_PRORATION
            )
        } else {
            logger.i(
                "Purchasing new subscription ${rcPackage.identifier}"
            )
            revenueCat.purchasePackage(
                activity = activity,
                packageToPurchase = rcPackage,
            )
        }
    }

    private suspend fun purchaseProduct(
        activity: Activity,
        productId: String,
    ): RevenueCatResult.Transaction {
        // Requests the single id and takes the first returned product. An error or an empty result
        // both become ItemNotFound.
        val product = when (val result = revenueCat.getProducts(listOf(productId))) {
            is General.Success -> result.data.firstOrNull()
            is General.Error -> null
        }
        if (product == null) {
            return RevenueCatResult.Transaction.ItemNotFound(
                throwable = StoreKitError.StoreProblem(
                    message = "Product $productId does not exist"
                )
            )
        }
        logger.i(
            "Purchasing new product ${product.id}"
        )
        return revenueCat.purchaseProduct(
            activity = activity,
            storeProduct = product,
        )
    }

    // Uses the stored subscription, marking it expired once its expiry time has passed.
    private suspend fun resolveLocalSubscription(): StoreKitPurchase.Subscription? {
        // Writes the result back, including null when nothing is stored, so a subscription found
        // to be expired is persisted with EXPIRED state.
        return storage
            .getSubscription()
            ?.let {
                // The comparison is strict: expiry 1000 with the clock at 1000 keeps the stored
                // state, and at 1001 the state becomes EXPIRED.
                if (it.expiryTime < clock.currentTimeInMillis) {
                    it.copy(state = StoreKitSubscriptionState.EXPIRED)
                } else {
                    it
                }
            }
            .also { storage.putSubscription(it) }
    }

    /**
     * The entitlement identifier selects Pro or Plus. Any other identifier, or no entitlement at
     * all, yields Free. A missing expiration date becomes Long.MAX_VALUE, so the subscription
     * never expires by time.
     */
    private fun CustomerInfo.storeKitSubscription(filterActive: Boolean): StoreKitSubscription {
        return this
            .getSubscriptionEntitlement(filterActive)
            ?.let { entitlement ->
                when (RevenueCatEntitlement.from(entitlement.identifier)) {
                    RevenueCatEntitlement.PRO -> StoreKitSubscription.Paid.Pro(
                        productId = entitlement.productIdentifier,
                        startTime = entitlement.originalPurchaseDate.time,
                        expiryTime = entitlement.expirationDate?.time ?: Long.MAX_VALUE,
                        state = entitlement.getSubscriptionState(clock.currentTimeInMillis),
                        isSandbox = entitlement.isSandbox,
                    )
                    RevenueCatEntitlement.PLUS -> StoreKitSubscription.Paid.Plus(
                        productId = entitlement.productIdentifier,
                        startTime = entitlement.originalPurchaseDate.time,
                        expiryTime = entitlement.expirationDate?.time ?: Long.MAX_VALUE,
                        state = entitlement.getSubscriptionState(clock.currentTimeInMillis),
                        isSandbox = entitlement.isSandbox,
                    )
                    else -> null
                }
            } ?: StoreKitSubscription.Free
    }

    /**
     * Builds the same fields as storeKitSubscription but returns null instead of Free, and the
     * state is always PURCHASED.
     */
    private fun CustomerInfo.storeKitSubscriptionPurchase(
        filterActive: Boolean,
    ): StoreKitPurchase.Subscription? {
        return this
            .getSubscriptionEntitlement(filterActive)
            ?.let { entitlement ->
                StoreKitPurchase.Subscription(
                    productId = entitlement.productIdentifier,
                    purchaseTime = entitlement.originalPurchaseDate.time,
                    expiryTime = entitlement.expirationDate?.time ?: Long.MAX_VALUE,
                    state = entitlement.getSubscriptionState(clock.currentTimeInMillis),
                    isSandbox = entitlement.isSandbox,
                    purchaseState = StoreKitPurchase.PurchaseState.PURCHASED,
                )
            }
    }

    override suspend fun getAllInAppProducts(): StoreKitResult<Set<StoreKitProductDetails>> {
        // Returns an empty Success if the offering has no packages or does not exist.
        return getDetailsFor(ALL_IAP_OFFERING)
    }

    override suspend fun getAllSubscriptionProducts(): StoreKitResult<Set<StoreKitProductDetails>> {
        return getDetailsFor(SUBS_STANDARD_OFFERING)
    }

    /**
     * replayCache holds at most one value here. A Free or active paid value is returned, and an
     * inactive paid value falls back to Free.
     */
    override val latestActiveSubscription: StoreKitSubscription get() {
        return subscriptionChanged
            .replayCache
            .lastOrNull { it is StoreKitSubscription.Free || it.isPaidActive() }
            ?: StoreKitSubscription.Free
    }

    override val latestBillingId: String get() {
        return billingId.value
    }

    /**
     * For a StateFlow, replayCache holds the current value, so this returns the latest published
     * pack set.
     */
    override val latestOwnedProducts: Set<String> get() {
        return ownedProducts
            .replayCache
            .lastOrNull() ?: setOf()
    }

    override val latestSubscription: StoreKitSubscription get() {
        return subscriptionChanged
            .replayCache
            .lastOrNull() ?: StoreKitSubscription.Free
    }

    override suspend fun getProductDetails(productId: String): StoreKitResult<StoreKitProductDetails> {
        // The list variant fails when no details map, so in the Success branch the list is
        // non-empty and first() has an element.
        return when (val result = getProductDetails(listOf(productId))) {
            is Failure -> Failure(result.throwable)
            is Success -> Success(result.data.first())
        }
    }

    override suspend fun getProductDetails(productIds: List<String>): StoreKitResult<List<StoreKitProductDetails>> {
        logger.i("Fetching details for products: $productIds")
        val iapProductIds = mutableListOf<String>()
        val subsProductIds = mutableListOf<String>()
        // Subscription ids are converted with toSubscriptionId before querying, while in-app ids
        // are used as given.
        productIds.forEach { id ->
            when (StoreKitProductType.fromProductId(id)) {
                StoreKitProductType.PRODUCTS -> iapProductIds.add(id)
                StoreKitProductType.SUBSCRIPTIONS -> subsProductIds.add(id.toSubscriptionId())
            }
        }
        val iaps = when {
            // Skips the wrapper call when there are no ids of this type. A fetch error for either
            // type fails the whole call.
            iapProductIds.isEmpty() -> emptyList()
            else -> when (val result = revenueCat.getProducts(iapProductIds)) {
                is General.Error -> return StoreKitResult.Failure(
                    throwable = result.error.toStoreKitError()
                )
                is General.Success -> result.data
            }
        }
        val subscriptions = when {
            subsProductIds.isEmpty() -> emptyList()
            else -> when (val result = revenueCat.getSubscriptionProducts(subsProductIds)) {
                is General.Error -> return StoreKitResult.Failure(
                    throwable = result.error.toStoreKitError()
                )
                is General.Success -> result.data
            }
        }
        // A product that throws while being mapped is dropped with a warning instead of failing
        // the batch.
        val products = (iaps + subscriptions)
            .mapNotNull {
                try {
                    it.toStoreKitDetails()
                } catch (e: Exception) {
                    logger.w("Encountered an issue mapping RevenueCat product details: ${e.message}")
                    null
                }
            }
        // Partial results still succeed: with two ids where one fails to map, the Success holds
        // one detail. Only an empty result fails.
        return when {
            products.isNotEmpty() -> StoreKitResult.Success(data = products)
            else -> StoreKitResult.Failure(
                throwable = StoreKitError.StoreProblem(
                    message = "Unable to fetch details for $productIds"
                )
            )
        }
    }

    /**
     * A fetch error returns a Failure before anything in storage changes.
     */
    override suspend fun getUserProducts(): StoreKitResult<Set<String>> {
        logger.i("Fetching products owned by current user")
        return when (val result = revenueCat.getCustomerInfo()) {
            is General.Error -> StoreKitResult.Failure(
                throwable = result.error.toStoreKitError()
            )
            is General.Success -> result.data
                .let { info ->
                    (info.allPurchasedProductIds + info.activePackProductIds()) - ALL_PLANS_WITH_BASE_ID
                }.also { storage.putPacks(it) }
                .let { storage.getPacks() }
                .also { ownedProducts.value = it }
                .let { StoreKitResult.Success(data = it) }
        }
    }

    /**
     * A network error uses the stored subscription, and other errors fail. On success, the
     * purchase form is stored, then the subscription form is built from the same customer info.
     */
    override suspend fun getUserSubscription(filterActive: Boolean): StoreKitResult<StoreKitSubscription> {
        logger.i("Fetching subscription details for current user")
        val subscription = when (val result = revenueCat.getCustomerInfo()) {
            is General.Error -> result
                .error
                .toStoreKitError()
                .let { error ->
                    when (error) {
                        is StoreKitError.Network -> StoreKitSubscription
                            .fromPurchase(resolveLocalSubscription())
                        else -> return StoreKitResult.Failure(error)
                    }
                }
            is General.Success -> {
                result
                    .data
                    .storeKitSubscriptionPurchase(filterActive)
                    .also { storage.putSubscription(it) }
                result
                    .data
                    .storeKitSubscription(filterActive)
            }
        }
        // Emits only when the value differs from the one already replayed, so repeated identical
        // queries do not wake collectors.
        val latestUpdate = subscriptionChanged.replayCache.lastOrNull()
        if (latestUpdate == null || latestUpdate != subscription) {
            subscriptionChanged.emit(subscription)
        }
        // The emitted value may be an inactive paid subscription, but with filterActive the caller
        // receives Free in its place.
        return StoreKitResult.Success(
            data = subscription.takeIf { it !is StoreKitSubscription.Paid || !filterActive || it.isActive() }
                ?: StoreKitSubscription.Free
        )
    }

    /**
     * Any throwable during setup, including a failed configure, is caught and returned as a
     * Failure instead of propagating.
     */
    override fun init(): StoreKitResult<Unit> {
        logger.i("Initializing RevenueCat")
        return try {
            if (!revenueCat.configure()) {
                throw StoreKitError.ConfigurationError("Unable to configure StoreKit")
            }
            revenueCat.setupAppsFlyer()
            // Identification runs for each authentication value on the io dispatcher and keeps
            // collecting for the scope's lifetime.
            scope.launch(dispatchers.io) {
                authenticationRepository
                    .authentication
                    .collect(::handleAuthChange)
            }
            scope.launch(dispatchers.io) {
                val purchasedProductIds = revenueCat.getPurchasedProductIds()
                val hasProducts = purchasedProductIds.isNotEmpty()
                // The sync runs at most once per storage flag, and only when the wrapper reports
                // purchased product ids.
                if (hasProducts && !storage.hasSyncedPurchases()) {
                    logger.i("Syncing existing purchases with RevenueCat")
                    revenueCat.syncPurchases()
                    storage.didSyncPurchases()
                }
                // Publishes the stored packs whether or not a sync ran.
                ownedProducts.value = storage.getPacks()
            }
            // Started without a dispatcher argument, so it runs in the scope's own context.
            scope.launch {
                revenueCat
                    .customerInfoUpdates()
                    .collect(::handleCustomerInfoUpdate)
            }
            logger.i("RevenueCat configured successfully")
            StoreKitResult.Success(data = Unit)
        } catch (th: Throwable) {
            logger.w("RevenueCat failed to configure: $th")
            StoreKitResult.Failure(throwable = th)
        }
    }

    /**
     * Returns Success without configuring RevenueCat or starting any collectors.
     */
    override fun initForTesting(): StoreKitResult<Unit> {
        return StoreKitResult.Success(data = Unit)
    }

    override suspend fun isEntitlementActive(entitlement: String): Boolean {
        // A fetch error leaves an empty map, so the answer is false rather than a failure.
        val customerInfo = when (val result = revenueCat.getCustomerInfo()) {
            is General.Success -> result.data.entitlements.active
            is General.Error -> emptyMap()
        }
        return customerInfo[entitlement]?.isActive ?: false
    }

    override suspend fun launch(activity: Activity, productId: String): StoreKitPurchaseResult {
        logger.i("Launching billing flow for $productId")
        // Recorded before the package or product lookup, so lookup failures are counted as started
        // transactions.
        analytics.transactionStarted(productId)
        // Product ids that map to a RevenueCatPackage go through the subscription package path.
        // All others are bought as single products.
        val result = when (val rcPackage = RevenueCatPackage.fromProductId(productId)) {
            null -> purchaseProduct(activity, productId)
            else -> purchasePackage(activity, rcPackage)
        }
        return when (result) {
            is RevenueCatResult.Transaction.Error -> handleTransactionError(result.error)
            is RevenueCatResult.Transaction.ItemNotFound -> StoreKitPurchaseResult.Failure(result.throwable)
            is RevenueCatResult.Transaction.DuplicatePurchase -> StoreKitPurchaseResult.Failure(result.throwable)
            is RevenueCatResult.Transaction.Success -> handleTransactionSuccess(
                storeTransaction = result.data,
                customerInfo = result.customerInfo,
            )
        }
    }

    override suspend fun restorePurchases(): StoreKitResult<Unit> {
        logger.i("Restoring purchases with RevenueCat")
        // Restore recomputes packs the same way as getUserProducts.
        return when (val result = revenueCat.restorePurchases()) {
            is General.Error -> {
                logger.w("Unable to restore purchases")
                StoreKitResult.Failure(
                    throwable = result.error.toStoreKitError()
                )
            }
            is General.Success -> result
                .data
                .let { info ->
                    (info.allPurchasedProductIds + info.activePackProductIds()) - ALL_PLANS_WITH_BASE_ID
                }.also { storage.putPacks(it) }
                .also { ownedProducts.value = storage.getPacks() }
                .also {
                    // Uses filterActive = false, so an expired entitlement is still stored and
                    // emitted. The emission is unconditional, unlike in getUserSubscription.
                    subscriptionChanged.emit(
                        StoreKitSubscription.fromPurchase(
                            result.data.storeKitSubscriptionPurchase(filterActive = false)
                                .also { storage.putSubscription(it) }
                        )
                    )
                }.also {
                    logger.i("Successfully restored purchases")
                }.run {
                    StoreKitResult.Success(data = Unit)
                }
        }
    }

    /**
     * Any throwable from the wrapper becomes a Failure.
     */
    override suspend fun setUserAttributes(attributes: Map<String, String>): StoreKitResult<Unit> {
        logger.i("Setting custom user attributes with RevenueCat")
        return try {
            revenueCat.setAttributes(attributes)
            StoreKitResult.Success(data = Unit)
        } catch (th: Throwable) {
            StoreKitResult.Failure(throwable = th)
        }
    }

    /**
     * Offering identifiers that getDetailsFor looks up in the RevenueCat offerings map.
     */
    companion object {
        private const val ALL_IAP_OFFERING = "ALL_IAPS"
        private const val SUBS_STANDARD_OFFERING = "SUBS_STANDARD"
    }
}
