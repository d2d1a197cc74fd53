/*
 * Wraps the RevenueCat Purchases SDK singleton into suspend functions that return RevenueCatResult
 * values instead of taking callbacks. configure() has to run first: it sets the log level, builds
 * the configuration with any stored user id and configures the SDK. Every other member checks
 * configuration before touching the SDK and otherwise returns a ConfigurationError result, an
 * empty flow, null or false. Each callback API is bridged with suspendCancellableCoroutine, and
 * customer info pushes are routed through an SDK listener into a shared MutableStateFlow.
 */
package com.torlavio.unfold.storekit.revenuecat

import android.app.Activity
import android.app.Application
import com.torlavio.unfold.authentication.AuthenticationPreferences
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.threading.resumeIfActive
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.getProductsWith
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.logInWith
import com.revenuecat.purchases.logOutWith
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.PurchasingData
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.restorePurchasesWith
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Dagger's Reusable scope lets this instance be cached but does not promise one per app, so more
 * than one wrapper may share the same SDK singleton.
 */
@Reusable
class RevenueCatWrapper @Inject constructor(
  private val application: Application,
  private val buildConfig: BuildConfigProvider,
  private val appsFlyerConfig: AppsFlyerConfig,
  private val authenticationPreferences: AuthenticationPreferences
) {

  /**
   * Read lazily because Purchases.sharedInstance is only valid after Purchases.configure has run;
   * every use is behind a configuration check.
   */
  private val purchases: Purchases by lazy {
    Purchases.sharedInstance
  }
  /**
   * Starts at null so collectors see nothing until the SDK delivers its first CustomerInfo;
   * filterNotNull hides that initial value.
   */
  private val customerInfoUpdates: MutableStateFlow<CustomerInfo?> = MutableStateFlow(null)
  /**
   * Returns whether the SDK reports itself configured afterwards, so callers can tell if the other
   * methods will work or only return configuration errors.
   */
  fun configure(): Boolean {
    Purchases.logLevel = if (buildConfig.isDebugBuild()) LogLevel.DEBUG else LogLevel.INFO
    val purchasesConfiguration = PurchasesConfiguration
      .Builder(application, "REVENUECAT_API_KEY")
    // With no stored user id the app user id is left unset and the SDK starts as an anonymous
    // user.
    authenticationPreferences.getSquarespaceUserId()?.let {
      purchasesConfiguration.appUserID(it)
    }
    Purchases.configure(purchasesConfiguration.build())
    return Purchases.isConfigured
  }

  /**
   * Returns an empty flow when not configured, so collectors complete at once instead of waiting.
   */
  fun customerInfoUpdates(): Flow<CustomerInfo> {
    if (Purchases.isNotConfigured()) {
      return emptyFlow()
    }
    return purchases.also {
      // The listener is installed only when the SDK has none, so an existing listener is never
      // replaced and repeated calls share one StateFlow.
      if (it.updatedCustomerInfoListener == null) {
        it.updatedCustomerInfoListener =
          object : UpdatedCustomerInfoListener {
            override fun onReceived(customerInfo: CustomerInfo) {
              customerInfoUpdates.value = customerInfo
            }
          }
      }
    }.run {
      // Being a StateFlow, new collectors get the latest CustomerInfo at once and equal
      // consecutive values are merged.
      customerInfoUpdates.filterNotNull()
    }
  }

  /**
   * Null when not configured, which keeps callers from reading the lazy sharedInstance too early.
   */
  fun getAppUserId(): String? {
    return if (Purchases.isConfigured) {
      purchases.appUserID
    } else {
      null
    }
  }

  /**
   * Suspends until the SDK calls back; either callback resumes through resumeIfActive with a
   * Success or an Error wrapper.
   */
  suspend fun getCustomerInfo(): RevenueCatResult.General<CustomerInfo> {
    if (Purchases.isNotConfigured()) {
      return generalConfigError<CustomerInfo>()
    }
    return suspendCancellableCoroutine { continuation ->
      purchases.getCustomerInfoWith(
        onError = { error ->
          continuation.resumeIfActive(RevenueCatResult.General.Error(error))
        },
        onSuccess = { customerInfo ->
          continuation.resumeIfActive(RevenueCatResult.General.Success(customerInfo))
        }
      )
    }
  }

  suspend fun getOfferings(): RevenueCatResult.General<Offerings> {
    if (Purchases.isNotConfigured()) {
      return generalConfigError<Offerings>()
    }
    return suspendCancellableCoroutine { continuation ->
      purchases.getOfferingsWith(
        onError = { error ->
          continuation.resumeIfActive(RevenueCatResult.General.Error(error))
        },
        onSuccess = { offerings ->
          continuation.resumeIfActive(RevenueCatResult.General.Success(offerings))
        }
      )
    }
  }

  suspend fun getProducts(productIds: List<String>): RevenueCatResult.General<List<StoreProduct>> {
    if (Purchases.isNotConfigured()) {
      return generalConfigError<List<StoreProduct>>()
    }
    return suspendCancellableCoroutine { continuation ->
      purchases.getProductsWith(
        productIds = productIds,
        onError = { error ->
          continuation.resumeIfActive(RevenueCatResult.General.Error(error))
        },
        onGetStoreProducts = { storeProducts ->
          continuation.resumeIfActive(RevenueCatResult.General.Success(storeProducts))
        }
      )
    }
  }

  /**
   * Any error, including missing configuration, is collapsed to an empty set, so callers cannot
   * tell a failure from having no purchases.
   */
  suspend fun getPurchasedProductIds(): Set<String> {
    return getCustomerInfo().dataOrNull()?.allPurchasedProductIds ?: emptySet()
  }

  /**
   * Uses offerings rather than a product lookup, so only products in the current offering can be
   * returned.
   */
  suspend fun getSubscriptionProducts(productIds: List<String>): RevenueCatResult.General<List<StoreProduct>> {
    if (Purchases.isNotConfigured()) {
      return generalConfigError<List<StoreProduct>>()
    }
    // Example: the current offering holds products a, b and c and productIds is [b, d], giving
    // Success([b]); with no current offering the result is Success of an empty list, not an Error.
    return suspendCancellableCoroutine { continuation ->
      purchases.getOfferingsWith(
        onError = { error ->
          continuation.resumeIfActive(RevenueCatResult.General.Error(error))
        },
        onSuccess = { offering ->
          val products =
            offering.current?.availablePackages?.map { it.product }?.filter { it.id in productIds }
              ?: emptyList()
          continuation.resumeIfActive(RevenueCatResult.General.Success(products))
        }
      )
    }
  }

  /**
   * Reports false, not anonymous, when the SDK is not configured.
   */
  fun isAnonymous(): Boolean {
    return if (Purchases.isConfigured) {
      purchases.isAnonymous
    } else {
      false
    }
  }

  /**
   * Skips the SDK login if the id already matches the current app user id; for example with
   * appUserID "u1", login("u1") only fetches customer info.
   */
  suspend fun login(userId: String): RevenueCatResult.General<CustomerInfo> {
    if (Purchases.isNotConfigured()) {
      return generalConfigError<CustomerInfo>()
    }
    if (userId == purchases.appUserID) {
      return getCustomerInfo()
    }
    // After a successful login, syncPurchases is started before resuming, and its outcome does not
    // change the returned result.
    return suspendCancellableCoroutine { continuation ->
      purchases.logInWith(
        userId,
        onError = { error ->
          continuation.resumeIfActive(RevenueCatResult.General.Error(error))
        },
        onSuccess = { customerInfo, _ ->
          syncPurchases()
          continuation.resumeIfActive(RevenueCatResult.General.Success(customerInfo))
        }
      )
    }
  }

  /**
   * On success the SDK hands back the CustomerInfo of the user that follows logout.
   */
  suspend fun logout(): RevenueCatResult.General<CustomerInfo> {
    if (Purchases.isNotConfigured()) {
      return generalConfigError<CustomerInfo>()
    }
    return suspendCancellableCoroutine { continuation ->
      purchases.logOutWith(
        onError = { error ->
          continuation.resumeIfActive(RevenueCatResult.General.Error(error))
        },
        onSuccess = { customerInfo ->
          continuation.resumeIfActive(RevenueCatResult.General.Success(customerInfo))
        }
      )
    }
  }

  /**
   * Builds purchase params straight from the package and hands them to the shared purchase
   * routine.
   */
  suspend fun purchasePackage(activity: Activity, packageToPurchase: Package): RevenueCatResult.Transaction {
    // Don't proceed if not configured
    if (Purchases.isNotConfigured()) {
      return transactionConfigError()
    }
    val purchaseParams = PurchaseParams.Builder(activity, packageToPurchase).build()
    return purchase(
      purchaseParams = purchaseParams,
      purchasingData = packageToPurchase.product.purchasingData
    )
  }

  /**
   * Same flow as purchasePackage, but for a store product that is bought outside any package.
   */
  suspend fun purchaseProduct(activity: Activity, storeProduct: StoreProduct): RevenueCatResult.Transaction {
    // Don't proceed if not configured
    if (Purchases.isNotConfigured()) {
      return transactionConfigError()
    }
    val purchaseParams = PurchaseParams.Builder(activity, storeProduct).build()
    return purchase(
      purchaseParams = purchaseParams,
      purchasingData = storeProduct.purchasingData
    )
  }

  /**
   * The restored purchases are reported through the returned CustomerInfo.
   */
  suspend fun restorePurchases(): RevenueCatResult.General<CustomerInfo> {
    if (Purchases.isNotConfigured()) {
      return generalConfigError<CustomerInfo>()
    }
    return suspendCancellableCoroutine { continuation ->
      purchases.restorePurchasesWith(
        onError = { error ->
          continuation.resumeIfActive(RevenueCatResult.General.Error(error))
        },
        onSuccess = { customerInfo ->
          continuation.resumeIfActive(RevenueCatResult.General.Success(customerInfo))
        }
      )
    }
  }

  /**
   * Does nothing when not configured, so attributes set before configure() are not queued.
   */
  fun setAttributes(attributes: Map<String, String>) {
    // Don't proceed if not configured
    if (Purchases.isNotConfigured()) {
      return
    }
    purchases.setAttributes(attributes)
  }

  /**
   * Collects device identifiers before attaching the AppsFlyer id from the injected config.
   */
  fun setupAppsFlyer() {
    // Don't proceed if not configured
    if (Purchases.isNotConfigured()) {
      return
    }
    purchases.apply {
      collectDeviceIdentifiers()
      setAppsflyerID(appsFlyerConfig.id)
    }
  }

  /**
   * Fire-and-forget: there is no result or error reporting to the caller.
   */
  fun syncPurchases() {
    // Don't proceed if not configured
    if (Purchases.isNotConfigured()) {
      return
    }
    purchases.syncPurchases()
  }

  /**
   * Adds the old product id and Google replacement mode so the store treats the purchase as a
   * replacement of an existing subscription.
   */
  suspend fun upgradePackage(
    activity: Activity,
    packageToPurchase: Package,
    oldProductId: String,
    replacementMode: GoogleReplacementMode
  ): RevenueCatResult.Transaction {
    // Don't proceed if not configured
    if (Purchases.isNotConfigured()) {
      return transactionConfigError()
    }
    val purchaseParams = PurchaseParams.Builder(activity, packageToPurchase)
      .oldProductId(oldProductId)
      .googleReplacementMode(replacementMode)
      .build()
    return purchase(
      purchaseParams = purchaseParams,
      purchasingData = packageToPurchase.product.purchasingData
    )
  }

  /**
   * purchasingData is used only to name the product in the deferred-purchase message.
   */
  private suspend fun purchase(
    purchaseParams: PurchaseParams,
    purchasingData: PurchasingData
  ): RevenueCatResult.Transaction {
    return suspendCancellableCoroutine { continuation ->
      purchases.purchaseWith(
        purchaseParams = purchaseParams,
        onError = { error, isCancelled ->
          continuation.resumeIfActive(RevenueCatResult.Transaction.Error(error, isCancelled))
        },
        onSuccess = { transaction, customerInfo ->
          transaction?.let {
            // Only a non-null transaction resumes with Success; a null transaction counts as a
            // deferred purchase and raises IllegalStateException naming the product.
            continuation.resumeIfActive(RevenueCatResult.Transaction.Success(it, customerInfo))
          } ?: error("Purchase for " + purchasingData.productId + " should not have been deferred")
        }
      )
    }
  }

  /**
   * Generic so that each suspend method can return the same configuration error with its own
   * payload type.
   */
  private fun <T> generalConfigError(): RevenueCatResult.General.Error<T> {
    return RevenueCatResult.General.Error(configPurchasesError)
  }

  /**
   * Built without a cancellation flag, so the Transaction.Error default for that field applies.
   */
  private fun transactionConfigError(): RevenueCatResult.Transaction.Error {
    return RevenueCatResult.Transaction.Error(configPurchasesError)
  }

  /**
   * Operation failed error due to not calling [configure] first
   * */
  private val configPurchasesError: PurchasesError by lazy {
    // Created once and shared by every not-configured result.
    PurchasesError(PurchasesErrorCode.ConfigurationError)
  }
}
