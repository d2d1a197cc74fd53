/*
 * Maps one row of the ORMLite table "element": visual settings, media file names, default text
 * styling, layout constraints, mask data and related node ids for a single element. It links to a
 * parent Template through a foreign key and eagerly loads its Animation rows. Its helper methods
 * turn the stored constraints into pixel margins and sizes for a given container. They also report
 * animation timing and whether the element animates. For vector animations, it reads a Lottie JSON
 * file from the pack directory on the IO dispatcher and keeps the parsed composition in a field
 * that is not a database column.
 */
package com.torlavio.unfold.models

import android.content.Context
import android.graphics.RectF
import android.util.SizeF
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.field.ForeignCollectionField
import com.j256.ormlite.table.DatabaseTable
import com.torlavio.unfold.models.animation.Animation
import com.torlavio.unfold.models.animation.AnimationMeta
import com.torlavio.unfold.models.type.ElementType
import com.torlavio.unfold.models.type.ShapeType
import com.torlavio.unfold.models.type.TextAlign
import com.torlavio.unfold.util.getPackImagePath
import java.io.File
import java.io.FileInputStream
import java.io.Serializable
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Elements that form a Template field.
 */
@DatabaseTable(tableName = "element")
class Element : Serializable {

    @DatabaseField(columnName = "id", id = true)
    var id: String? = null
    /**
     * ENUM_STRING stores the constant's name, so renaming an ElementType constant stops existing
     * rows from mapping back.
     */
    @DatabaseField(columnName = "type", dataType = DataType.ENUM_STRING)
    var type: ElementType? = null
    @DatabaseField(columnName = "field_id")
    var fieldId: String? = null
    @DatabaseField(columnName = "sticker_id")
    var stickerId: String? = null
    @DatabaseField(columnName = "color")
    var color: String? = null
    @DatabaseField(columnName = "image_name")
    var imageName: String? = null
    @DatabaseField(columnName = "inverted_image_name")
    var invertedImageName: String? = null
    @DatabaseField(columnName = "video_name")
    var videoName: String? = null
    @DatabaseField(columnName = "animation_file_name")
    var animationFileName: String? = null
    /**
     * SERIALIZABLE stores a Java-serialized blob, so AnimationMeta and its contents must stay
     * Serializable for old rows to load.
     */
    @DatabaseField(columnName = "animation_meta", dataType = DataType.SERIALIZABLE)
    var animationMeta: AnimationMeta? = null

    @DatabaseField(columnName = "default_text")
    var defaultText: String = "begin_writing_your_story_big"
    @DatabaseField(columnName = "default_text_color")
    var defaultTextColor: String? = null
    @DatabaseField(columnName = "default_background_color")
    var defaultBackgroundColor: String? = null
    @DatabaseField(columnName = "default_font_size")
    var defaultFontSize: Float = 14f
    @DatabaseField(columnName = "default_font_name")
    var defaultFontName: String = "MONTSERRAT"
    @DatabaseField(columnName = "default_line_spacing")
    var defaultLineSpacing: Float = 1f
    @DatabaseField(columnName = "default_font_spacing")
    var defaultFontSpacing: Float = 0f
    /**
     * ENUM_INTEGER stores the ordinal, so reordering or inserting TextAlign constants changes the
     * meaning of stored rows.
     */
    @DatabaseField(columnName = "default_alignment", dataType = DataType.ENUM_INTEGER)
    var defaultAlignment: TextAlign? = TextAlign.CENTER

    @DatabaseField(columnName = "constraints", dataType = DataType.SERIALIZABLE)
    var constraints: Constraints? = null
    @DatabaseField(columnName = "icon_custom_constraints", dataType = DataType.SERIALIZABLE)
    var iconCustomConstraints: Constraints? = null
    @DatabaseField(columnName = "shadow", dataType = DataType.SERIALIZABLE)
    var shadow: Shadow? = null
    @DatabaseField(columnName = "corners", dataType = DataType.SERIALIZABLE)
    var corners: ArrayList<Float>? = null
    @DatabaseField(columnName = "border", dataType = DataType.SERIALIZABLE)
    var border: Border? = null
    @JvmField
    @DatabaseField(columnName = "is_editable")
    var isEditable: Boolean = true
    @DatabaseField(columnName = "alpha")
    var alpha: Float = 1f
    @DatabaseField(columnName = "rotation")
    var rotation: Float = 0f
    @JvmField
    @DatabaseField(columnName = "is_mask_inverse")
    var isMaskInverse: Boolean = false

    @DatabaseField(columnName = "mask_paths", dataType = DataType.SERIALIZABLE)
    var maskPaths: ArrayList<String>? = null
    @DatabaseField(columnName = "mask_constraints", dataType = DataType.SERIALIZABLE)
    var maskConstraints: Constraints? = null
    /**
     * Mirror and dependent id lists default to empty lists rather than null, so callers can
     * iterate them without null checks.
     */
    @DatabaseField(columnName = "mirror_nodes_ids", dataType = DataType.SERIALIZABLE)
    var mirrorNodesIds: ArrayList<String> = arrayListOf()
    @DatabaseField(columnName = "dependent_nodes_ids", dataType = DataType.SERIALIZABLE)
    var dependentNodesIds: ArrayList<String> = arrayListOf()
    /**
     * Stored as an ordinal like defaultAlignment, so ShapeType constant order must stay fixed.
     */
    @DatabaseField(columnName = "shape_type", dataType = DataType.ENUM_INTEGER)
    var shapeType: ShapeType = ShapeType.square
    @JvmField
    @DatabaseField(columnName = "is_invertable_tint")
    var isInvertableTint: Boolean = false

