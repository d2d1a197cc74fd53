/*
 * Converts subscription data between three shapes: the parsed declarative file, the database
 * entities and the domain models. The extract functions split one file into rows for products,
 * benefits, tiers, product-benefit cross-references and one info row, and the file's version links
 * the product rows to the info row. toModel puts a loaded relation back together as the nested
 * domain model. The last two functions turn store product details and a store subscription into
 * domain objects for display and entitlement.
 */
package com.torlavio.unfold.subscriptions.data

import com.torlavio.unfold.storekit.models.StoreKitProductDetails
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionData
import com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionInfoEntity
import com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionProductBenefitEntity
import com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionProductEntity
import com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionProductTierEntity
import com.torlavio.unfold.subscriptions.data.database.entity.SubscriptionProductWithBenefitsAndTiers
import com.torlavio.unfold.subscriptions.data.database.entity.SubscriptionProductsAndBenefitsCrossRefEntity
import com.torlavio.unfold.subscriptions.data.source.DeclarativeSubscriptionFileData
import com.torlavio.unfold.subscriptions.domain.entity.DeclarativeSubscription
import com.torlavio.unfold.subscriptions.domain.entity.SubscriptionProductDetail
import com.torlavio.unfold.subscriptions.domain.entity.UserSubscriptionStatus
import java.text.NumberFormat
import java.util.Currency

/**
 * Each product row takes the file version as declarativeInfoId, which matches the id that
 * extractDeclarativeSubscriptionInfoEntity gives the info row, so products can be joined to their
 * version.
 */
fun DeclarativeSubscriptionFileData.extractDeclarativeSubscriptionProductEntities(): List<DeclarativeSubscriptionProductEntity> =
    android.subscriptions.map { subscriptionProduct ->
        DeclarativeSubscriptionProductEntity(
            subscriptionProductId = subscriptionProduct.id,
            declarativeInfoId = this.version,
            label = subscriptionProduct.label
        )
    }

/**
 * Benefits come from the file's top-level list and not from each product; products point to them
 * by id only, through the cross-ref rows.
 */
fun DeclarativeSubscriptionFileData.extractDeclarativeSubscriptionProductBenefitEntities(): List<DeclarativeSubscriptionProductBenefitEntity> =
    benefits.map { benefit ->
        DeclarativeSubscriptionProductBenefitEntity(
            subscriptionPlanBenefitId = benefit.id,
            title = benefit.title,
            description = benefit.description,
            gradientId = benefit.gradientId,
            placeholderMedia = benefit.placeholderMedia,
            videoMedia = benefit.videoMedia
        )
    }

/**
 * Flattens the tiers of all products into one list, and each tier records the id of the product
 * that owns it; for example, products with 2 and 3 tiers yield 5 rows.
 */
fun DeclarativeSubscriptionFileData.extractDeclarativeSubscriptionTierEntities(): List<DeclarativeSubscriptionProductTierEntity> =
        android.subscriptions.flatMap { subscriptionProduct ->
            subscriptionProduct.tiers.map { tier ->
                DeclarativeSubscriptionProductTierEntity(
                    subscriptionProductTierId = tier.id,
                    subscriptionProductOwnerId = subscriptionProduct.id,
                    compareDiscount = tier.compareDiscount,
                    sku = tier.sku,
                )
            }
        }

/**
 * Each benefit id's position in the product's list is stored as order, so the display order can be
 * rebuilt; a product p listing benefits [x, y] yields rows (p, x, 0) and (p, y, 1).
 */
fun DeclarativeSubscriptionFileData.extractDeclarativeSubscriptionAndBenefitsCrossRefEntities(): List<SubscriptionProductsAndBenefitsCrossRefEntity> =
    android.subscriptions.flatMap { subscriptionProduct ->
        subscriptionProduct.benefits.mapIndexed { index, benefitId ->
            SubscriptionProductsAndBenefitsCrossRefEntity(
                subscriptionProductId = subscriptionProduct.id,
                subscriptionPlanBenefitId = benefitId,
                order = index
            )
        }
    }

/**
 * Both id and version take the file version, so storing a file with the same version again
 * produces the same id.
 */
fun DeclarativeSubscriptionFileData.extractDeclarativeSubscriptionInfoEntity(variantName: String): DeclarativeSubscriptionInfoEntity =
    DeclarativeSubscriptionInfoEntity(
        id = version,
        version = version,
        variantName = variantName,
        localizations = localizations
    )

/**
 * No sorting happens here, so benefits and tiers keep whatever order the loaded relation holds.
 */
fun DeclarativeSubscriptionData.toModel(): DeclarativeSubscription =
    DeclarativeSubscription(
        version = declarativeSubscriptionInfo.version,
        localizations = declarativeSubscriptionInfo.localizations,
        subscriptions = products.map { subscription ->
            DeclarativeSubscription.Subscription(
                id = subscription.subscriptionProduct.subscriptionProductId,
                label = subscription.subscriptionProduct.label,
                benefits = subscription.benefits.map { benefit ->
                    DeclarativeSubscription.Subscription.Benefit(
                        id = benefit.subscriptionPlanBenefitId,
                        title = benefit.title,
                        description = benefit.description,
                        gradientId = benefit.gradientId,
                        placeholderMedia = benefit.placeholderMedia,
                        videoMedia = benefit.videoMedia
                    )
                },
                tiers = subscription.tiers.map { tier ->
                    DeclarativeSubscription.Subscription.Tier(
                        id = tier.subscriptionProductTierId,
                        sku = tier.sku,
                        compareDiscount = tier.compareDiscount
                    )
                },
            )
        },
    )

fun StoreKitProductDetails.toSubscriptionProductDetail() =
    SubscriptionProductDetail(
        id = id,
        title = title,
        description = description,
        price = NumberFormat.getCurrencyInstance().apply {
            // The formatter uses the default locale for symbols and grouping but the product's own
            // currency; Currency.getInstance throws IllegalArgumentException for an unknown code.
            // For example, 9.99 in EUR under a US locale formats as "€9.99".
            currency = Currency.getInstance(priceCurrencyCode)
        }.format(priceAmount),
        priceAmount = priceAmount,
        priceCurrencyCode = priceCurrencyCode,
        subscriptionPeriod = subscriptionPeriod,
        trialPeriod = trialPeriod
    )

fun StoreKitSubscription.toUserPurchasedSubscription(): UserSubscriptionStatus {
    // Any subscription that is not Paid maps to FREE, with only the tier set and the other fields
    // left at their defaults.
    return when(this) {
        is StoreKitSubscription.Paid -> {
            // The tier is PRO only when isPro() is true, so every other paid subscription counts
            // as PLUS.
            UserSubscriptionStatus(
                tier = if (isPro()) UserSubscriptionStatus.UserTier.PRO else UserSubscriptionStatus.UserTier.PLUS,
                productId = productId,
                isSubscriptionActive = isActive(),
                period = when {
                    // The checks run in order, so a trial reports TRIAL even when it is also
                    // monthly or yearly, and a subscription that matches none of them becomes
                    // LIFETIME.
                    isTrial() -> UserSubscriptionStatus.SubscriptionPeriod.TRIAL
                    isMonthly() -> UserSubscriptionStatus.SubscriptionPeriod.MONTHLY
                    isYearly() -> UserSubscriptionStatus.SubscriptionPeriod.YEARLY
                    else -> UserSubscriptionStatus.SubscriptionPeriod.LIFETIME
                }
            )
        }
        else -> UserSubscriptionStatus(
            tier = UserSubscriptionStatus.UserTier.FREE
        )
    }
}
