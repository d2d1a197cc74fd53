/*
 * Checks how ClickAnalyticsPeriod.toUi maps click counts onto a BioSite. Each click subject is
 * matched by id to a link, a social handle or the support section. Subjects with no match, or
 * handles whose type is not a known network, are dropped. Links keep their 1-based rank from the
 * click list, and the total comes from the period rather than from the kept rows.
 */
package com.torlavio.unfold.biosite

import android.app.Application
import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod
import com.torlavio.unfold.biosite.domain.analytics.ClickMetadata
import com.torlavio.unfold.biosite.domain.analytics.SubjectMetadata
import com.torlavio.unfold.biosite.domain.analytics.ViewMetadata
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionHandle
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLink
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLinks
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionObject
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionSupportMe
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.analytics.toUi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BioSiteAnalyticsMappingTest {

    /**
     * The ids here are what click subjects point at: links "l1" and "l3", handles "h1" and "h2",
     * and the support section "tips".
     */
    private val site = BioSite(
        id = "site-1",
        metadata = Metadata.DEFAULT.copy(url = "https://ana", handle = "ana"),
        header = BioSiteHeader(name = "Ana"),
        body = listOf(
            Section(
                id = "links", type = SectionType.SECTION_LINKS,
                section = SectionObject(links = SectionLinks(items = listOf(
                    SectionLink(id = "l1", url = "https://a", name = "A"),
                    SectionLink(id = "l3", url = "https://c", name = "C"),
                ))),
            ),
            Section(
                id = "socials", type = SectionType.SECTION_SOCIAL,
                section = SectionObject(handles = listOf(
                    SectionHandle(id = "h1", type = "instagram", value = "ana"),
                    SectionHandle(id = "h2", type = "no-such-network", value = "ana"),
                )),
            ),
            Section(id = "tips", type = SectionType.SECTION_SUPPORT, section = SectionObject(supportMe = SectionSupportMe(title = "Tips"))),
        ),
    )

    /**
     * The total is the sum of the counts, so ("l1",5), ("gone",4), ("l3",2) gives 11, with the
     * subjects kept in the order given.
     */
    private fun subjects(vararg counts: Pair<String, Int>) =
        SubjectMetadata(counts.sumOf { it.second }, counts.map { SubjectMetadata.Subject(it.first, it.second) })

    /**
     * Links go in the first slot of ClickMetadata, socials in the second and support in the
     * seventh; every other slot is EMPTY, and the clicks total is 20.
     */
    private fun period(links: SubjectMetadata, socials: SubjectMetadata, support: SubjectMetadata) = ClickAnalyticsPeriod(
        clicks = ClickMetadata(
            links, socials, SubjectMetadata.EMPTY, SubjectMetadata.EMPTY, SubjectMetadata.EMPTY,
            SubjectMetadata.EMPTY, support, SubjectMetadata.EMPTY, SubjectMetadata.EMPTY, 20, 0.5f,
        ),
        views = ViewMetadata(40, null),
        ctr = 0.5f,
        type = ClickAnalyticsPeriod.Type.ONE_WEEK,
    )

    @Test
    fun linksKeepTheirClickRankAndUnknownSubjectsAreDropped() {
        // Trace of the links: l1 (5), gone (4) and l3 (2) take ranks 1, 2 and 3; "gone" has no
        // link and is removed, leaving "1. A" and "3. C".
        val ui = period(
            links = subjects("l1" to 5, "gone" to 4, "l3" to 2),
            socials = subjects("h1" to 3, "h2" to 2, "missing" to 1),
            support = subjects("tips" to 7),
        ).toUi(site)

        // the link that no longer exists still takes its rank
        assertEquals(listOf("1. A" to 5, "3. C" to 2), ui.topLinks.map { it.description to it.count })
        // only handles whose type is a known network count
        assertEquals(listOf(3), ui.topSocials.map { it.count })
        // h2's type is not a known network and "missing" is not on the site, so only h1
        // (instagram, 3) remains.
        assertEquals(R.string.social_platform_name_instagram, ui.topSocials.single().labelResId)
        // The support subject is matched by section id "tips", and its label comes from the
        // section title.
        assertEquals(listOf("1. Tips" to 7), ui.topProducts.map { it.description to it.count })
        // 20 is the total passed in, not the sum of the listed counts (5+4+2+3+2+1+7 = 24).
        assertEquals(20, ui.total)
        assertEquals(ClickAnalyticsPeriod.Type.ONE_WEEK, ui.type)
    }
}
