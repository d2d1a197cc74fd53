/*
 * Looks up, counts, deletes and saves sticker rows by building queries on the sticker DAO, with
 * column names kept as constants. Read and delete methods hand a lazy query plus an optional
 * callback to asyncWrapper, and where the return type is non-null a null result becomes an empty
 * list or zero. Category listing orders rows in SQL, then reorders them in memory by sortIndex
 * positions or each pack's own sort index and drops duplicate ids. create and createOrUpdate call
 * the DAO directly, without asyncWrapper.
 */
package com.torlavio.unfold.db

import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.models.StickerCategory
import com.torlavio.unfold.threading.asyncWrapper

object Stickers {
  const val TABLE_NAME = "sticker"

  const val COLUMN_SORT_INDEX = "sort_index"
  const val COLUMN_FILE_NAME = "file_name"
  const val COLUMN_ANALYTICS_ID = "analytics_id"
  const val COLUMN_PREFERRED_SIZE = "preferred_size"
  const val COLUMN_CATEGORY = "category"
  const val COLUMN_CREATED_AT = "created_at"
  const val COLUMN_IS_PREMIUM = "is_premium"
  const val COLUMN_WIDTH_WEIGHT = "width_weight"
  const val COLUMN_IS_INVERTIBLE = "is_invertible"
  const val COLUMN_INVERTED_FILE_NAME = "inverted_file_name"

  /**
   * A null id returns null at once, without calling asyncWrapper or touching the DAO.
   */
  fun byId(id: String?, async: ((Sticker?) -> Unit)? = null) = id?.let {
    asyncWrapper(
      normal = lazy {
        dbHelper.stickerDao()?.queryForId(id)
      },
      async = async
    )
  }

  fun getStickerUsagesByName(fileName: String, async: ((Int) -> Unit)? = null): Int {
    return asyncWrapper(
      normal = lazy {
        // Usage is counted by loading every row with this file name and taking the list size; a
        // missing DAO or result gives 0.
        dbHelper.stickerDao()?.queryBuilder()?.where()
          ?.eq(COLUMN_FILE_NAME, fileName)?.query()?.size
      },
      async = async
    ) ?: 0
  }

  fun allByCategorySortedByCreatedAt(
    categoryName: StickerCategory,
    async: ((List<Sticker>) -> Unit)? = null
  ) = asyncWrapper(
    normal = lazy {
      // Passing false orders created_at descending, so the newest rows come first.
      dbHelper.stickerDao()?.queryBuilder()?.orderBy(COLUMN_CREATED_AT, false)?.where()?.eq(
        COLUMN_CATEGORY, categoryName
      )?.query()
    },
    async = async
  ) ?: emptyList()

  fun allByCategory(category: StickerCategory, async: ((List<Sticker>) -> Unit)? = null) =

    asyncWrapper(
      normal = lazy {
        queryByCategory(category)
      },
      async = async
    ) ?: emptyList()

  /**
   * Brand categories are read by created_at descending and all others by sort_index ascending; the
   * in-memory sort below then applies to both branches.
   */
  private fun queryByCategory(category: StickerCategory) = when (category) {
    StickerCategory.BRAND_STICKER, StickerCategory.BRAND_LOGO -> {
      dbHelper.stickerDao()?.queryBuilder()?.orderBy(COLUMN_CREATED_AT, false)?.where()
        ?.eq(COLUMN_CATEGORY, category)?.query()
    }

    else -> dbHelper.stickerDao()?.queryBuilder()?.orderBy(COLUMN_SORT_INDEX, true)?.where()
      ?.eq(COLUMN_CATEGORY, category)?.query()
  }
    // Packs listed in sortIndex are ordered by their position there, others by their own sort index.
    ?.sortedWith { o1, o2 ->
      val index1 =
        if (sortIndex.contains(o1.stickers?.id)) sortIndex.indexOf(o1.stickers?.id) else o1.stickers?.sortIndex
      // Both indexes share one scale: a listed pack at position 2 sorts after an unlisted pack
      // whose sortIndex is 1, but before one whose sortIndex is 5.
      val index2 =
        if (sortIndex.contains(o2.stickers?.id)) sortIndex.indexOf(o2.stickers?.id) else o2.stickers?.sortIndex
      // compareValues puts null indexes first; sortedWith is stable, so equal indexes keep the
      // order the query returned.
      compareValues(index1, index2)
    }
    ?.distinctBy {
      // Runs after sorting, so for each id the sticker that sorted first is kept.
      it.id
    }
    ?: emptyList()

  fun removeById(id: String, async: ((Int) -> Unit)? = null) {
    // The wrapper's return value is dropped, so this method itself returns nothing.
    asyncWrapper(
      normal = lazy {
        dbHelper.stickerDao()?.deleteById(id)
      },
      async = async
    )
  }

  /**
   * Runs on the calling thread with no asyncWrapper, and does nothing when the DAO is null.
   */
  fun create(item: Sticker?) {
    dbHelper.stickerDao()?.create(item)
  }

  /**
   * Also runs directly on the caller's thread.
   */
  fun createOrUpdate(item: Sticker?) {
    dbHelper.stickerDao()?.createOrUpdate(item)
  }

  /**
   * The iteration order of this set gives the positions indexOf returns in queryByCategory, so
   * reordering entries changes pack order.
   */
  private val sortIndex =
    setOf(
      "alphabet",
      "worldstamps",
      "halloween_autumn_stickers",
      "spdefault",
      "yir2024_stickers",
      "love5_stickers",
      "love3_stickers"
    )

  /**
   * Counts with countOf instead of loading rows; a null DAO yields 0, but the Long? result can
   * still be null if asyncWrapper returns null.
   */
  fun getBrandCount(category: StickerCategory, async: ((Long) -> Unit)? = null): Long? {
    return asyncWrapper(
      normal = lazy {
        dbHelper.stickerDao()?.queryBuilder()?.where()?.eq(COLUMN_CATEGORY, category)
          ?.countOf() ?: 0L
      },
      async = async
    )
  }
}
