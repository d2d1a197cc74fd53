/*
 * Keeps the locally stored product catalogue and the set of owned pack ids. Queries, counts,
 * deletes and updates go through the product DAO from dbHelper, and most of them are wrapped in
 * lazy values passed to asyncWrapper together with an optional callback. createOrUpdate first
 * removes any existing row with the product's id, then saveProduct writes the product and its
 * popup, templates, font types, stickers and textures, linking each child to a freshly re-read
 * product row. Ownership is separate from the database: it reads and rewrites the id set in
 * Prefs.packs and expands each id to its paired base or "_post" variant when that variant is one
 * of the build's initial products.
 */
package com.torlavio.unfold.db

import com.torlavio.unfold.BuildConfig
import com.torlavio.unfold.models.Product
import com.torlavio.unfold.models.StickersContainer
import com.torlavio.unfold.models.TemplatesContainer
import com.torlavio.unfold.models.TexturesContainer
import com.torlavio.unfold.threading.asyncWrapper
import com.torlavio.unfold.util.Prefs

object Products {

    val COLLECTIONS_WITH_ZERO_INDEXED_TEMPLATES =
            setOf("ff1_an", "highlights1", "highlights1_post")

    const val TABLE_NAME = "product"

    /**
     * Column names of the product table. Only COLUMN_ID, COLUMN_BASE_ID, COLUMN_VERSION and
     * COLUMN_PREVIEWS_COUNT are used in queries in this object.
     */
    const val COLUMN_ID = "id"
    const val COLUMN_BASE_ID = "base_id"
    const val COLUMN_VERSION = "version"
    const val COLUMN_IS_NEW = "is_new"
    const val COLUMN_PREVIEWS_COUNT = "previews_count"
    const val COLUMN_ASPECT_RATIO = "aspect_ratio"
    const val COLUMN_POPUP = "popup"
    const val COLUMN_IS_LIMITED_EDITION = "is_limited_edition"
    const val COLUMN_TITLE = "title"
    const val COLUMN_PRODUCT_TYPE = "product_type"
    const val COLUMN_ENTITY = "entity"
    const val COLUMN_STORE_ITEM = "store_item"
    const val COLUMN_FONTS_TYPES = "fonts_types"
    const val COLUMN_ALLOWED_FOR_LOCALES = "allowed_for_locales"
    const val COLUMN_BANNED_FOR_LOCALES = "banned_for_locales"
    const val COLUMN_IS_FREE = "is_free"
    const val COLUMN_ANALYTICS_ID = "analytics_id"
    const val COLUMN_IS_FOLLOW_TO_UNLOCK = "is_follow_to_unlock"
    const val COLUMN_LONG_TITLE = "long_title"
    const val COLUMN_DEEPLINKS = "deeplinks"
    const val COLUMN_SECRET_CODES = "secret_codes"
    const val COLUMN_PACK_BUTTON = "pack_button"
    const val COLUMN_IS_LOCKED = "is_locked"
    const val COLUMN_IS_ORIGINAL = "is_original"
    const val COLUMN_PACK_NUMBER = "pack_number"
    const val COLUMN_TEMPLATES = "templates"
    const val COLUMN_TEXTURES = "textures"
    const val COLUMN_STICKERS = "stickers"
    const val COLUMN_MINIMUM_APP_VERSION_ANDROID = "minimum_app_version_android"
    const val COLUMN_BASE_PACK_TITLE = "base_pack_title"

    /**
     * Maps each id to the base id (every "_post" removed) and the post id (id plus "_post") and
     * keeps whichever of them appear in BuildConfig.INITIAL_PRODUCTS. For example, "pack1" and
     * "pack1_post" both give base "pack1", and the result holds "pack1" and "pack1_post" if both
     * are initial products. Duplicates collapse because the result is a set.
     */
    private fun purchasablePacks(ids: Collection<String>): Collection<String> {
        val packs = mutableSetOf<String>()
        ids.forEach { id ->
            val base = id.replace("_post", "")
            val post = id + "_post"
            if (BuildConfig.INITIAL_PRODUCTS.contains(base)) {
                packs.add(base)
            }
            if (BuildConfig.INITIAL_PRODUCTS.contains(post)) {
                packs.add(post)
            }
        }
        return packs
    }

    /**
     * Add pack/post to owned list
     */
    fun addToOwned(ids: Collection<String>) {
        // The ids are added as given, then their initial-product variants, so owning one side of a
        // pack also marks its partner. The set is then assigned back to Prefs.packs.
        val packs = Prefs.packs
        packs.addAll(ids)

        packs.addAll(purchasablePacks(ids))

        Prefs.packs = packs
    }

