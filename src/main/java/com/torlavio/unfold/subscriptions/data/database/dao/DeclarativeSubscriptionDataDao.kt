/*
 * Room DAO that keeps one set of declarative subscription data: an info row plus products,
 * benefits, tiers and product-to-benefit cross references. Writes go through
 * updateDeclarativeData, which empties all five tables and then inserts the new rows in a single
 * transaction. If any step throws, the whole transaction rolls back and the previous set remains.
 * Reads take only the first info row (LIMIT 1).
 */
package com.torlavio.unfold.subscriptions.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionData
import com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionInfoEntity
import com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionProductBenefitEntity
import com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionProductEntity
import com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionProductTierEntity
import com.torlavio.unfold.subscriptions.data.database.entity.SubscriptionProductsAndBenefitsCrossRefEntity

@Dao
abstract class DeclarativeSubscriptionDataDao {

    @Transaction
    @Query("SELECT * FROM DeclarativeSubscriptionInfoEntity LIMIT 1")
    abstract suspend fun loadDeclarativeSubscriptionData(): DeclarativeSubscriptionData?

    @Insert
    abstract suspend fun insertDeclarativeSubscriptionInfo(subscriptionInfo: DeclarativeSubscriptionInfoEntity)

    /**
     * These inserts use Room's default ABORT conflict strategy, so a primary key clash throws. The
     * clears in updateDeclarativeData run first to avoid clashes with old rows.
     */
    @Insert
    abstract suspend fun insertSubscriptionProducts(subscriptionProducts: List<DeclarativeSubscriptionProductEntity>)

    @Insert
    abstract suspend fun insertSubscriptionProductBenefits(subscriptionProductBenefits: List<DeclarativeSubscriptionProductBenefitEntity>)

    @Insert
    abstract suspend fun insertSubscriptionProductsTiers(subscriptionProductTier: List<DeclarativeSubscriptionProductTierEntity>)

    @Insert
    abstract suspend fun insertSubscriptionProductAndBenefitsCrossRef(subscriptionProductsAndBenefitsCrossRef: List<SubscriptionProductsAndBenefitsCrossRefEntity>)

    /**
     * Each clear has no WHERE clause, so it deletes every row in its table.
     */
    @Query("DELETE FROM DeclarativeSubscriptionInfoEntity")
    abstract suspend fun clearDeclarativeSubscriptionInfo()

    @Query("DELETE FROM DeclarativeSubscriptionProductEntity")
    abstract suspend fun clearDeclarativeSubscriptionProduct()

    @Query("DELETE FROM DeclarativeSubscriptionProductBenefitEntity")
    abstract suspend fun clearDeclarativeSubscriptionProductBenefit()

    @Query("DELETE FROM SubscriptionProductsAndBenefitsCrossRefEntity")
    abstract suspend fun clearDeclarativeSubscriptionProductAndBenefitCrossRef()

    @Query("DELETE FROM DeclarativeSubscriptionProductTierEntity")
    abstract suspend fun clearDeclarativeSubscriptionProductTier()

    /**
     * This lookup and the version lookup below read the first info row and return null when there
     * is none.
     */
    @Query("SELECT variantName FROM DeclarativeSubscriptionInfoEntity LIMIT 1")
    abstract suspend fun getCurrentVariantName(): String?

    @Query("SELECT versionNumber FROM DeclarativeSubscriptionInfoEntity LIMIT 1")
    abstract suspend fun getCurrentVersionNumber(): Int?

    @Query("SELECT productId FROM DeclarativeSubscriptionProductEntity")
    abstract suspend fun getAvailableProducts(): List<String>

    /**
     * The leading TRUE has no effect, so only the productId match filters rows. An unknown product
     * yields an empty list.
     */
    @Query("SELECT * FROM SubscriptionProductsAndBenefitsCrossRefEntity WHERE TRUE AND SubscriptionProductId = :productId")
    abstract suspend fun getSubscriptionProductsAndBenefitsCrossRefForProduct(productId: String): List<SubscriptionProductsAndBenefitsCrossRefEntity>

    // Maps each benefit id of the product to its display order
    open suspend fun getProductBenefitsOrderMap(productId: String): Map<String, Int> {
        // associate keys each cross ref by benefit id. If a benefit id appears twice, the later
        // row wins: rows (b1, 0) and (b1, 3) give {b1=3}. An empty list gives an empty map.
        return getSubscriptionProductsAndBenefitsCrossRefForProduct(productId).associate { it.subscriptionPlanBenefitId to it.order }
    }

    // Replaces all stored declarative subscription data with the given one
    @Transaction
    open suspend fun updateDeclarativeData(
        subscriptionInfo: DeclarativeSubscriptionInfoEntity,
        subscriptionProducts: List<DeclarativeSubscriptionProductEntity>,
        subscriptionProductsBenefits: List<DeclarativeSubscriptionProductBenefitEntity>,
        subscriptionProductsAndBenefitsCrossRef: List<SubscriptionProductsAndBenefitsCrossRefEntity>,
        subscriptionProductsTiers: List<DeclarativeSubscriptionProductTierEntity>
    ) {
        // All tables are cleared before any insert, so rows from the old set cannot clash with or
        // mix into the new one.
        clearDeclarativeSubscriptionInfo()
        clearDeclarativeSubscriptionProduct()
        clearDeclarativeSubscriptionProductBenefit()
        clearDeclarativeSubscriptionProductAndBenefitCrossRef()
        clearDeclarativeSubscriptionProductTier()
        // The info row goes in first, then products, benefits and cross refs, then tiers. Any
        // foreign key rules on the entities would depend on this order.
        insertDeclarativeSubscriptionInfo(subscriptionInfo)
        insertSubscriptionProducts(subscriptionProducts)
        insertSubscriptionProductBenefits(subscriptionProductsBenefits)
        insertSubscriptionProductAndBenefitsCrossRef(subscriptionProductsAndBenefitsCrossRef)
        insertSubscriptionProductsTiers(subscriptionProductsTiers)
    }

}
