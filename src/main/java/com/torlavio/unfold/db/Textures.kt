package com.torlavio.unfold.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.j256.ormlite.stmt.SelectArg
import com.torlavio.unfold.models.Texture
import com.torlavio.unfold.threading.asyncWrapper
import com.torlavio.unfold.threading.runInParallel

object Textures {
    const val TABLE_NAME = "texture"

    const val COLUMN_CATEGORY = "category"
    const val COLUMN_SORT_INDEX = "sort_index"

    /**
     * Holds the last list loaded; every load posts to it, so its observers see each reload.
     */
    private val textures = MutableLiveData<List<Texture>>()

    /**
     * Loads every texture, in sort order, off the calling thread; the list arrives on the returned
     * LiveData.
     */
    fun loadTexturesInBackground(): LiveData<List<Texture>> {
        runInParallel {
            textures.postValue(
                dbHelper.textureDao().queryBuilder().orderBy(COLUMN_SORT_INDEX, true).query()
            )
        }
        return textures
    }

    /**
     * The categories that at least one stored texture belongs to.
     */
    fun availableCategories(): Set<String> =
        dbHelper.textureDao().queryBuilder().distinct().selectColumns(COLUMN_CATEGORY).query()
            .mapNotNull { it.category }
            .toSet()

    /**
     * The textures of one category, in sort order; the category is passed as a parameter.
     */
    fun byCategory(category: String): List<Texture> =
        dbHelper.textureDao().queryBuilder().orderBy(COLUMN_SORT_INDEX, true)
            .where().eq(COLUMN_CATEGORY, SelectArg(category)).query()

    /**
     * Null for a null id or one that no texture has.
     */
    fun byId(id: String?, async: ((Texture?) -> Unit)? = null): Texture? = id?.let {
        asyncWrapper(lazy { dbHelper.textureDao().queryForId(id) }, async)
    }

    fun create(item: Texture?) {
        dbHelper.textureDao().create(item)
    }
}