    fun all(async: ((List<Product>?) -> Unit)? = null): List<Product>? {
        // lazy defers the query until asyncWrapper evaluates it; the same pattern is used by the
        // other wrapped calls below.
        val data = lazy { queryAll() }
        return asyncWrapper(data, async)
    }

    fun allByBaseId(id: String, async: ((List<Product>?) -> Unit)? = null): List<Product> {
        val data = lazy { queryAllByBaseId(id) }
        // A null result from the wrapper, including when the DAO is missing, becomes an empty
        // list.
        return asyncWrapper(data, async) ?: emptyList()
    }

    fun byId(id: String, async: ((Product?) -> Unit)? = null): Product? {
        val data = lazy { queryById(id) }
        return asyncWrapper(data, async)
    }

    /**
     * Returns 0 when dbHelper has no product DAO.
     */
    fun count(): Int = dbHelper.productDao()?.count() ?: 0

    /**
     * Synchronized on the Products object, so concurrent saves do not interleave their
     * delete-and-recreate steps.
     */
    @Synchronized
    fun createOrUpdate(product: Product) {
        product.id = product.id
        // Must run before saveProduct, whose plain create would otherwise meet an existing row
        // with the same id.
        migration63BugFix(product)
        // saveProduct runs inside the DAO's batch-task call so the whole graph of inserts is done
        // as one batch.
        dbHelper.productDao()?.callBatchTasks {
            createOrUpdateRecord(product)
        }
    }

    fun delete(item: Product, async: ((Int?) -> Unit)? = null) {
        asyncWrapper(lazy { deleteRecord(item) }, async)
    }

    fun exists(productId: String): Boolean {
        // True only when the product row exists and the number of its non-hidden templates equals
        // previews_count. For example, previews_count 5 with 5 visible templates gives one row;
        // with 4 the HAVING clause drops it. A product with no templates joins to a count of 0 and
        // passes only if previews_count is 0.
        val query = """
            SELECT
              p.${COLUMN_ID}, p.${COLUMN_PREVIEWS_COUNT} AS EXPECTED_COUNT, count(t.id) AS EXISTENT_COUNT

            FROM ${TABLE_NAME} p
              LEFT JOIN template t
                ON p.${COLUMN_ID} = t.templates AND t.is_hidden = 0

            WHERE
              p.${Products.COLUMN_ID} = ?

            GROUP BY
              t.templates

            HAVING
              EXISTENT_COUNT == EXPECTED_COUNT""".trimIndent()

        val result = dbHelper.productDao()
                ?.queryRaw(query, productId)
                ?.results
                ?: emptyList()

        return result.isNotEmpty()
    }

    /**
     * Ownership is read from the preference set only, not from the database.
     */
    fun isOwned(id: String): Boolean {
        return Prefs.packs.contains(id)
    }

    fun refresh(item: Product, async: ((Int?) -> Unit)? = null) {
        asyncWrapper(lazy { refreshRecord(item) }, async)
    }

    /**
     * Remove pack/post from owned list
     */
    fun removeFromOwned(ids: Collection<String>) {
        // Mirrors addToOwned: the given ids and their initial-product variants are removed, then
        // the set is written back.
        val packs = Prefs.packs
        packs.removeAll(ids)

        packs.removeAll(purchasablePacks(ids))

        Prefs.packs = packs
    }

    /**
     * A one-argument call resolves to this overload, because Kotlin prefers the candidate that
     * needs no default arguments; the wrapped version below is reached by passing a callback.
     */
    fun update(product: Product) {
        dbHelper.productDao()?.update(product)
    }

    fun update(item: Product, async: ((Int?) -> Unit)? = null) {
        asyncWrapper(lazy { updateRecord(item) }, async)
    }

    fun updateVersion(productId: String, version: Int) {
        // Builds an UPDATE that sets only the version column for the row whose id matches; nothing
        // happens if the DAO is missing.
        val updateBuilder = dbHelper.productDao()?.updateBuilder()
        updateBuilder?.let {
            it.updateColumnValue(COLUMN_VERSION, version)
            it.where().eq(COLUMN_ID, productId)
            it.update()
        }
    }

    private fun createOrUpdateRecord(product: Product): Int? {
        return saveProduct(product)
    }

    private fun deleteRecord(product: Product): Int? {
        return deleteProduct(product)
    }

