package com.torlavio.unfold.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.torlavio.unfold.db.Products
import com.torlavio.unfold.db.Textures
import com.torlavio.unfold.models.FieldSource
import com.torlavio.unfold.models.Font
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.projects.web.domain.response.ProjectWebDetailsResponse
import com.torlavio.unfold.storekit.MONTHLY_PLANS
import com.torlavio.unfold.storekit.PLUS_PLANS
import com.torlavio.unfold.storekit.PRO_PLANS
import com.torlavio.unfold.storekit.YEARLY_PLANS
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ObjectTier
import com.torlavio.unfold.tracker.PlanPeriod
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductName
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.StoryPrivacy
import com.torlavio.unfold.util.filter.isPremiumFilter

/**
 * What the trackers' events say of the app's content and plans: the tier of a pack, sticker, font
 * or background, the media a page or project holds, and the name, period and page of a plan.
 */
object TrackingUtility {

    private const val EDIT_ACTIVITY = "com.torlavio.unfold.EditActivity"
    private const val VIDEO_EDITOR_ACTIVITY = "com.torlavio.unfold.video_editor.presentation.VideoEditorActivity"
    private const val PRIVACY_PUBLIC = 1

    private fun planIdOf(productId: String): String = productId.substringBefore(':')

    private fun isBrandsPlan(productId: String): Boolean = planIdOf(productId).startsWith("brand")

    fun extractFavoritesIdentifier(isFavorites: Boolean): ObjectIdentifier.FavoritesIdentifier =
        if (isFavorites) ObjectIdentifier.FavoritesIdentifier.Add else ObjectIdentifier.FavoritesIdentifier.Remove

    fun extractSubscriptionIdentifierFromId(subscriptionId: String): ObjectIdentifier.SubscriptionIdentifier =
        if (isBrandsPlan(subscriptionId)) ObjectIdentifier.SubscriptionIdentifier.Brands
        else ObjectIdentifier.SubscriptionIdentifier.Plus

    /** The plan chosen, by its tier and period; Pro plans are sold as the brands plans. */
    fun extractObjectIdentifierFromSubscription(productId: String): ObjectIdentifier {
        val planId = planIdOf(productId)
        val monthly = planId in MONTHLY_PLANS
        return if (planId in PLUS_PLANS) {
            if (monthly) ObjectIdentifier.PlusPlanMonthly else ObjectIdentifier.PlusPlanAnnual
        } else {
            if (monthly) ObjectIdentifier.BrandsPlanMonthly else ObjectIdentifier.BrandsPlanAnnual
        }
    }

    /** Monthly and yearly plans by their ids; anything else is bought once. */
    fun extractPlanPeriodFromSubscriptionId(productId: String): PlanPeriod = when (planIdOf(productId)) {
        in MONTHLY_PLANS -> PlanPeriod.Monthly
        in YEARLY_PLANS -> PlanPeriod.Annual
        else -> PlanPeriod.OneTime
    }

    fun extractProductNameFromSubscriptionId(productId: String): ProductName {
        val planId = planIdOf(productId)
        return when {
            isBrandsPlan(planId) -> ProductName.Brands
            planId in PRO_PLANS -> ProductName.Pro
            planId in PLUS_PLANS -> ProductName.Plus
            else -> ProductName.Collection
        }
    }