    /**
     * The SQL definition makes SQLite delete element rows when their template row is deleted, and
     * foreign=true stores only the template id in this column.
     */
    @DatabaseField(
        columnName = "template",
        columnDefinition = "TEXT REFERENCES template(id) ON DELETE CASCADE",
        foreign = true,
    )
    var template: Template? = null

    /**
     * Eager loading fills this collection together with the element query, which
     * animationEndTimeMillis and isAnimated rely on.
     */
    @ForeignCollectionField(columnName = "animations", eager = true)
    var dbAnimations: Collection<Animation>? = null

    /**
     * Animations held in memory; not stored in the database.
     * */
    var animations: List<Animation> = listOf()

    /**
     * Takes each animation's last keyframe, skipping animations with null or empty dbValues, and
     * returns the largest endTime. For example, last keyframes ending at 1200 and 800 give 1200,
     * and no keyframes gives 0.
     */
    suspend fun animationEndTimeMillis(): Long = withContext(Dispatchers.IO) {
        val animations = dbAnimations.orEmpty()
        val keyframes = animations.mapNotNull { it.dbValues?.lastOrNull() }
        return@withContext keyframes.maxByOrNull { it.endTime }?.endTime ?: 0L
    }

    /**
     * Each edge comes from constraints evaluated against the container width, height and scale
     * ratio; null constraints give a zero RectF.
     */
    fun elementMarginsInPixels(
        containerSize: SizeF,
        containerScaleRatio: Float = 1f,
    ): RectF = containerSize.run {
        return RectF(
            constraints?.getLeft(width, height, containerScaleRatio) ?: 0f,
            constraints?.getTop(width, height, containerScaleRatio) ?: 0f,
            constraints?.getRight(width, height, containerScaleRatio) ?: 0f,
            constraints?.getBottom(width, height, containerScaleRatio) ?: 0f,
        )
    }

    /**
     * Same evaluation as the margins for width and height, so an element without constraints
     * measures SizeF(0, 0).
     */
    fun elementSizeInPixels(containerSize: SizeF, containerScaleRatio: Float = 1f): SizeF =
        containerSize.run {
            return SizeF(
                constraints?.getWidth(width, height, containerScaleRatio) ?: 0f,
                constraints?.getHeight(width, height, containerScaleRatio) ?: 0f,
            )
        }

    /**
     * Empty string whenever template, its templates link or that id is null.
     */
    val pack: String get() = template?.templates?.id.orEmpty()

    fun isAnimated(): Boolean {
        // Vector animations and background videos count as animated even with no stored animation
        // rows.
        return !dbAnimations.isNullOrEmpty() || type == ElementType.vectorAnimation || type == ElementType.backgroundVideo
    }

    /**
     * If this element is a vector animation, its parsed Lottie composition is
     * cached in memory and delivered in this function.
     */
    suspend fun vectorAnimationLottieComposition(context: Context): LottieComposition? {
        val loaded = withContext(Dispatchers.IO) {
            // A cached composition returns at once, so the type and file-name checks below run
            // only until the first successful parse.
            cachedVectorAnimationLottieComposition?.let { return@withContext it }

            if (type != ElementType.vectorAnimation) {
                throw IllegalArgumentException("Can only call `vectorAnimationLottieComposition()` on `vectorAnimation` element types")
            }
            val animationFileName = this@Element.animationFileName
            if (animationFileName == null) {
                throw IllegalArgumentException("Vector animation must not have null `animationFileName`")
            }
            // Pack id is the template id up to its first underscore, so "abc_7" gives "abc" and an
            // id without an underscore is used whole. A blank prefix such as "_7" or a missing id
            // throws.
            val packId = (template?.id
                ?.substringBefore("_")
                ?.takeIf(String::isNotBlank)
                ?: run {
                    error("Invalid element id — $id")
                })
            val file = File(context.getPackImagePath(packId, animationFileName))

            // use closes the stream even if parsing throws. fromJsonInputStreamSync yields a null
            // value on failure, which leaves the cache empty, so a later call parses again.
            FileInputStream(file).use { inputStream ->
                LottieCompositionFactory
                    .fromJsonInputStreamSync(
                        inputStream,
                        // The file name is used as Lottie's cache key
                        animationFileName,
                    )
                    .value
            }.also {
                cachedVectorAnimationLottieComposition = it
            }
        }
        loaded?.let { return loaded }
        // A failed parse reaches the caller as IllegalStateException rather than null, despite the
        // nullable return type.
        error("Couldn't parse vector animation Lottie file")
    }

    /**
     * Holds the composition per instance only, so each Element loaded separately from the database
     * parses the file once on its own.
     */
    private var cachedVectorAnimationLottieComposition: LottieComposition? = null
}