    /**
     * Creates or updates the row and then deletes it by id, so no row with this id remains
     * afterwards.
     */
    private fun migration63BugFix(product: Product) {
        dbHelper.productDao()?.createOrUpdate(product)
        dbHelper.productDao()?.deleteById(product.id)
    }

    private fun queryAll(): List<Product>? {
        return dbHelper.productDao()?.queryForAll()
    }

    private fun queryAllByBaseId(baseId: String): List<Product>? {
        val query = dbHelper.productDao()
                ?.queryBuilder()
                ?.where()
                ?.eq(Products.COLUMN_BASE_ID, baseId)
                ?.prepare()

        return dbHelper.productDao()?.query(query)
    }

    private fun queryById(id: String): Product? {
        return dbHelper.productDao()?.queryForId(id)
    }

    private fun refreshRecord(product: Product): Int? {
        return refreshProduct(product)
    }

    /**
     * The product row is created first and re-read as productObject; each child is linked to that
     * re-read object, not to the passed-in instance. Returns the update count for productObject,
     * or null when the DAO is missing.
     */
    private fun saveProduct(product: Product): Int? {
        dbHelper.productDao()?.create(product)

        val productObject: Product? = dbHelper.productDao()?.queryForId(product.id)
        var templatesContainer: TemplatesContainer? = null

        val popup = product.popup
        popup?.let {
            it.product = productObject
            dbHelper.popupDao()?.create(it)
            productObject?.popup = it
        }

        val templates = product.templates
        if (templates != null) {
            templates.product = productObject
            dbHelper.templatesDao()?.create(templates)
            productObject?.templates = templates
            templatesContainer = dbHelper.templatesDao()?.queryForId(templates.id)
            // The re-read container gets an empty foreign collection for items before the
            // templates are inserted against it. The stickers and textures blocks below follow the
            // same order.
            dbHelper.templatesDao()?.assignEmptyForeignCollection(templatesContainer, "items")
            templates.items?.forEach { template ->
                Templates.insertTemplate(template, templatesContainer)
            }
            dbHelper.templatesDao()?.update(templatesContainer)
        }

        dbHelper.productDao()?.assignEmptyForeignCollection(productObject, "fonts_types")

        product.fontTypes?.forEach { fontType ->
            fontType.product = productObject
            dbHelper.fontTypeDao().create(fontType)

            // A font type with a null id, or one that cannot be read back, is skipped and the loop
            // moves on to the next font type.
            val fontTypeObject = dbHelper.fontTypeDao().queryForId(fontType.id ?: return@forEach) ?: return@forEach
            dbHelper.fontTypeDao().assignEmptyForeignCollection(fontTypeObject, "fonts")

            fontType.fonts?.forEach {
                it.fontType = fontTypeObject
                dbHelper.fontDao().create(it)
            }

            dbHelper.fontTypeDao().update(fontTypeObject)
        }

        var stickersContainer: StickersContainer? = null

        product.stickers?.let { stickers ->
            stickers.product = productObject
            dbHelper.stickersDao()?.create(stickers)
            productObject?.stickers = stickers

            stickersContainer = dbHelper.stickersDao()?.queryForId(stickers.id)
            dbHelper.stickersDao()?.assignEmptyForeignCollection(stickersContainer, "items")

            stickers.items?.forEach {
                it.stickers = stickersContainer
                Stickers.createOrUpdate(it)
            }

            dbHelper.stickersDao()?.update(stickersContainer)
        }

        var texturesContainer: TexturesContainer? = null
        product.textures?.let { textures ->
            textures.product = productObject
            dbHelper.texturesDao()?.create(textures)
            productObject?.textures = textures

            texturesContainer = dbHelper.texturesDao()?.queryForId(textures.id)
            dbHelper.texturesDao()?.assignEmptyForeignCollection(texturesContainer, "items")

            textures.items?.forEach {
                it.textures = texturesContainer
                Textures.create(it)
            }

            dbHelper.texturesDao()?.update(texturesContainer)
        }

        // The final update stores the popup, templates, stickers and textures references set on
        // productObject above.
        return dbHelper.productDao()?.update(productObject)
    }

    private fun deleteProduct(product: Product): Int? {
        return dbHelper.productDao()?.delete(product)
    }

    private fun refreshProduct(product: Product): Int? {
        return dbHelper.productDao()?.refresh(product)
    }

    private fun updateProduct(product: Product): Int? {
        return dbHelper.productDao()?.update(product)
    }

    private fun updateRecord(product: Product): Int? {
        return updateProduct(product)
    }

}
