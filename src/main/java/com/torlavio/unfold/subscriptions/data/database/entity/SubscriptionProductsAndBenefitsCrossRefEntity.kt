/*
 * Room join table for a many-to-many link between subscription products and their benefits. Each
 * row pairs one product with one benefit and stores an order value for that benefit within the
 * product.
 */
package com.torlavio.unfold.subscriptions.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * The composite primary key allows each product and benefit pair only once, so inserting the same
 * pair again is a conflict. Deleting a parent product or benefit cascades and removes its link
 * rows. Each key column has its own index, so lookups from either side avoid a full scan.
 */
@Entity(
    tableName = "declarative_subscription_product_benefit_cross_ref",
    foreignKeys = [
        ForeignKey(
            entity = DeclarativeSubscriptionProductEntity::class,
            parentColumns = arrayOf("subscription_product_id"),
            childColumns = arrayOf("subscription_product_id"),
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = DeclarativeSubscriptionProductBenefitEntity::class,
            parentColumns = arrayOf("subscription_product_benefit_id"),
            childColumns = arrayOf("subscription_product_benefit_id"),
            onDelete = ForeignKey.CASCADE
        )
    ],
    primaryKeys = ["subscription_product_id", "subscription_product_benefit_id"],
    indices = [
        Index(value = ["subscription_product_id"]),
        Index(value = ["subscription_product_benefit_id"])
    ]
)
/**
 * order holds the benefit's position, stored in the order column, for this product link.
 */
data class SubscriptionProductsAndBenefitsCrossRefEntity(
    @ColumnInfo(name = "subscription_product_id")
    val subscriptionProductId: String,
    @ColumnInfo(name = "subscription_product_benefit_id")
    val subscriptionPlanBenefitId: String,
    @ColumnInfo(name = "order")
    val order: Int
)
