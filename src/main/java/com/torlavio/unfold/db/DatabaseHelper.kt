package com.torlavio.unfold.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.misc.TransactionManager
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.DatabaseTableConfig
import com.j256.ormlite.table.TableUtils
import com.torlavio.unfold.app
import com.torlavio.unfold.models.Color
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.FilterInfo
import com.torlavio.unfold.models.Font
import com.torlavio.unfold.models.FontType
import com.torlavio.unfold.models.PackButton
import com.torlavio.unfold.models.Popup
import com.torlavio.unfold.models.Product
import com.torlavio.unfold.models.SlideEdit
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.models.StickersContainer
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.TemplatesContainer
import com.torlavio.unfold.models.TextsContainer
import com.torlavio.unfold.models.Texture
import com.torlavio.unfold.models.TexturesContainer
import com.torlavio.unfold.models.UndoLog
import com.torlavio.unfold.models.animation.Animation
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.models.animation.AnimationValue
import com.torlavio.unfold.models.sounds.Track
import com.torlavio.unfold.models.sounds.TrackEdit
import com.torlavio.unfold.models.trimmer.VideoTrimmerEdit
import com.torlavio.unfold.subscriptions.legacy.models.Subscription
import com.torlavio.unfold.subscriptions.legacy.models.SubscriptionPlan
import com.torlavio.unfold.util.type.EntityType
import com.torlavio.unfold.util.type.StatementType
import java.util.concurrent.Callable

/**
 * The legacy OrmLite database of the classic editor: projects (stories), their pages and
 * widgets, the collections (products) with their templates, textures, stickers and fonts, brand
 * colours and the editor's undo log. One instance serves the whole process.
 */
