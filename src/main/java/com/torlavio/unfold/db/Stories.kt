/*
 * Reads, refreshes and updates story rows through the story DAO, and writes a story JSON file into
 * the pro export directory. Each public database method puts a private worker in a lazy block and
 * passes it with an optional callback to asyncWrapper. The Gson instance and pro file storage come
 * lazily from a Hilt entry point on the application, so they are resolved on first use rather than
 * when the object loads.
 */
package com.torlavio.unfold.db

import com.google.gson.Gson
import com.torlavio.unfold.app
import com.torlavio.unfold.di.entry.BadSingletonEntryPoint
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.models.StoryJsonInfo
import com.torlavio.unfold.models.StoryJsonModel
import com.torlavio.unfold.pro.domain.UnfoldProFileStorage
import com.torlavio.unfold.threading.asyncWrapper
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import unnamed.GeneralHelpers

object Stories {

  /**
   * Resolved from app on first access, so app must be set up before buildStoryJson or anything
   * else needing Gson or file storage runs.
   */
  private val entryPoint: BadSingletonEntryPoint by lazy {
    EntryPointAccessors.fromApplication(
      app,
      BadSingletonEntryPoint::class.java
    )
  }

  private val proFileStorage: UnfoldProFileStorage by lazy {
    entryPoint.bsProFileStorage()
  }

  const val TABLE_NAME = "story"

  const val COLUMN_ID = "id"
  const val COLUMN_TITLE = "title"
  const val COLUMN_STORY_ITEMS = "story_items"
  const val COLUMN_UPDATED_AT = "updated_at"
  const val COLUMN_WEB_UPDATED_AT = "web_updated_at"
  const val COLUMN_THUMBNAIL_PATH = "thumbnail_path"
  const val COLUMN_THUMBNAIL_UPDATED_AT = "thumbnail_updated_at"

  const val COLUMN_FROM_SCRATCH = "create_from_scratch"

  const val COLUMN_IS_WEB_SYNCED = "is_web_synced"
  const val COLUMN_IS_BRAND = "is_brand"
  const val COLUMN_ASPECT_RATIO = "aspect_ratio"
  const val COLUMN_PROJECT_TYPE = "project_type"

  const val COLUMN_WEB_UUID = "web_uuid"
  const val COLUMN_WEB_LINK = "web_link"
  const val COLUMN_WEB_UNFOLD_PAGE = "web_unfold_page"

  private val gson: Gson by lazy { entryPoint.bsGson() }

  fun byId(id: Int, async: ((Story?) -> Unit)? = null) = asyncWrapper(
    normal = lazy {
      findById(id)
    },
    async = async
  )

  /**
   * The wrapped work reloads item's fields from its database row and yields the DAO's row count.
   */
  fun refresh(
    item: Story,
    async: ((Int) -> Unit)? = null
  ) {
    asyncWrapper(
      normal = lazy {
        refreshStory(item)
      },
      async = async
    )
  }

  /**
   * The wrapped work writes item's fields to its row and yields the DAO's updated-row count.
   */
  fun update(
    item: Story?,
    async: ((Int) -> Unit)? = null
  ) {
    asyncWrapper(
      normal = lazy {
        updateStoryRow(item)
      },
      async = async
    )
  }

  fun firstBrandStory(async: ((Story?) -> Unit)? = null) = asyncWrapper(
    normal = lazy {
      findFirstBrandStory()
    },
    async = async
  )

  private fun findFirstBrandStory(): Story? {
    // Picks the story with a non-null web_link and the oldest updated_at, or null when none match.
    return dbHelper.storyDao().queryBuilder()?.orderBy(COLUMN_UPDATED_AT, true)?.where()
      ?.isNotNull(COLUMN_WEB_LINK)?.queryForFirst()
  }

  private fun findById(id: Int): Story? {
    return dbHelper.storyDao().queryForId(id)
  }

  private fun refreshStory(item: Story): Int {
    return dbHelper.storyDao().refresh(item)
  }

  private fun updateStoryRow(item: Story?): Int {
    return dbHelper.storyDao().update(item)
  }

  /**
   * Does its file IO on the calling thread, unlike the asyncWrapper methods above.
   */
  fun buildStoryJson(
    storyTitle: String,
    fileNames: Collection<String>,
    thumbnail: String
  ): StoryJsonModel {
    // Each call gets a fresh random UUID and its own list copy of fileNames.
    val jsonInfo = StoryJsonInfo(
      GeneralHelpers.randomUuidString(),
      fileNames.toList(),
      storyTitle,
      thumbnail
    )

    // Output always goes to story.json in the export directory, so each call overwrites the
    // previous file; writeText throws if that directory does not exist.
    val path = GeneralHelpers.concatStrings(proFileStorage.proExportDir.path, "/story.json")
    val dest = File(path)
    dest.writeText(gson.toJson(jsonInfo))

    // Returns the bare file name together with the full path just written.
    return StoryJsonModel("story.json", path)
  }
}
