/*
 * Exercises the legacy bridge that turns the template picker's collections, and the discovery
 * repository's featured video section, into the template data kit's group and template models.
 * Every dependency is a proxy or a stub with fixed answers. All dispatchers are Unconfined, so the
 * bridge's suspend work runs on the test thread inside runBlocking. The tests look up groups,
 * templates, favorites, keyword searches and random picks by aspect ratio and project type. They
 * check both the mapped fields and the null or empty results for ids that match nothing.
 */
package com.torlavio.unfold.discovery

import com.google.gson.Gson
import com.torlavio.unfold.discovery.data.templatepicker.TemplatePreviewRepositoryLegacyBridge
import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.discovery.domain.common.MediaRange
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.discovery.domain.favorite.FavoriteTemplateRepository
import com.torlavio.unfold.discovery.domain.templatepicker.TemplatePickerRepository
import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.domain.text.TextsRepository
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.mellevik.templatedatakit.models.AspectRatio
import com.mellevik.templatedatakit.models.ProjectType
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The legacy template source that the template data kit falls back to, over the picker's collections. */
class TemplatePreviewLegacyBridgeTest {

    /**
     * hasSound is set on the preview so that the mapped template's sound flag can be traced back
     * to it.
     */
    private val image = DiscoveryTemplateMediaPreview(image = "preview.png", hasSound = true)

    /**
     * Every template has four frames, which become the mapped user media count, and the PLUS
     * product type.
     */
    private fun template(productId: String, index: Int, ratio: String, video: Boolean = false) = TemplateInfo(
        productId = productId, templateIndex = index, aspectRatio = ratio, countOfFrames = 4,
        productType = ProductType.PLUS, preview = image, thumbnail = null,
        title = if (video) "Clip" else null, mediaRange = if (video) MediaRange(1, 3) else null,
        durationInSeconds = if (video) 15 else null,
    )

    /**
     * There are two story templates (summer_sale_3 and _4), one post (posts_0) and one video
     * template whose id stays "777".
     */
    private val collections = listOf(
        CollectionInfo(
            id = "summer_sale", title = "home/summer", keywords = listOf("beach"),
            templates = listOf(template("summer_sale", 3, "9:16"), template("summer_sale", 4, "9:16")),
        ),
        CollectionInfo(id = "posts", title = "Posts", templates = listOf(template("posts", 0, "4:5"))),
        CollectionInfo(id = "video-template", title = "Clips", templates = listOf(template("777", 0, "9:16", video = true))),
    )

    /** An interface whose calls [answer] serves by method name. */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /** The reels tab's featured video section, read as the app's video templates. */
    private var videoSection: DiscoveryTemplateSection? = null

    /**
     * The picker fake throws for any method but loadAllCollections. Every discovery repository
     * call returns the current videoSection, so a test can swap it in. Favorites are always
     * "posts_0" and "gone_1". Texts answer "<first arg>:<second arg>", which shows how a title was
     * split.
     */
    private val bridge = TemplatePreviewRepositoryLegacyBridge(
        templatePickerRepository = fake<TemplatePickerRepository> { name, _ ->
            check(name == "loadAllCollections") { name }
            collections
        },
        discoveryTemplateRepository = fake<DiscoveryTemplateRepository> { _, _ -> videoSection },
        favoriteTemplateRepository = fake<FavoriteTemplateRepository> { _, _ -> setOf("posts_0", "gone_1") },
        dispatchers = object : CoroutineDispatchers {
            // Unconfined runs each coroutine in place, with no thread switch.
            override val io = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
        },
        gson = Gson(),
        textsRepository = fake<TextsRepository> { _, args -> "${args[0]}:${args[1]}" },
        errorReporter = fake<ErrorReporter> { _, _ -> null },
    )

    @Test
    fun collectionsBecomeGroupsOfTemplateModels() = runBlocking {
        // The group is found from a template id it contains, here the second story.
        val group = bridge.getCollectionForTemplate("summer_sale_4")!!
        assertEquals("summer_sale", group.group.groupId)
        // A "group/key" title is read from the texts.
        assertEquals("home:summer", group.group.title)
        // Templates keep their collection order, so the first one is summer_sale_3.
        val story = group.templates.first()
        assertEquals("summer_sale_3", story.templateId)
        assertEquals(AspectRatio.Story, story.aspectRatio)
        assertEquals(ProjectType.Classic, story.projectType)
        assertEquals(4, story.userMediaCount)
        assertEquals(true, story.hasSound)
        // The thumbnail falls back to the preview.
        assertEquals("preview.png", story.thumbnail.image)

        // A video template is found by its bare product id and mapped as a Video project, with its
        // duration of 15 turned into a Long.
        val clip = bridge.getTemplate("777")!!
        assertEquals(ProjectType.Video, clip.projectType)
        assertEquals(15L, clip.durationSeconds)
        assertEquals("Clip", clip.title)
    }

    @Test
    fun lookupsSkipWhatIsMissing() = runBlocking {
        // An unknown group, or an index that is not in a known collection, gives null rather than
        // throwing.
        assertNull(bridge.getGroupById("winter"))
        assertNull(bridge.getTemplate("summer_sale_9"))
        // Favorites whose template is gone are left out.
        assertEquals(listOf("posts_0"), bridge.getFavorites().map { it.templateId })
        // Keywords are searched as well as titles; "beach" appears only in summer_sale's keywords.
        assertEquals(listOf("summer_sale"), bridge.searchForGroups("beach").map { it.group.groupId })
        // Only one post exists, so a limit of 5 returns one; with two stories, a limit of 2
        // returns both.
        val posts = bridge.getRandomTemplates(AspectRatio.Post, ProjectType.Classic, limit = 5)
        assertEquals(listOf("posts_0"), posts.map { it.templateId })
        assertEquals(2, bridge.getRandomTemplates(AspectRatio.Story, ProjectType.Classic, limit = 2).size)
    }

    @Test
    fun videoTemplatesOfTheFeaturedSectionAreFoundByTheirDigitsOnlyId() = runBlocking {
        // The section's data is a CollectionInfo, and its template "555" is in none of the
        // picker's collections.
        videoSection = DiscoveryTemplateSection(
            type = "featured_video",
            data = CollectionInfo(id = "reels", title = "Reels", templates = listOf(template("555", 0, "9:16", video = true))),
        )
        // "555" can only be found through the featured video section set above.
        assertEquals("555", bridge.getTemplate("555")!!.templateId)
    }
}
