/*
 * Renders the home's grow tab as a lazy list built from BioSiteGrowthViewModel's screen state. It
 * shows a loading row only while loading with no posts yet, an error row whose retry calls
 * loadBlogPosts, or one BlogPostCard per post. Tapping a card reports the click with the given
 * site and the post's URL, then opens that URL through the platform URI handler.
 */
package com.torlavio.unfold.biosite.presentation.growth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import coil3.compose.AsyncImage
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.growth.BlogPostItem
import com.torlavio.unfold.biosite.presentation.components.SectionLoadingIndicator
import com.torlavio.unfold.biosite.presentation.home.TabContentError
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.container.LocalParentContainerInfo
import com.torlavio.unfold.library.design.container.overlappingBottomNavHeight

/**
 * The home's grow tab: the blog's posts on growing an audience. A post opens in the browser, and
 * the click is reported for [site].
 */
@Composable
fun BioSiteGrowthScreenRouter(
    site: BioSite,
    growthViewModel: BioSiteGrowthViewModel = hiltViewModel(),
) {
    val screenState = growthViewModel.screenState
    val uriHandler = LocalUriHandler.current

    // The bottom padding adds overlappingBottomNavHeight for the current parent container to the
    // 20dp, so the last card can scroll clear of any navigation drawn over the list.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = 20.dp,
            end = 20.dp,
            top = 12.dp,
            bottom = 20.dp + overlappingBottomNavHeight(LocalParentContainerInfo.current),
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Branch order decides what wins: loading with 5 posts already shown falls through and
        // keeps the 5 cards, an error replaces even those posts, and loading with no posts shows
        // the indicator even if hasError is also set.
        when {
            screenState.isLoading && screenState.blogPosts.isEmpty() -> item { SectionLoadingIndicator() }
            screenState.hasError -> item { TabContentError(onRetry = growthViewModel::loadBlogPosts) }
            else -> items(screenState.blogPosts) { post ->
                BlogPostCard(
                    post,
                    {
                        // The click is reported before the URI is opened, so a throwing openUri
                        // does not lose the report.
                        growthViewModel.blogPostClicked(site, post.articleUrl)
                        uriHandler.openUri(post.articleUrl)
                    },
                )
            }
        }
    }
}

/**
 * A blog post's hero image with its title under it; the whole card takes the click.
 */
@Composable
internal fun BlogPostCard(
    item: BlogPostItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The design library's clickable is applied to the whole column, so image and title form one
    // tap target.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Forced to 16:9 across the full width and cropped to fill it, so every card's image has
        // the same height for a given width whatever the source's shape; it has no content
        // description, and the title below is the card's only text.
        AsyncImage(
            model = item.heroImageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(12.dp)),
        )
        Text(
            text = item.title,
            style = UnfoldTheme.typography.label,
            color = UnfoldTheme.colors.primaryText,
        )
    }
}