class DatabaseHelper private constructor(private val applicationContext: Context) :
    OrmLiteSqliteOpenHelper(applicationContext, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * The tables' foreign keys delete a product's containers and items with it.
     */
    override fun onConfigure(db: SQLiteDatabase) {
        super.onConfigure(db)
        db.setForeignKeyConstraintsEnabled(true)
    }

    override fun onCreate(database: SQLiteDatabase, connectionSource: ConnectionSource) {
        createMissingTables(connectionSource)
        createUndoLogTriggers(database)
    }

    /**
     * A newer version may only add tables and triggers; the existing rows stay as they are.
     */
    override fun onUpgrade(
        database: SQLiteDatabase,
        connectionSource: ConnectionSource,
        oldVersion: Int,
        newVersion: Int
    ) {
        createMissingTables(connectionSource)
        createUndoLogTriggers(database)
    }

    /**
     * The editor's undo log: each insert, update and delete of a row of the editor's tables leaves
     * in undo_log the statement that reverses it (a delete, the row's former values, an insert of
     * the row), with the row's entity type, that statement's type and the row's id. An update that
     * changes no value leaves nothing. Built from each table's columns, which the statements name
     * unquoted (the readers find order_number= and layout_id= in them).
     */
    private fun createUndoLogTriggers(database: SQLiteDatabase) {
        UNDO_LOGGED_TABLES.forEach { (entityType, model) ->
            val table = DatabaseTableConfig.extractTableName(connectionSource.databaseType, model)
            val columns = database.rawQuery("PRAGMA table_info($table)", null).use { cursor ->
                generateSequence { cursor.takeIf { it.moveToNext() }?.getString(1) }.toList()
            } - "id"
            fun trigger(event: String, condition: String, reverse: String, type: StatementType, row: String, name: String = event.lowercase()) =
                database.execSQL(
                    "CREATE TRIGGER IF NOT EXISTS undo_${table}_$name AFTER $event ON $table " +
                        "$condition BEGIN INSERT INTO ${UndoLogs.TABLE_NAME} (query, ent_type, statement_type, " +
                        "entity_id) VALUES ($reverse, '${entityType.name}', '${type.name}', $row); END"
                )
            val delete = "'DELETE FROM $table WHERE id=' || NEW.id"
            trigger("INSERT", "", delete, StatementType.DELETE, "NEW.id")
            val changed = columns.joinToString(" OR ", "(", ")") { "OLD.\"$it\" IS NOT NEW.\"$it\"" }
            // A text box of the user's own (no template field) is new until its first words: undone, it goes again.
            val firstWords = "OLD.type = ${FieldType.TEXT.ordinal} AND OLD.field_id IS NULL AND OLD.text IS NULL AND NEW.text IS NOT NULL"
            val updated = if (entityType != EntityType.STORY_ITEM_FIELD) "WHEN $changed" else {
                trigger("UPDATE", "WHEN $firstWords", delete, StatementType.DELETE, "NEW.id", "first_words")
                "WHEN NOT ($firstWords) AND $changed"
            }
            trigger(
                "UPDATE",
                updated,
                "'UPDATE $table SET ' || " + columns.joinToString(" || ',' || ") { "'$it=' || quote(OLD.\"$it\")" } +
                    " || ' WHERE id=' || OLD.id",
                StatementType.UPDATE,
                "OLD.id",
            )
            trigger(
                "DELETE",
                "",
                "'INSERT INTO $table (id,${columns.joinToString(",")}) VALUES (' || OLD.id || " +
                    columns.joinToString("") { "',' || quote(OLD.\"$it\") || " } + "')'",
                StatementType.INSERT,
                "OLD.id",
            )
        }
    }

    private fun createMissingTables(connectionSource: ConnectionSource) {
        TABLES.forEach { table -> TableUtils.createTableIfNotExists(connectionSource, table) }
        // The built-in colours (is_brand false): the palette of the colour tools, free on every plan.
        BUILT_IN_COLORS.forEachIndexed { index, value ->
            colorDao().createIfNotExists(Color().also {
                it.id = "built-in-$index"
                it.index = index
                it.value = value
            })
        }
    }

    fun storyDao(): Dao<Story, Int> = getDao(Story::class.java)

    fun storyItemDao(): Dao<StoryItem, Int> = getDao(StoryItem::class.java)

    fun storyItemFieldDao(): Dao<StoryItemField, Int> = getDao(StoryItemField::class.java)

    fun productDao(): Dao<Product, String> = getDao(Product::class.java)

    fun popupDao(): Dao<Popup, String> = getDao(Popup::class.java)

    fun packButtonDao(): Dao<PackButton, String> = getDao(PackButton::class.java)

    fun templatesDao(): Dao<TemplatesContainer, String> = getDao(TemplatesContainer::class.java)

    fun templateDao(): Dao<Template, String> = getDao(Template::class.java)

    fun elementDao(): Dao<Element, String> = getDao(Element::class.java)

    fun animationDao(): Dao<Animation, Int> = getDao(Animation::class.java)

    fun animationValueDao(): Dao<AnimationValue, Int> = getDao(AnimationValue::class.java)

    fun texturesDao(): Dao<TexturesContainer, String> = getDao(TexturesContainer::class.java)

    fun textureDao(): Dao<Texture, String> = getDao(Texture::class.java)

    fun stickersDao(): Dao<StickersContainer, String> = getDao(StickersContainer::class.java)

    fun stickerDao(): Dao<Sticker, String> = getDao(Sticker::class.java)

    fun fontTypeDao(): Dao<FontType, String> = getDao(FontType::class.java)

    fun fontDao(): Dao<Font, String> = getDao(Font::class.java)

    fun colorDao(): Dao<Color, String> = getDao(Color::class.java)

    fun filterInfoDao(): Dao<FilterInfo, Int> = getDao(FilterInfo::class.java)

    fun trackDao(): Dao<Track, Int> = getDao(Track::class.java)

    fun trackEditDao(): Dao<TrackEdit, Int> = getDao(TrackEdit::class.java)

    fun videoTrimmerEditDao(): Dao<VideoTrimmerEdit, Int> = getDao(VideoTrimmerEdit::class.java)

    fun slideEditDao(): Dao<SlideEdit, Int> = getDao(SlideEdit::class.java)

    fun undoLogDao(): Dao<UndoLog, Int> = getDao(UndoLog::class.java)

    fun textsContainerDao(): Dao<TextsContainer, String> = getDao(TextsContainer::class.java)

    fun subscriptionDao(): Dao<Subscription, String> = getDao(Subscription::class.java)

    /**
     * Runs [block] in one transaction: it commits when the block returns and rolls back when it
     * throws.
     */
    fun <T> runOnTransaction(block: () -> T): T =
        TransactionManager.callInTransaction(connectionSource, Callable { block() })

    companion object {
        const val DATABASE_NAME = "unfold.db"
        /** 2: the undo log's triggers. */
        const val DATABASE_VERSION = 2

        /** Black (the text tool's default), white (a page's default background), grey, red, yellow, green, blue. */
        private val BUILT_IN_COLORS = listOf(
            "#FF000000", "#FFFFFFFF", "#FF9E9E9E", "#FFF44336", "#FFFFEB3B", "#FF4CAF50", "#FF2196F3",
        )

        private val TABLES = listOf(
            Product::class.java,
            Popup::class.java,
            PackButton::class.java,
            TemplatesContainer::class.java,
            Template::class.java,
            Element::class.java,
            Animation::class.java,
            AnimationValue::class.java,
            TexturesContainer::class.java,
            Texture::class.java,
            StickersContainer::class.java,
            Sticker::class.java,
            FontType::class.java,
            Font::class.java,
            Color::class.java,
            TextsContainer::class.java,
            Story::class.java,
            StoryItem::class.java,
            StoryItemField::class.java,
            FilterInfo::class.java,
            Track::class.java,
            TrackEdit::class.java,
            VideoTrimmerEdit::class.java,
            SlideEdit::class.java,
            UndoLog::class.java,
            Subscription::class.java,
            SubscriptionPlan::class.java,
        )

        /** The editor's tables, whose changes the undo log records, by their entity type. */
        private val UNDO_LOGGED_TABLES = listOf(
            EntityType.STORY to Story::class.java,
            EntityType.STORY_ITEM to StoryItem::class.java,
            EntityType.STORY_ITEM_FIELD to StoryItemField::class.java,
            EntityType.FILTER_INFO to FilterInfo::class.java,
            EntityType.TRACK_EDIT to TrackEdit::class.java,
            EntityType.SLIDE_EDIT to SlideEdit::class.java,
            EntityType.TRIMMER_EDIT to VideoTrimmerEdit::class.java,
        )

        @Volatile
        private var instance: DatabaseHelper? = null

        /**
         * The database of the application that [context] belongs to, opened on first use.
         */
        fun getInstance(context: Context): DatabaseHelper {
            val application = context.applicationContext
            return instance?.takeIf { it.applicationContext === application }
                ?: synchronized(this) {
                    instance?.takeIf { it.applicationContext === application }
                        ?: DatabaseHelper(application).also { instance = it }
                }
        }
    }
}

/**
 * The process's database, opened on first use.
 */
val dbHelper: DatabaseHelper
    get() = DatabaseHelper.getInstance(app)
