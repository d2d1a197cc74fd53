package com.torlavio.unfold.models

import com.j256.ormlite.dao.ForeignCollection
import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.field.ForeignCollectionField
import com.j256.ormlite.table.DatabaseTable
import com.torlavio.unfold.db.Stories
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.util.type.ProjectType
import java.io.File
import java.io.Serializable

/**
 * A project of the classic editor: its pages are the story items that point at it.
 */
@DatabaseTable(tableName = Stories.TABLE_NAME)
class Story : Serializable, Cloneable {

    @DatabaseField(columnName = Stories.COLUMN_ID, generatedId = true)
    var id: Int = 0

    @DatabaseField(columnName = Stories.COLUMN_TITLE)
    var title: String? = null

    @ForeignCollectionField(
        columnName = Stories.COLUMN_STORY_ITEMS,
        eager = true,
        orderAscending = true,
        orderColumnName = "order_number"
    )
    var storyItems: ForeignCollection<StoryItem>? = null

    @DatabaseField(columnName = Stories.COLUMN_UPDATED_AT)
    var updatedAt: Long = 0

    @DatabaseField(columnName = Stories.COLUMN_WEB_UPDATED_AT)
    var webUpdatedAt: Long? = null

    @DatabaseField(columnName = Stories.COLUMN_THUMBNAIL_PATH)
    var thumbnailPath: String? = null

    @DatabaseField(columnName = Stories.COLUMN_THUMBNAIL_UPDATED_AT)
    var thumbnailUpdatedAt: Long = 0

    @DatabaseField(columnName = Stories.COLUMN_FROM_SCRATCH)
    var startFromScratch: Boolean = false

    fun isStartFromScratch(): Boolean = startFromScratch

    @DatabaseField(columnName = Stories.COLUMN_IS_WEB_SYNCED)
    var webSynced: Boolean = false

    @JvmField
    @DatabaseField(columnName = Stories.COLUMN_IS_BRAND)
    var isBrand: Boolean = false

    @DatabaseField(columnName = Stories.COLUMN_ASPECT_RATIO)
    var aspectRatio: String = AspectRatio.PORTRAIT_STORY.value

    @DatabaseField(columnName = Stories.COLUMN_PROJECT_TYPE, dataType = DataType.ENUM_STRING)
    var projectType: ProjectType = ProjectType.STORY

    @DatabaseField(columnName = Stories.COLUMN_WEB_UUID)
    var webUUID: String? = null

    @DatabaseField(columnName = Stories.COLUMN_WEB_LINK)
    var webLink: String? = null

    /** Whether the published web story shows the "made with" page; on until the user turns it off. */
    @DatabaseField(columnName = Stories.COLUMN_WEB_UNFOLD_PAGE)
    var webUnfoldPage: Boolean = true

    constructor()

    constructor(title: String?) {
        this.title = title
    }

    /**
     * A shallow copy: it shares its pages with the source until they are copied one by one. The
     * id is generated, so creating the copy stores it as a new row.
     */
    /** The pages, in their order. */
    fun storyItemsList(): List<StoryItem> = storyItems?.toList().orEmpty()

    /** The pages that hold some media, text or sticker. */
    val validStoryItems: List<StoryItem>
        get() = storyItemsList().filter { it.isValid() }

    /** The first filled media field of the pages, in their order; an empty field when none has media. */
    fun thumbnailItemField(): StoryItemField =
        storyItemsList().firstNotNullOfOrNull { it.filledMediaFields().firstOrNull() } ?: StoryItemField()

    /** True when no thumbnail file is there or the project changed after it was made. */
    fun isThumbnailOutdated(): Boolean =
        thumbnailPath.let { it.isNullOrBlank() || !File(it).exists() } || thumbnailUpdatedAt < updatedAt

    public override fun clone(): Story = super.clone() as Story

    override fun hashCode(): Int = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return id == (other as Story).id
    }
}
