/*
 * Maps one plan row in subscription_plan, linked to its owning Subscription by a foreign key that
 * Subscription.dbPlans reads back in order_number order.
 */
package com.torlavio.unfold.subscriptions.legacy.models

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = SubscriptionPlan.TABLE_NAME)
class SubscriptionPlan {

    companion object {

        const val TABLE_NAME = "subscription_plan"
        const val COLUMN_ID = "id"
        const val COLUMN_TITLE = "title"
        const val COLUMN_DESCRIPTION = "descr"
        const val COLUMN_HAS_TRIAL = "has_trial"
        const val COLUMN_OFF_PERCENT = "off_percent"
        const val COLUMN_ORDER_NUMBER = "order_number"
    }

    @DatabaseField(id = true, columnName = COLUMN_ID) var id: String? = null
    @DatabaseField(columnName = COLUMN_TITLE) var title: String? = null
    @DatabaseField(columnName = COLUMN_DESCRIPTION) var description: String? = null
    /**
     * JvmField exposes hasTrial to Java as a public field instead of a getter and setter pair.
     */
    @JvmField @DatabaseField(columnName = COLUMN_HAS_TRIAL) var hasTrial: Boolean = false
    @DatabaseField(columnName = COLUMN_OFF_PERCENT) var offPercent: Int? = null
    @DatabaseField(columnName = COLUMN_ORDER_NUMBER) var orderNumber: Int = 1

    /**
     * TEXT matches the string id of Subscription, and the cascade makes SQLite delete plans along
     * with their subscription row, provided foreign key enforcement is on for the connection.
     */
    @DatabaseField(
        columnDefinition = "TEXT REFERENCES " + Subscription.TABLE_NAME + "(" + Subscription.COLUMN_ID + ") ON DELETE CASCADE",
        foreign = true,
        columnName = "subscription"
    ) var subscription: Subscription? = null
}
