/*
 * Checks the values TemplateInfo derives (template and collection ids, story or post kind,
 * thumbnail fallback) and the lock rules of IsTemplateLockedUseCase for each product type. The
 * rules covered are membership tier, purchased products and the follow flag. The template builder
 * changes one attribute at a time from defaults. locked runs the use case with no tier, no
 * purchases and no follow unless a test passes them.
 */
package com.torlavio.unfold.discovery

import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.discovery.domain.catalog.interactors.IsTemplateLockedUseCase
import com.torlavio.unfold.discovery.domain.common.MediaRange
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.subscriptions.domain.interactors.ResolveProductQueryIdUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DiscoveryTemplateRulesTest {

    /**
     * The preview that a template without a thumbnail falls back to.
     */
    private val image = DiscoveryTemplateMediaPreview(image = "preview.png")

    /**
     * video = true sets a title, a media range and a duration together, which together form a
     * video template. Every template uses index 3.
     */
    private fun template(
        productId: String = "abc",
        type: ProductType = ProductType.FREE,
        aspectRatio: String = "9:16",
        video: Boolean = false,
        thumbnail: DiscoveryTemplateMediaPreview? = null,
    ) = TemplateInfo(
        productId = productId, templateIndex = 3, aspectRatio = aspectRatio, countOfFrames = 1,
        productType = type, preview = image, thumbnail = thumbnail,
        title = if (video) "Clip" else null, mediaRange = if (video) MediaRange(1, 3) else null,
        durationInSeconds = if (video) 15 else null,
    )

    /** Answers only whether the user followed the account on Instagram. */
    private fun preferences(followed: Boolean) = Proxy.newProxyInstance(
        PreferenceRepository::class.java.classLoader, arrayOf(PreferenceRepository::class.java)
    ) { _, method, _ ->
        check(method.name == "hasUserAlreadyFollowUnfoldOnInstagram") { method.name }
        // Reached only for the follow query; the check above throws on any other method, so the
        // lock logic may read no other preference.
        followed
    } as PreferenceRepository

    /**
     * Each call builds a new use case, so the follow flag applies to that call alone.
     */
    private fun locked(
        template: TemplateInfo,
        premium: Boolean = false,
        pro: Boolean = false,
        purchased: Set<String> = emptySet(),
        followed: Boolean = false,
    ) = runBlocking {
        IsTemplateLockedUseCase(ResolveProductQueryIdUseCase(), preferences(followed))
            .execute(template, premium, pro, purchased)
    }

    @Test
    fun templateIdsAndKinds() {
        // A non-video template's id is productId, then "_", then index: "abc" and 3 give "abc_3".
        // A video template keeps the bare product id and belongs to the "video-template"
        // collection.
        assertEquals("abc_3", template().resolveTemplateId())
        assertEquals("abc", template(video = true).resolveTemplateId())
        assertEquals("video-template", template(video = true).resolveCollectionId())
        // "9:16" counts as a story and "4:5" as a post, but a video template with "4:5" is not a
        // post.
        assertTrue(template().isStoryTemplate)
        assertTrue(template(aspectRatio = "4:5").isPostTemplate)
        assertFalse(template(aspectRatio = "4:5", video = true).isPostTemplate)
        // With no thumbnail, the preview image is used.
        assertEquals(image, template().resolveThumbnailImage())
        val thumbnail = DiscoveryTemplateMediaPreview(image = "thumb.png")
        assertEquals(thumbnail, template(thumbnail = thumbnail).resolveThumbnailImage())
    }

    @Test
    fun membershipUnlocksByTier() {
        // PLUS opens for premium, and PRO needs pro; premium alone leaves PRO locked. PLUS is
        // locked without a tier, and FREE is never locked.
        assertFalse(locked(template(type = ProductType.PLUS), premium = true))
        assertTrue(locked(template(type = ProductType.PRO), premium = true))
        assertFalse(locked(template(type = ProductType.PRO), pro = true))
        assertTrue(locked(template(type = ProductType.PLUS)))
        assertFalse(locked(template(type = ProductType.FREE)))
    }

    @Test
    fun paidTemplatesUnlockByPurchasedProduct() {
        // The product id "pack_post" is matched against purchases through the id that
        // ResolveProductQueryIdUseCase derives from it.
        val post = template(productId = "pack_post", type = ProductType.PAID)
        assertTrue(locked(post))
        // Buying "pack" unlocks the template, while a purchase recorded under the full id
        // "pack_post" does not.
        assertFalse(locked(post, purchased = setOf("pack")))
        assertTrue(locked(post, purchased = setOf("pack_post")))
    }

    @Test
    fun followTemplatesUnlockOnceFollowed() {
        // A follow template stays locked until the follow preference is true.
        assertTrue(locked(template(type = ProductType.FOLLOW_UNFOLD)))
        assertFalse(locked(template(type = ProductType.FOLLOW_UNFOLD), followed = true))
    }
}
