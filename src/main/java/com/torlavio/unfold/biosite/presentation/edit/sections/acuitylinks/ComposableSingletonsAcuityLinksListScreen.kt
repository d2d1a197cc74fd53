/*
 * Holds three preview composables that render AcuityLinksListContent with either ten sample links
 * or none. Every callback is a no-op lambda, and the last argument is a boolean that differs
 * between the two ten-link previews.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionAcuityLinks

internal object ComposableSingletonsAcuityLinksListScreen {

    // Ten sample links with the list content's flag set
    internal val tenLinksFlaggedPreview: @Composable () -> Unit = @Composable {
        // Each sample link uses its index as its id and inside its third field, so the rows
        // differ. For example, index 3 gives id "3" and "URL #3".
        val links = List(10) { index ->
            SectionAcuityLinks.Link(index.toString(), "", "URL #$index", null, null, "")
        }.toMutableStateList()
        AcuityLinksListContent(links, {}, {}, {}, {}, {}, {}, {}, true)
    }

    // No links at all
    internal val emptyLinksPreview: @Composable () -> Unit = @Composable {
        // This list is wrapped in remember, so the same empty list is kept across recompositions.
        val links = remember { mutableStateListOf<SectionAcuityLinks.Link>() }
        AcuityLinksListContent(links, {}, {}, {}, {}, {}, {}, {}, false)
    }

    // Ten sample links with the list content's flag cleared
    internal val tenLinksPreview: @Composable () -> Unit = @Composable {
        val links = List(10) { index ->
            SectionAcuityLinks.Link(index.toString(), "", "URL #$index", null, null, "")
        }.toMutableStateList()
        AcuityLinksListContent(links, {}, {}, {}, {}, {}, {}, {}, false)
    }
}