    /** The subscription screen a plan is sold on; null for a product that is no plan. */
    fun extractProductPageFromSubscriptionId(productId: String): ProductPage? = when (planIdOf(productId)) {
        in PLUS_PLANS -> ProductPage.Subscriptions.Plus
        in PRO_PLANS -> ProductPage.Subscriptions.Pro
        else -> null
    }

    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }

    /**
     * The area a purchase starts from: the story or video editor, by the activity's class name,
     * else the store. Null without an activity.
     */
    fun extractTrackPurchaseAreaForActivity(context: Context): ProductArea? =
        when (context.findActivity()?.javaClass?.name ?: return null) {
            EDIT_ACTIVITY -> ProductArea.CreatorToolsProject.StoryEditor
            VIDEO_EDITOR_ACTIVITY -> ProductArea.CreatorToolsProject.VideoTemplate
            else -> ProductArea.Store
        }

    /** Where a web story was handled: in the story editor, else in the projects. Null without an activity. */
    fun extractWebStoryAreaForContext(context: Context): ProductArea? =
        when (context.findActivity()?.javaClass?.name ?: return null) {
            EDIT_ACTIVITY -> ProductArea.CreatorToolsProject.StoryEditor
            else -> ProductArea.Projects
        }

    fun extractStoryPrivacyFromWebStoryDetails(details: ProjectWebDetailsResponse): StoryPrivacy =
        if (details.privacy == PRIVACY_PUBLIC) StoryPrivacy.Public else StoryPrivacy.Private

    /** A pack that is sold is Plus, a free one Free; null for a pack the database doesn't know. */
    fun extractObjectTierForTemplatePack(pack: String): ObjectTier? =
        Products.byId(pack)?.let { product -> if (product.isFree) ObjectTier.Free else ObjectTier.Plus }

    fun extractObjectTierForSticker(sticker: Sticker): ObjectTier =
        if (sticker.isPremium) ObjectTier.Plus else ObjectTier.Free

    /** Null for a font without its type. */
    fun extractObjectTierForFont(font: Font): ObjectTier? =
        font.fontType?.let { type -> if (type.isPremium) ObjectTier.Plus else ObjectTier.Free }

    /** A plain colour is free; a texture is Plus when it is a premium one. */
    fun extractObjectTierForBackground(texture: String?): ObjectTier =
        if (texture?.let(Textures::byId)?.isPremium == true) ObjectTier.Plus else ObjectTier.Free

    /** A premium filter or effect of the catalogue is Plus. */
    fun extractObjectTierForFilter(filterName: String): ObjectTier =
        if (isPremiumFilter(filterName)) ObjectTier.Plus else ObjectTier.Free

    /** The texture's id, else the colour as #AARRGGBB; null when there is neither. */
    fun extractBackgroundId(color: Int?, texture: String?): String? =
        texture ?: color?.let { String.format("#%08X", it) }

    fun mediaCountExtractorFor(page: StoryItem): MediaCountExtractor = StoryItemMediaCountExtractor(page)

    fun mediaCountExtractorFor(story: Story): MediaCountExtractor = StoryMediaCountExtractor(story)

    /** The media, stickers, texts and tracks of a page or a whole project. */
    interface MediaCountExtractor {
        fun extractPhotoCount(): Int
        fun extractVideoCount(): Int
        fun extractFloatingMediaCount(): Int
        fun extractSlideshowCount(): Int
        fun extractUnsplashCount(): Int
        fun extractAnimatedStickersCount(): Int
        fun extractStaticStickersCount(): Int
        fun extractTextCount(): Int
        fun extractCountOfSoundTracks(): Int
    }

    /** Counts over the fields of the given pages. */
    abstract class FieldsMediaCountExtractor : MediaCountExtractor {

        protected abstract fun fields(): List<StoryItemField>

        private fun count(predicate: (StoryItemField) -> Boolean): Int = fields().count(predicate)

        private fun StoryItemField.isUnsplash(): Boolean = source == FieldSource.UNSPLASH

        override fun extractPhotoCount(): Int =
            count { (it.isTemplateImage() || it.isFloatingImage()) && it.hasMediaContent() && !it.isUnsplash() }

        override fun extractVideoCount(): Int = count { it.isUserVideo() && it.hasMediaContent() }

        override fun extractFloatingMediaCount(): Int = count { it.isFloatingMedia() && it.hasMediaContent() }

        override fun extractSlideshowCount(): Int = count { it.isSlideshow }

        override fun extractUnsplashCount(): Int = count { it.hasMediaContent() && it.isUnsplash() }

        override fun extractAnimatedStickersCount(): Int = count { it.isAnimatedSticker() }

        override fun extractStaticStickersCount(): Int = count { it.isStaticSticker() }

        override fun extractTextCount(): Int = count { it.isText() }

        override fun extractCountOfSoundTracks(): Int = count { it.isMusic() }
    }

    class StoryItemMediaCountExtractor(private val page: StoryItem) : FieldsMediaCountExtractor() {
        override fun fields(): List<StoryItemField> = page.fields.orEmpty().toList()
    }

    class StoryMediaCountExtractor(private val story: Story) : FieldsMediaCountExtractor() {
        override fun fields(): List<StoryItemField> = story.storyItems.orEmpty().flatMap { it.fields.orEmpty() }
    }
}
