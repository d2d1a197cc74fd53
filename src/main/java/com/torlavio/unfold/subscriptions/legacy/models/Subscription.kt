/*
 * Maps one subscription row for OrmLite and exposes it as Parcelable. Scalar columns hold
 * versions, title, analytics id and index, while nested resources, lists and the colors map are
 * stored as Java-serialized blobs. Plans can be held in two fields: OrmLite fills dbPlans from the
 * subscription_plan table through its foreign key, whereas plans is a plain field outside the
 * table. Parceling carries no data, so a Subscription passed through a Parcel comes back with
 * default values.
 */
package com.torlavio.unfold.subscriptions.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.field.ForeignCollectionField
import com.j256.ormlite.table.DatabaseTable
import com.torlavio.unfold.models.SubscriptionResourceItem

@DatabaseTable(tableName = Subscription.TABLE_NAME)
class Subscription() : Parcelable {

    companion object {

        const val TABLE_NAME = "subscription"
        const val COLUMN_ID = "id"
        const val COLUMN_IS_NEW = "is_new"
        const val COLUMN_VERSION = "version"
        const val COLUMN_TESTING_MIN_VERSION = "testing_minimum_version"
        const val COLUMN_MIN_APP_VERSION = "minimum_app_version_android"
        const val COLUMN_BACKGROUND_LOGIN = "background_login"
        const val COLUMN_BACKGROUND_MEMBER = "background_member"
        const val COLUMN_TITLE = "title"
        const val COLUMN_PLANS = "plans"
        const val COLUMN_INDEX = "index"
        const val COLUMN_ONBOARDING_ITEMS = "onboarding_items"
        const val COLUMN_TUTORIAL_ITEMS = "tutorial_items"
        const val COLUMN_WHATSNEW = "whatsnew"
        const val COLUMN_COLORS = "colors"
        const val COLUMN_CHECKS = "checks"
        const val COLUMN_DEEPLINKS = "deeplinks"
        const val COLUMN_BENEFITS = "benefits"
        const val COLUMN_ANALYTICS_ID = "analytics_id"

        /**
         * Each parcel read returns a fresh Subscription with field defaults and ignores the
         * parcel's contents; newArray returns a null-filled array of the requested size.
         */
        @JvmField var CREATOR: Parcelable.Creator<Subscription> = object : Parcelable.Creator<Subscription> {
            override fun createFromParcel(parcel: Parcel): Subscription {
                return Subscription()
            }

            override fun newArray(size: Int): Array<Subscription?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Primary key of the table; isBrand and isPlus compare it to fixed strings, so a null id
     * matches neither.
     */
    @DatabaseField(id = true, columnName = COLUMN_ID) var id: String? = null
    @DatabaseField(columnName = COLUMN_IS_NEW) var isNew = false
    @DatabaseField(columnName = COLUMN_VERSION) var version: Int = 0
    @DatabaseField(columnName = COLUMN_TESTING_MIN_VERSION) var testingMinimumVersion: Int = 0
    @DatabaseField(columnName = COLUMN_MIN_APP_VERSION) var minimumAppVersionAndroid: Int = 0
    @DatabaseField(columnName = COLUMN_TITLE) var title: String? = null

    /**
     * DataType.SERIALIZABLE stores each of these values as Java-serialized bytes, so
     * SubscriptionResourceItem and the collection types must stay Serializable and compatible with
     * rows already stored.
     */
    @DatabaseField(columnName = COLUMN_BACKGROUND_LOGIN, dataType = DataType.SERIALIZABLE) var backgroundLogin: SubscriptionResourceItem? = null
    @DatabaseField(columnName = COLUMN_BACKGROUND_MEMBER, dataType = DataType.SERIALIZABLE) var backgroundMember: SubscriptionResourceItem? = null
    @DatabaseField(columnName = COLUMN_DEEPLINKS, dataType = DataType.SERIALIZABLE) var deeplinks: ArrayList<String>? = null
    @DatabaseField(columnName = COLUMN_ONBOARDING_ITEMS, dataType = DataType.SERIALIZABLE) var onboardingItems: ArrayList<SubscriptionResourceItem>? = null
    @DatabaseField(columnName = COLUMN_TUTORIAL_ITEMS, dataType = DataType.SERIALIZABLE) var tutorialItems: ArrayList<SubscriptionResourceItem>? = null
    @DatabaseField(columnName = COLUMN_WHATSNEW, dataType = DataType.SERIALIZABLE) var whatsNew: ArrayList<SubscriptionResourceItem>? = null
    @DatabaseField(columnName = COLUMN_BENEFITS, dataType = DataType.SERIALIZABLE) var benefits: ArrayList<SubscriptionResourceItem>? = null
    /**
     * Unlike the neighbouring serialized columns, this map starts empty rather than null on a
     * newly constructed instance, so lookups on it need no null check.
     */
    @DatabaseField(columnName = COLUMN_COLORS, dataType = DataType.SERIALIZABLE) var colors: HashMap<String, String> = hashMapOf()
    @DatabaseField(columnName = COLUMN_CHECKS, dataType = DataType.SERIALIZABLE) var checks: ArrayList<String>? = null
    @DatabaseField(columnName = COLUMN_ANALYTICS_ID) var analyticsId: String? = null

    @DatabaseField(columnName = COLUMN_INDEX) var index: Int = 0

    /**
     * OrmLite fills this from subscription_plan rows whose subscription column references this id,
     * sorted by order_number ascending; it stays null until OrmLite loads the row.
     */
    @ForeignCollectionField(columnName = COLUMN_PLANS, orderColumnName = SubscriptionPlan.COLUMN_ORDER_NUMBER, orderAscending = true) var dbPlans: Collection<SubscriptionPlan>? = null
    /**
     * Has no DatabaseField annotation, so OrmLite neither reads nor writes it; it remains null
     * unless other code assigns it.
     */
    var plans: ArrayList<SubscriptionPlan>? = null

    fun isBrand(): Boolean {
        return id == "brand"
    }

    fun isPlus(): Boolean {
        return id == "plus"
    }

    /**
     * Zero means the parcel contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nothing is written; CREATOR restores an empty instance.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }
}
