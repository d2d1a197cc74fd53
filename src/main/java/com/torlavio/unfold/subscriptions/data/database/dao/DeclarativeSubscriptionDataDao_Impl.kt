/*
 * Stores and reads declarative subscription data in SQLite through Room: an info row, the products
 * that point to it, benefits linked to products through a cross-reference table that carries an
 * order, and tiers owned by products. Writes go through five insert adapters built in init, each
 * an INSERT OR IGNORE filled from one entity type, and through clear methods that delete whole
 * tables. updateDeclarativeData runs the inherited update inside one transaction. Reading the full
 * set starts in loadDeclarativeSubscriptionData, which takes the first info row and hands its id
 * to fetchProductsWithBenefitsAndTiers. That method loads the row's products and then, by product
 * id, their benefits and tiers into lists that the built objects share.
 */
package com.torlavio.unfold.subscriptions.data.database.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.torlavio.unfold.subscriptions.data.database.SubscriptionsTypeConverters
import com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionData
import com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionInfoEntity
import com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionProductBenefitEntity
import com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionProductEntity
import com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionProductTierEntity
import com.torlavio.unfold.subscriptions.data.database.entity.SubscriptionProductWithBenefitsAndTiers
import com.torlavio.unfold.subscriptions.data.database.entity.SubscriptionProductsAndBenefitsCrossRefEntity
import kotlin.reflect.KClass

