/*
 * Maps one page of a story to the "story_item" table through ORMLite, holding its background,
 * layout, pack, position and an eagerly loaded ordered collection of StoryItemField children. The
 * page-kind checks combine the pack text, the isAnimated flag and those children. Two items are
 * equal exactly when their ids match, so two items that both still hold the default id 0 compare
 * equal.
 */
package com.torlavio.unfold.models

import android.graphics.Color
import com.j256.ormlite.dao.ForeignCollection
import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.field.ForeignCollectionField
import com.j256.ormlite.table.DatabaseTable
import com.torlavio.unfold.db.Textures
import com.torlavio.unfold.domain.project.TemplateIdResolver
import com.torlavio.unfold.library.design.color.toColorString
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.util.type.ProjectType
import java.io.Serializable

@DatabaseTable(tableName = "story_item")
class StoryItem : Serializable, Cloneable {

    @DatabaseField(columnName = "id", generatedId = true)
    var id = 0
    @DatabaseField(columnName = "background_color")
    var background = toColorString(Color.WHITE)
    @DatabaseField(columnName = "background_texture_id")
    var backgroundTextureId: String? = null
    @DatabaseField(columnName = "aspect_ratio")
    var aspectRatio = AspectRatio.PORTRAIT_STORY.value
    @DatabaseField(columnName = "project_type", dataType = DataType.ENUM_STRING)
    var projectType = ProjectType.STORY
    /**
     * -1 marks "no duration set", and isDurationSet tests for exactly this value.
     */
    @DatabaseField(columnName = "duration")
    var durationMillis: Int = -1
    @DatabaseField(columnName = "layout_id")
    var layoutId: String? = null
    @DatabaseField(columnName = "story", foreign = true)
    var story: Story? = null
    @DatabaseField(columnName = "order_number")
    var orderNumber = 0
    @DatabaseField(columnName = "pack")
    var pack: String? = null
    @DatabaseField(columnName = "is_animated")
    var isAnimated = false;
    /**
     * Loaded eagerly and sorted ascending by order_number, so the last element holds the highest
     * order number, which maxOrderNumber relies on.
     */
    @ForeignCollectionField(
        columnName = "story_item_fields",
        eager = true,
        orderAscending = true,
        orderColumnName = "order_number"
    )
    var fields: ForeignCollection<StoryItemField>? = null

    /**
     * Has no DatabaseField annotation, so it is not stored in the table.
     */
    var isNew = false

    /**
     * Resolves global [TemplateInfo] identifier by [layoutId]. Can be null.
     */
    fun resolveTemplateInfoId(): String? {
        return TemplateIdResolver.declarativeTemplateId(layoutId)
    }

    /**
     * Resolves [TemplateInfo] unique identifier aka index by [layoutId].
     */
    fun resolveTemplateInfoIndex(): Int? {
        // Parses the text after the last underscore, as a template's index is read (getTemplateIndex): "x_12" and
        // "SFS_CAROUSEL_1" give 12 and 1. A non-numeric suffix throws NumberFormatException. A missing declarative id
        // gives null.
        return TemplateIdResolver.declarativeTemplateId(layoutId)
            ?.substringAfterLast("_")
            ?.toInt()
    }

    /**
     * Gives null whenever Textures.byId returns null for the current texture id.
     */
    fun backgroundTexturePath(): String? {
        return Textures.byId(backgroundTextureId)?.imagePath()
    }

    constructor() {
        // Empty
    }

    /**
     * Leaves aspectRatio, projectType and durationMillis at their defaults: portrait story, STORY
     * and unset (-1).
     */
    constructor(
        orderNumber: Int,
        pack: String,
        layoutId: String,
        backgroundColor: String,
        story: Story,
        isAnimated: Boolean = false
    ) {
        this.layoutId = layoutId
        this.story = story
        this.orderNumber = orderNumber
        this.pack = pack
        this.background = backgroundColor
        this.isAnimated = isAnimated
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the same story and fields references;
     * the fallback gives a fresh default item instead.
     */
    public override fun clone(): StoryItem {
        return try {
            super.clone() as StoryItem
        } catch (ignored: CloneNotSupportedException) {
            StoryItem()
        }

    }

    /**
     * Hashes by id alone, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return id
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StoryItem

        if (id != other.id) return false

        return true
    }

    /**
     * Relies on the ascending order of fields, for example orders 1, 2, 5 give 5; null or empty
     * fields give 0.
     */
    fun maxOrderNumber(): Int {
        return fields?.lastOrNull()?.orderNumber ?: 0
    }

    /**
     * True when at least one field has media content or is text, a sticker or an animated sticker;
     * null or empty fields give false.
     */
    fun isValid(): Boolean {
        return fields.orEmpty().any {
            it.hasMediaContent() || it.isText() || it.isSticker() || it.isAnimatedSticker()
        }
    }

    /**
     * An item with no fields counts as an image page unless isAnimated is set.
     */
    fun isImagePage(): Boolean {
        return !isAnimated && fields.orEmpty().all { !it.producesVideoOutput() }
    }

    fun isVideoPage(): Boolean {
        return !isImagePage()
    }

    /**
     * A prefix match, so "SFS_CAROUSEL" and "SFS_BLANK" both count as start from scratch.
     */
    fun isStartFromScratch(): Boolean {
        return pack != null && pack!!.startsWith("SFS")
    }

    fun isStartFromScratchCarousel(): Boolean {
        return pack != null && pack.equals("SFS_CAROUSEL")
    }

    fun isStartFromScratchBlank(): Boolean {
        return pack != null && pack.equals("SFS_BLANK")
    }

    /**
     * Keeps template media fields that have content, then keeps the first field for each fieldId
     * in collection order.
     */
    fun filledMediaFields(): List<StoryItemField> {
        val fields: List<StoryItemField> = fields.orEmpty()
            .filter { it.isTemplateMedia() }
            .filter { it.hasMediaContent() }
        return fields.distinctBy {
            it.fieldId
        }
    }

    val isDurationSet: Boolean
        get() {
            return durationMillis != -1
        }

    /**
     * Prints "null" for the fields part when the collection is absent.
     */
    override fun toString(): String {
        return (("STORY_ID: ${story?.id}, " +
                "\nPACK: ${pack}, " +
                "\nLAYOUT_ID $layoutId, " +
                "\nORDER_NUMBER $orderNumber, " +
                "\n\n${fields?.joinToString(transform = { text -> "STORY_ITEM_FIELD -> $text\n\n" })}"))
    }
}
