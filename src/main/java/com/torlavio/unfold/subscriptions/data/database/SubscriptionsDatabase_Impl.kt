/*
 * Implements SubscriptionsDatabase on Room's runtime: it creates, drops and validates the five
 * subscription tables, registers them for change tracking and clearing, and hands out the single
 * DAO. When Room opens the database it uses the delegate from createOpenDelegate. That delegate
 * creates tables on a fresh database, runs onPreMigrate before any migration, and compares the
 * on-disk schema with the expected one in onValidateSchema. The create, drop, validate, tracking
 * and clear lists all name the same five tables, so adding a table means updating each of them
 * along with the entity list in SubscriptionsDatabase.
 */
package com.torlavio.unfold.subscriptions.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.torlavio.unfold.subscriptions.data.database.dao.DeclarativeSubscriptionDataDao
import com.torlavio.unfold.subscriptions.data.database.dao.DeclarativeSubscriptionDataDao_Impl

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "EXPERIMENTAL_WARNING")
internal class SubscriptionsDatabase_Impl : SubscriptionsDatabase() {

  /**
   * The DAO is built on first request and then reused. Kotlin's default lazy is synchronized, so
   * concurrent callers share one instance bound to this database.
   */
  private val _declarativeSubscriptionDataDao: Lazy<DeclarativeSubscriptionDataDao> =
      lazy {
        DeclarativeSubscriptionDataDao_Impl(this)
      }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 3 here must equal the version in the @Database annotation. The two hash strings are
    // identity values that Room compares with the one stored in the database, which detects a
    // schema that changed without a version bump.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3,
        "1ee8e972eeb119252b655e6347c56b31", "2eb5389800af362d6963957d3f71c2a0") {
      // Runs only for a new database; IF NOT EXISTS keeps a repeated call from failing on tables
      // that already exist.
      override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `declarative_subscription_info` (`id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `variant_name` TEXT NOT NULL, `localizations` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `declarative_subscription_product` (`subscription_product_id` TEXT NOT NULL, `declarative_info_id` INTEGER NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`subscription_product_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `declarative_subscription_product_benefit` (`subscription_product_benefit_id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `gradient_id` TEXT NOT NULL, `placeholder_media` TEXT NOT NULL, `video_media` TEXT NOT NULL, PRIMARY KEY(`subscription_product_benefit_id`))")
        // The composite primary key allows each product–benefit pair only once, so inserting the
        // same pair twice conflicts, while one benefit may still belong to many products. `order`
        // is quoted because ORDER is an SQL keyword.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `declarative_subscription_product_benefit_cross_ref` (`subscription_product_id` TEXT NOT NULL, `subscription_product_benefit_id` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`subscription_product_id`, `subscription_product_benefit_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `declarative_subscription_product_tier` (`subscription_product_tier_id` TEXT NOT NULL, `subscription_product_owner_id` TEXT NOT NULL, `sku` TEXT NOT NULL, `compare_discount` TEXT, PRIMARY KEY(`subscription_product_tier_id`))")
        // The master table records the identity hash, and INSERT OR REPLACE keeps it to a single
        // row, so reruns overwrite it rather than add rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1ee8e972eeb119252b655e6347c56b31')")
      }

      // Drops only the five data tables; room_master_table is left in place.
      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `declarative_subscription_info`")
        connection.execSQL("DROP TABLE IF EXISTS `declarative_subscription_product`")
        connection.execSQL("DROP TABLE IF EXISTS `declarative_subscription_product_benefit`")
        connection.execSQL("DROP TABLE IF EXISTS `declarative_subscription_product_benefit_cross_ref`")
        connection.execSQL("DROP TABLE IF EXISTS `declarative_subscription_product_tier`")
      }

      // No extra work is done after creation, and onPostMigrate below is empty as well.
      override fun onCreate(connection: SQLiteConnection) {
      }

      // Wires the invalidation tracker to this connection each time the database opens, so
      // observers of the five tables hear about writes.
      override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration from SubscriptionsDatabaseMigrations and removes
      // full-text-search sync triggers from the connection.
      override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks each table in turn by building the expected TableInfo and comparing it with what
      // read finds on disk; the first mismatch returns a failure and later tables go unchecked.
      // Column arguments are name, SQL type, not-null flag, primary key position (0 means not in
      // the key), default value and origin. Example: if `order` in the cross-ref table were stored
      // as TEXT, the expected INTEGER column would differ, equals would be false, and the result
      // would name SubscriptionProductsAndBenefitsCrossRefEntity with both layouts.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsDeclarativeSubscriptionInfo: MutableMap<String, TableInfo.Column> =
            LinkedHashMap()
        // Position 1 marks id as this table's only primary key column.
        _columnsDeclarativeSubscriptionInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeclarativeSubscriptionInfo.put("version", TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeclarativeSubscriptionInfo.put("variant_name", TableInfo.Column("variant_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The false not-null flag matches the plain TEXT column in createAllTables, so making this
        // field non-null would fail this check on existing databases unless a migration changes
        // the column.
        _columnsDeclarativeSubscriptionInfo.put("localizations", TableInfo.Column("localizations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected, and these sets take part in the equality check
        // against the live table.
        val _foreignKeysDeclarativeSubscriptionInfo: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        val _indicesDeclarativeSubscriptionInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDeclarativeSubscriptionInfo: TableInfo =
            TableInfo("declarative_subscription_info", _columnsDeclarativeSubscriptionInfo,
            _foreignKeysDeclarativeSubscriptionInfo, _indicesDeclarativeSubscriptionInfo)
        // read inspects the table as it currently exists on this connection.
        val _existingDeclarativeSubscriptionInfo: TableInfo =
            read(connection, "declarative_subscription_info")
        if (!_infoDeclarativeSubscriptionInfo.equals(_existingDeclarativeSubscriptionInfo)) {
          // The message joins the table and entity names with the expected and found layouts, and
          // trimMargin strips the leading | margins.
          return RoomOpenDelegate.ValidationResult(false, """
              |declarative_subscription_info(com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionInfoEntity).
              | Expected:
              |""".trimMargin() + _infoDeclarativeSubscriptionInfo + """
              |
              | Found:
              |""".trimMargin() + _existingDeclarativeSubscriptionInfo)
        }
        val _columnsDeclarativeSubscriptionProduct: MutableMap<String, TableInfo.Column> =
            LinkedHashMap()
        _columnsDeclarativeSubscriptionProduct.put("subscription_product_id", TableInfo.Column("subscription_product_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // declarative_info_id is a plain INTEGER column with no foreign key declared, so the
        // database does not check it against declarative_subscription_info.
        _columnsDeclarativeSubscriptionProduct.put("declarative_info_id", TableInfo.Column("declarative_info_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeclarativeSubscriptionProduct.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDeclarativeSubscriptionProduct: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        val _indicesDeclarativeSubscriptionProduct: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDeclarativeSubscriptionProduct: TableInfo =
            TableInfo("declarative_subscription_product", _columnsDeclarativeSubscriptionProduct,
            _foreignKeysDeclarativeSubscriptionProduct, _indicesDeclarativeSubscriptionProduct)
        val _existingDeclarativeSubscriptionProduct: TableInfo =
            read(connection, "declarative_subscription_product")
        if (!_infoDeclarativeSubscriptionProduct.equals(_existingDeclarativeSubscriptionProduct)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |declarative_subscription_product(com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionProductEntity).
              | Expected:
              |""".trimMargin() + _infoDeclarativeSubscriptionProduct + """
              |
              | Found:
              |""".trimMargin() + _existingDeclarativeSubscriptionProduct)
        }
        val _columnsDeclarativeSubscriptionProductBenefit: MutableMap<String, TableInfo.Column> =
            LinkedHashMap()
        // Apart from the key, every benefit column is non-null TEXT, so an insert missing any of
        // them fails the NOT NULL constraint instead of storing null.
        _columnsDeclarativeSubscriptionProductBenefit.put("subscription_product_benefit_id", TableInfo.Column("subscription_product_benefit_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeclarativeSubscriptionProductBenefit.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeclarativeSubscriptionProductBenefit.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeclarativeSubscriptionProductBenefit.put("gradient_id", TableInfo.Column("gradient_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeclarativeSubscriptionProductBenefit.put("placeholder_media", TableInfo.Column("placeholder_media", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeclarativeSubscriptionProductBenefit.put("video_media", TableInfo.Column("video_media", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDeclarativeSubscriptionProductBenefit: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        val _indicesDeclarativeSubscriptionProductBenefit: MutableSet<TableInfo.Index> =
            mutableSetOf()
        val _infoDeclarativeSubscriptionProductBenefit: TableInfo =
            TableInfo("declarative_subscription_product_benefit",
            _columnsDeclarativeSubscriptionProductBenefit,
            _foreignKeysDeclarativeSubscriptionProductBenefit,
            _indicesDeclarativeSubscriptionProductBenefit)
        val _existingDeclarativeSubscriptionProductBenefit: TableInfo =
            read(connection, "declarative_subscription_product_benefit")
        if (!_infoDeclarativeSubscriptionProductBenefit.equals(_existingDeclarativeSubscriptionProductBenefit)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |declarative_subscription_product_benefit(com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionProductBenefitEntity).
              | Expected:
              |""".trimMargin() + _infoDeclarativeSubscriptionProductBenefit + """
              |
              | Found:
              |""".trimMargin() + _existingDeclarativeSubscriptionProductBenefit)
        }
        val _columnsDeclarativeSubscriptionProductBenefitCrossRef: MutableMap<String, TableInfo.Column> =
            LinkedHashMap()
        // Positions 1 and 2 set the composite key order: subscription_product_id first, then
        // subscription_product_benefit_id, as in the PRIMARY KEY clause.
        _columnsDeclarativeSubscriptionProductBenefitCrossRef.put("subscription_product_id", TableInfo.Column("subscription_product_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeclarativeSubscriptionProductBenefitCrossRef.put("subscription_product_benefit_id", TableInfo.Column("subscription_product_benefit_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        // `order` has position 0, so it is ordinary data and not part of the key.
        _columnsDeclarativeSubscriptionProductBenefitCrossRef.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDeclarativeSubscriptionProductBenefitCrossRef: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        val _indicesDeclarativeSubscriptionProductBenefitCrossRef: MutableSet<TableInfo.Index> =
            mutableSetOf()
        val _infoDeclarativeSubscriptionProductBenefitCrossRef: TableInfo =
            TableInfo("declarative_subscription_product_benefit_cross_ref",
            _columnsDeclarativeSubscriptionProductBenefitCrossRef,
            _foreignKeysDeclarativeSubscriptionProductBenefitCrossRef,
            _indicesDeclarativeSubscriptionProductBenefitCrossRef)
        val _existingDeclarativeSubscriptionProductBenefitCrossRef: TableInfo =
            read(connection, "declarative_subscription_product_benefit_cross_ref")
        if (!_infoDeclarativeSubscriptionProductBenefitCrossRef.equals(_existingDeclarativeSubscriptionProductBenefitCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |declarative_subscription_product_benefit_cross_ref(com.torlavio.unfold.subscriptions.data.database.entity.SubscriptionProductsAndBenefitsCrossRefEntity).
              | Expected:
              |""".trimMargin() + _infoDeclarativeSubscriptionProductBenefitCrossRef + """
              |
              | Found:
              |""".trimMargin() + _existingDeclarativeSubscriptionProductBenefitCrossRef)
        }
        val _columnsDeclarativeSubscriptionProductTier: MutableMap<String, TableInfo.Column> =
            LinkedHashMap()
        _columnsDeclarativeSubscriptionProductTier.put("subscription_product_tier_id", TableInfo.Column("subscription_product_tier_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // The owner id is plain text with no foreign key, so a tier row can exist without a
        // matching product row.
        _columnsDeclarativeSubscriptionProductTier.put("subscription_product_owner_id", TableInfo.Column("subscription_product_owner_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeclarativeSubscriptionProductTier.put("sku", TableInfo.Column("sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // compare_discount is the tier table's only nullable column.
        _columnsDeclarativeSubscriptionProductTier.put("compare_discount", TableInfo.Column("compare_discount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDeclarativeSubscriptionProductTier: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        val _indicesDeclarativeSubscriptionProductTier: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDeclarativeSubscriptionProductTier: TableInfo =
            TableInfo("declarative_subscription_product_tier",
            _columnsDeclarativeSubscriptionProductTier, _foreignKeysDeclarativeSubscriptionProductTier,
            _indicesDeclarativeSubscriptionProductTier)
        val _existingDeclarativeSubscriptionProductTier: TableInfo =
            read(connection, "declarative_subscription_product_tier")
        if (!_infoDeclarativeSubscriptionProductTier.equals(_existingDeclarativeSubscriptionProductTier)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |declarative_subscription_product_tier(com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionProductTierEntity).
              | Expected:
              |""".trimMargin() + _infoDeclarativeSubscriptionProductTier + """
              |
              | Found:
              |""".trimMargin() + _existingDeclarativeSubscriptionProductTier)
        }
        // Reached only when all five tables matched.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate;
  }

  /**
   * Registers the five tables for change observation. The shadow-table and view maps stay empty,
   * so no table is mapped to another and no view depends on these tables.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "declarative_subscription_info",
        "declarative_subscription_product", "declarative_subscription_product_benefit",
        "declarative_subscription_product_benefit_cross_ref",
        "declarative_subscription_product_tier")
  }

  /**
   * Deletes the rows from the five tables. The false flag says there are no foreign keys to
   * account for, which agrees with the empty foreign-key sets used in validation.
   */
  public override fun clearAllTables() {
    super.performClear(false, "declarative_subscription_info", "declarative_subscription_product",
        "declarative_subscription_product_benefit",
        "declarative_subscription_product_benefit_cross_ref",
        "declarative_subscription_product_tier")
  }

  /**
   * Maps the DAO class to the type converter classes its implementation reports as required.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(DeclarativeSubscriptionDataDao::class, DeclarativeSubscriptionDataDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns no auto-migration specs, and createAutoMigrations below returns no auto-migrations, so
   * schema upgrades come only from the manual migrations.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Every call returns the same DAO instance held by the lazy field.
   */
  public override fun declarativeSubscriptionDataDao(): DeclarativeSubscriptionDataDao =
      _declarativeSubscriptionDataDao.value
}