/**
 * Implements the abstract DAO with Room's connection API. Every public method runs its SQL inside
 * performSuspending or performInTransactionSuspending on __db. The two flags of performSuspending
 * say whether the work is read-only and whether it runs in a transaction: reads pass (true,
 * false), and inserts and deletes pass (false, true).
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "SUSPICIOUS_VARIABLE_REFERENCE_IN_LAMBDA"])
public class DeclarativeSubscriptionDataDao_Impl(
  __db: RoomDatabase,
) : DeclarativeSubscriptionDataDao() {
  /**
   * Database that every query and insert below runs against; it is set once in init.
   */
  private val __db: RoomDatabase

  /**
   * One insert adapter per table. Each pairs a fixed INSERT OR IGNORE statement with a bind
   * function that fills its placeholders by position from one entity.
   */
  private val __insertAdapterOfDeclarativeSubscriptionInfoEntity:
      EntityInsertAdapter<DeclarativeSubscriptionInfoEntity>

  private val __insertAdapterOfDeclarativeSubscriptionProductEntity:
      EntityInsertAdapter<DeclarativeSubscriptionProductEntity>

  private val __insertAdapterOfDeclarativeSubscriptionProductBenefitEntity:
      EntityInsertAdapter<DeclarativeSubscriptionProductBenefitEntity>

  private val __insertAdapterOfSubscriptionProductsAndBenefitsCrossRefEntity:
      EntityInsertAdapter<SubscriptionProductsAndBenefitsCrossRefEntity>

  private val __insertAdapterOfDeclarativeSubscriptionProductTierEntity:
      EntityInsertAdapter<DeclarativeSubscriptionProductTierEntity>
  /**
   * Builds the adapters once per DAO instance; the insert methods reuse them for single entities
   * and for lists.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfDeclarativeSubscriptionInfoEntity = object :
        EntityInsertAdapter<DeclarativeSubscriptionInfoEntity>() {
      // OR IGNORE skips, without error, any row that breaks a table constraint such as a duplicate
      // key, so an existing row keeps its old values. nullif(?, 0) turns a bound id of 0 into NULL
      // before the insert.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `declarative_subscription_info` (`id`,`version`,`variant_name`,`localizations`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DeclarativeSubscriptionInfoEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.version.toLong())
        statement.bindText(3, entity.variantName)
        // Localizations are stored as one text column through the converter; a null result is
        // bound as SQL NULL rather than as text.
        val _tmp: String? = SubscriptionsTypeConverters.mapToString(entity.localizations)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
      }
    }
    this.__insertAdapterOfDeclarativeSubscriptionProductEntity = object :
        EntityInsertAdapter<DeclarativeSubscriptionProductEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `declarative_subscription_product` (`subscription_product_id`,`declarative_info_id`,`label`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DeclarativeSubscriptionProductEntity) {
        statement.bindText(1, entity.subscriptionProductId)
        // declarativeInfoId links the product to an info row; fetchProductsWithBenefitsAndTiers
        // later selects products by this column.
        statement.bindLong(2, entity.declarativeInfoId.toLong())
        statement.bindText(3, entity.label)
      }
    }
    this.__insertAdapterOfDeclarativeSubscriptionProductBenefitEntity = object :
        EntityInsertAdapter<DeclarativeSubscriptionProductBenefitEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `declarative_subscription_product_benefit` (`subscription_product_benefit_id`,`title`,`description`,`gradient_id`,`placeholder_media`,`video_media`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DeclarativeSubscriptionProductBenefitEntity) {
        // subscriptionPlanBenefitId fills subscription_product_benefit_id, the column
        // fetchBenefitsByProductId joins on through the cross-reference table.
        statement.bindText(1, entity.subscriptionPlanBenefitId)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.description)
        statement.bindText(4, entity.gradientId)
        statement.bindText(5, entity.placeholderMedia)
        statement.bindText(6, entity.videoMedia)
      }
    }
    this.__insertAdapterOfSubscriptionProductsAndBenefitsCrossRefEntity = object :
        EntityInsertAdapter<SubscriptionProductsAndBenefitsCrossRefEntity>() {
      // The column named order is backquoted because ORDER is an SQL keyword.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `declarative_subscription_product_benefit_cross_ref` (`subscription_product_id`,`subscription_product_benefit_id`,`order`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SubscriptionProductsAndBenefitsCrossRefEntity) {
        statement.bindText(1, entity.subscriptionProductId)
        statement.bindText(2, entity.subscriptionPlanBenefitId)
        // order is read back only by getSubscriptionProductsAndBenefitsCrossRefForProduct; the
        // benefit fetch used when loading the full data does not select it.
        statement.bindLong(3, entity.order.toLong())
      }
    }
    this.__insertAdapterOfDeclarativeSubscriptionProductTierEntity = object :
        EntityInsertAdapter<DeclarativeSubscriptionProductTierEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `declarative_subscription_product_tier` (`subscription_product_tier_id`,`subscription_product_owner_id`,`sku`,`compare_discount`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DeclarativeSubscriptionProductTierEntity) {
        statement.bindText(1, entity.subscriptionProductTierId)
        // subscriptionProductOwnerId holds the product id that fetchTiersByProductId groups tiers
        // by.
        statement.bindText(2, entity.subscriptionProductOwnerId)
        statement.bindText(3, entity.sku)
        // compareDiscount is the only nullable tier field, so it is bound as NULL when absent and
        // read back with an isNull check.
        val _tmp: String? = entity.compareDiscount
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
      }
    }
  }

  /**
   * Each insert method runs in its own write transaction, and a row skipped by OR IGNORE does not
   * fail the call.
   */
  public override suspend fun insertDeclarativeSubscriptionInfo(subscriptionInfo: DeclarativeSubscriptionInfoEntity): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfDeclarativeSubscriptionInfoEntity.insert(_connection, subscriptionInfo)
  }

  /**
   * The list form of insert binds and runs the adapter's statement once per element; an empty list
   * inserts nothing.
   */
  public override suspend fun insertSubscriptionProducts(subscriptionProducts: List<DeclarativeSubscriptionProductEntity>): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfDeclarativeSubscriptionProductEntity.insert(_connection, subscriptionProducts)
  }

  public override suspend fun insertSubscriptionProductBenefits(subscriptionProductBenefits: List<DeclarativeSubscriptionProductBenefitEntity>): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfDeclarativeSubscriptionProductBenefitEntity.insert(_connection,
        subscriptionProductBenefits)
  }

  public override suspend fun insertSubscriptionProductAndBenefitsCrossRef(subscriptionProductsAndBenefitsCrossRef: List<SubscriptionProductsAndBenefitsCrossRefEntity>): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfSubscriptionProductsAndBenefitsCrossRefEntity.insert(_connection,
        subscriptionProductsAndBenefitsCrossRef)
  }

  public override suspend fun insertSubscriptionProductsTiers(subscriptionProductTier: List<DeclarativeSubscriptionProductTierEntity>): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfDeclarativeSubscriptionProductTierEntity.insert(_connection,
        subscriptionProductTier)
  }

  /**
   * Runs the inherited updateDeclarativeData inside a single transaction, so everything it writes
   * is committed together or, if it throws, rolled back together.
   */
  public override suspend fun updateDeclarativeData(
    subscriptionInfo: DeclarativeSubscriptionInfoEntity,
    subscriptionProducts: List<DeclarativeSubscriptionProductEntity>,
    subscriptionProductsBenefits: List<DeclarativeSubscriptionProductBenefitEntity>,
    subscriptionProductsAndBenefitsCrossRef: List<SubscriptionProductsAndBenefitsCrossRefEntity>,
    subscriptionProductsTiers: List<DeclarativeSubscriptionProductTierEntity>,
  ): Unit = performInTransactionSuspending(__db) {
    super.updateDeclarativeData(subscriptionInfo, subscriptionProducts, subscriptionProductsBenefits,
        subscriptionProductsAndBenefitsCrossRef, subscriptionProductsTiers)
  }

  /**
   * Fills _map, keyed by info id, with each matching product together with its benefits and tiers.
   * The product rows are read twice from one statement. The first pass registers every product id
   * with an empty benefit list and an empty tier list, and the child fetches fill those lists.
   * After reset, the second pass builds one SubscriptionProductWithBenefitsAndTiers per row and
   * appends it to the list for its info id.
   */
  private fun fetchProductsWithBenefitsAndTiers(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<SubscriptionProductWithBenefitsAndTiers>>) {
    // With no info ids there is nothing to query, and returning here also avoids an IN () clause
    // with no placeholders.
    if (_map.isEmpty()) {
      return
    }
    // Stay under SQLite's bind-parameter limit by fetching in chunks
    if (_map.size() > 999) {
      // With true, the batches hold the same list objects as _map, so products are appended
      // straight into _map's lists. Example: 2,500 info ids are processed as batches of 999, 999
      // and 502.
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        fetchProductsWithBenefitsAndTiers(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `subscription_product_id`,`declarative_info_id`,`label` FROM `declarative_subscription_product` WHERE `declarative_info_id` IN (")
    val _inputSize: Int = _map.size()
    // appendPlaceholders writes one ? per key, separated by commas. For 3 keys the clause becomes
    // IN (?,?,?), and the loop below binds the keys to positions 1 to 3.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    val _argCount: Int = _map.size()
    var _argIndex: Int = 1
    // LongSparseArray keeps its keys sorted, so index order here is ascending info-id order.
    for (_index in 0 until _argCount) {
      val _item: Long = _map.keyAt(_index)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "declarative_info_id")
      // If the result lacks the declarative_info_id column, the method adds nothing and returns;
      // the finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      // Both maps are keyed by subscription_product_id, column 0. ArrayMap holds one entry per
      // key, so a product id returned twice gets one shared benefit list and one shared tier list.
      val _map_3: ArrayMap<String, MutableList<DeclarativeSubscriptionProductBenefitEntity>> = ArrayMap()
      val _map_4: ArrayMap<String, MutableList<DeclarativeSubscriptionProductTierEntity>> = ArrayMap()
      while (_stmt.step()) {
        val _key: String = _stmt.getText(0)
        if (!_map_3.containsKey(_key)) {
          _map_3.put(_key, ArrayList<DeclarativeSubscriptionProductBenefitEntity>())
        }
        val _key_1: String = _stmt.getText(0)
        if (!_map_4.containsKey(_key_1)) {
          _map_4.put(_key_1, ArrayList<DeclarativeSubscriptionProductTierEntity>())
        }
      }
      // Rewinds the statement so its rows can be read again once the child lists are filled;
      // SQLite keeps the bound info ids across a reset.
      _stmt.reset()
      // These fetches must run before the second pass, because each built product holds these list
      // objects themselves rather than copies.
      fetchBenefitsByProductId(_connection, _map_3)
      fetchTiersByProductId(_connection, _map_4)
      // Second pass: each row is matched to the list for its info id, and a row whose info id has
      // no entry in _map is skipped.
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<SubscriptionProductWithBenefitsAndTiers>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _tmp: String
          _tmp = _stmt.getText(0)
          val _tmp_1: Int
          // The info id is read as a Long and narrowed with toInt, which keeps only the low 32
          // bits of a value outside the Int range.
          _tmp_1 = _stmt.getLong(1).toInt()
          val _tmp_2: String
          _tmp_2 = _stmt.getText(2)
          val _tmpProduct: DeclarativeSubscriptionProductEntity = DeclarativeSubscriptionProductEntity(_tmp, _tmp_1, _tmp_2)
          // getValue throws on a missing key, but the first pass put every product id read from
          // this statement into both maps, so both lookups find an entry.
          val _tmpBenefitsRelation: MutableList<DeclarativeSubscriptionProductBenefitEntity> = _map_3.getValue(_stmt.getText(0))
          val _tmpTiersRelation: MutableList<DeclarativeSubscriptionProductTierEntity> = _map_4.getValue(_stmt.getText(0))
          val _item_1: SubscriptionProductWithBenefitsAndTiers = SubscriptionProductWithBenefitsAndTiers(_tmpProduct, _tmpBenefitsRelation,
              _tmpTiersRelation)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each product id's list with the benefits linked to it through the cross-reference table.
   * A benefit linked to two products comes back as two rows and is added to both lists as separate
   * objects.
   */
  private fun fetchBenefitsByProductId(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DeclarativeSubscriptionProductBenefitEntity>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    // Uses the same 999-key batching as the product fetch, through the ArrayMap form of the
    // helper.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchBenefitsByProductId(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The query selects no order column and has no ORDER BY, so benefits are added in the order
    // SQLite returns the joined rows.
    _stringBuilder.append("SELECT `declarative_subscription_product_benefit`.`subscription_product_benefit_id` AS `subscription_product_benefit_id`,`declarative_subscription_product_benefit`.`title` AS `title`,`declarative_subscription_product_benefit`.`description` AS `description`,`declarative_subscription_product_benefit`.`gradient_id` AS `gradient_id`,`declarative_subscription_product_benefit`.`placeholder_media` AS `placeholder_media`,`declarative_subscription_product_benefit`.`video_media` AS `video_media`,_junction.`subscription_product_id` FROM `declarative_subscription_product_benefit_cross_ref` AS _junction INNER JOIN `declarative_subscription_product_benefit` ON (_junction.`subscription_product_benefit_id` = `declarative_subscription_product_benefit`.`subscription_product_benefit_id`) WHERE _junction.`subscription_product_id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in key-set iteration order; any order works because they only fill the IN
    // list.
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      while (_stmt.step()) {
        // Column 6 is _junction.subscription_product_id, the owning product id, read by position;
        // it picks the list that the benefit is added to.
        val _tmpKey: String = _stmt.getText(6)
        val _tmpRelation: MutableList<DeclarativeSubscriptionProductBenefitEntity>? = _map.get(_tmpKey)
        // Rows whose product id has no list in _map are skipped.
        if (_tmpRelation != null) {
          val _item_1: DeclarativeSubscriptionProductBenefitEntity
          val _tmp: String
          _tmp = _stmt.getText(0)
          val _tmp_1: String
          _tmp_1 = _stmt.getText(1)
          val _tmp_2: String
          _tmp_2 = _stmt.getText(2)
          val _tmp_3: String
          _tmp_3 = _stmt.getText(3)
          val _tmp_4: String
          _tmp_4 = _stmt.getText(4)
          val _tmp_5: String
          _tmp_5 = _stmt.getText(5)
          _item_1 = DeclarativeSubscriptionProductBenefitEntity(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4,
              _tmp_5)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each product id's list with the tiers whose subscription_product_owner_id equals that
   * id. No join is needed, because each tier names its owner directly.
   */
  private fun fetchTiersByProductId(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DeclarativeSubscriptionProductTierEntity>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchTiersByProductId(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `subscription_product_tier_id`,`subscription_product_owner_id`,`sku`,`compare_discount` FROM `declarative_subscription_product_tier` WHERE `subscription_product_owner_id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The owner column is looked up by name; if it is missing, no tiers are added.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "subscription_product_owner_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DeclarativeSubscriptionProductTierEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: DeclarativeSubscriptionProductTierEntity
          val _tmp: String
          _tmp = _stmt.getText(0)
          val _tmp_1: String
          _tmp_1 = _stmt.getText(1)
          val _tmp_2: String
          _tmp_2 = _stmt.getText(2)
          // compare_discount may be NULL, and a NULL column becomes a null compareDiscount.
          val _tmp_3: String?
          if (_stmt.isNull(3)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(3)
          }
          _item_1 = DeclarativeSubscriptionProductTierEntity(_tmp, _tmp_1, _tmp_2, _tmp_3)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the first info row with all its products, or null when the info table is empty. It
   * follows the same two-pass pattern as the product fetch: it collects the row's id, loads the
   * products for it, then resets and reads the row again to build the result.
   */
  public override suspend fun loadDeclarativeSubscriptionData(): DeclarativeSubscriptionData? = performSuspending(__db, true, false) { _connection: SQLiteConnection ->
    val _sql: String = "SELECT * FROM declarative_subscription_info LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // getColumnIndexOrThrow makes the load fail if SELECT * lacks one of these columns, while
      // the getColumnIndex checks in the fetch helpers return quietly instead.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
      val _columnIndexOfVariantName: Int = getColumnIndexOrThrow(_stmt, "variant_name")
      val _columnIndexOfLocalizations: Int = getColumnIndexOrThrow(_stmt, "localizations")
      // Maps each info id to the product list that the fetch fills; because of LIMIT 1 it holds at
      // most one key.
      val _collectionProduct: LongSparseArray<MutableList<SubscriptionProductWithBenefitsAndTiers>> = LongSparseArray<MutableList<SubscriptionProductWithBenefitsAndTiers>>()
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_columnIndexOfId)
        if (!_collectionProduct.containsKey(_key)) {
          _collectionProduct.put(_key, ArrayList<SubscriptionProductWithBenefitsAndTiers>())
        }
      }
      _stmt.reset()
      // Runs while this statement is open but reset, preparing its own statements on the same
      // connection.
      fetchProductsWithBenefitsAndTiers(_connection, _collectionProduct)
      val _result: DeclarativeSubscriptionData?
      if (_stmt.step()) {
        val _tmpSubscriptionInfo: DeclarativeSubscriptionInfoEntity
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpVersion: Int
        _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
        val _tmpVariantName: String
        _tmpVariantName = _stmt.getText(_columnIndexOfVariantName)
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfLocalizations)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfLocalizations)
        }
        // A NULL localizations column stays null; non-null text is decoded with the same converter
        // that encoded it on insert.
        val _tmpLocalizations = if (_tmp == null) null else SubscriptionsTypeConverters.stringToMap(_tmp)
        _tmpSubscriptionInfo = DeclarativeSubscriptionInfoEntity(_tmpId, _tmpVersion, _tmpVariantName,
            _tmpLocalizations)
        val _tmpProducts: MutableList<SubscriptionProductWithBenefitsAndTiers>?
        val _tmpKey_1: Long = _stmt.getLong(_columnIndexOfId)
        _tmpProducts = _collectionProduct.get(_tmpKey_1)
        // The first pass registered a list for this id, so an info row with no products gets an
        // empty list here and does not reach error.
        if (_tmpProducts == null) {
          error("Required value was null.")
        } else {
          _result = DeclarativeSubscriptionData(_tmpSubscriptionInfo, _tmpProducts)
        }
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns null both when the info table is empty and when the first row's version is NULL; the
   * result alone does not tell these cases apart.
   */
  public override suspend fun getCurrentVersionNumber(): Int? = performSuspending(__db, true, false) { _connection: SQLiteConnection ->
    val _sql: String = "SELECT version FROM declarative_subscription_info LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: Int?
      if (_stmt.step()) {
        val _tmp: Int?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(0).toInt()
        }
        _result = _tmp
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Follows the same null rules as getCurrentVersionNumber, applied to the variant_name of the
   * first info row.
   */
  public override suspend fun getCurrentVariantName(): String? = performSuspending(__db, true, false) { _connection: SQLiteConnection ->
    val _sql: String = "SELECT variant_name FROM declarative_subscription_info LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: String?
      if (_stmt.step()) {
        val _tmp: String?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(0)
        }
        _result = _tmp
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns every cross-reference row for one product id, order included, as stored. An unknown id
   * gives an empty list, and the list is not sorted by order here.
   */
  public override suspend fun getSubscriptionProductsAndBenefitsCrossRefForProduct(productId: String): List<SubscriptionProductsAndBenefitsCrossRefEntity> = performSuspending(__db, true, false) { _connection: SQLiteConnection ->
    val _sql: String = "SELECT * FROM declarative_subscription_product_benefit_cross_ref WHERE subscription_product_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The product id is bound as a parameter, so it is compared as text and never spliced into
      // the SQL.
      _stmt.bindText(_argIndex, productId)
      val _columnIndexOfSubscriptionProductId: Int = getColumnIndexOrThrow(_stmt,
          "subscription_product_id")
      val _columnIndexOfSubscriptionProductBenefitId: Int = getColumnIndexOrThrow(_stmt,
          "subscription_product_benefit_id")
      val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
      val _result: MutableList<SubscriptionProductsAndBenefitsCrossRefEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: SubscriptionProductsAndBenefitsCrossRefEntity
        val _tmpSubscriptionProductId: String
        _tmpSubscriptionProductId = _stmt.getText(_columnIndexOfSubscriptionProductId)
        val _tmpSubscriptionProductBenefitId: String
        _tmpSubscriptionProductBenefitId = _stmt.getText(_columnIndexOfSubscriptionProductBenefitId)
        val _tmpOrder: Int
        _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
        _item =
            SubscriptionProductsAndBenefitsCrossRefEntity(_tmpSubscriptionProductId,_tmpSubscriptionProductBenefitId,_tmpOrder)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes all rows of this one table in its own write transaction, and the four clear methods
   * below do the same for the other tables. step() runs the DELETE, and its return value is not
   * needed.
   */
  public override suspend fun clearDeclarativeSubscriptionInfo(): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String = "DELETE FROM declarative_subscription_info"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun clearDeclarativeSubscriptionProduct(): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String = "DELETE FROM declarative_subscription_product"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun clearDeclarativeSubscriptionProductBenefit(): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String = "DELETE FROM declarative_subscription_product_benefit"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun clearDeclarativeSubscriptionProductAndBenefitCrossRef(): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String = "DELETE FROM declarative_subscription_product_benefit_cross_ref"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun clearDeclarativeSubscriptionProductTier(): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String = "DELETE FROM declarative_subscription_product_tier"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Lists the ids of all stored products from every info row, in the order SQLite returns them; an
   * empty table gives an empty list.
   */
  public override suspend fun getAvailableProducts(): List<String> = performSuspending(__db, true, false) { _connection: SQLiteConnection ->
    val _sql: String = "SELECT subscription_product_id FROM declarative_subscription_product"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: MutableList<String> = mutableListOf()
      while (_stmt.step()) {
        val _item: String
        _item = _stmt.getText(0)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list because no converter here is supplied to the database as an instance;
     * SubscriptionsTypeConverters is called through its name instead.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
