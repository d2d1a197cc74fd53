/*
 * Builds the bio site carousel and picks one of two ways to show it, based on the
 * composeCarouselEnabled flag in the carousel view model's screen state. On the Compose path,
 * screen state and tab state are collected from activity-scoped view models. Commands from the
 * carousel view model are turned into the navigation callbacks. A stateless pager then reports
 * page changes back to BioSiteViewModel as interactions. The pager shows one card per item, and
 * can add a trailing add-new card, with a row of dots that follows the pager and scrolls it when
 * tapped. On the other path, BioSiteCarouselFragment is hosted in a FragmentContainerView that
 * this code creates, commits into and removes.
 */
package com.torlavio.unfold.biosite.presentation.carousel

import android.view.View
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commitNow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.architecture.compose.LaunchedCommandObserver
import com.torlavio.unfold.architecture.compose.localComponentActivity
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSitePreviewProvider
import com.torlavio.unfold.biosite.presentation.home.BioSiteInteraction
import com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel
import com.torlavio.unfold.biosite.presentation.render.BioSiteHtmlRenderer
import com.torlavio.unfold.library.design.compose.color.Gray950
import com.torlavio.unfold.library.design.compose.color.levelBlue1000
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.DevicePreviews
import com.torlavio.unfold.library.design.compose.preview.LocalePreviews
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.subscription.SubscriptionStartContent
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Public entry point. Both view models default to instances scoped to the current activity, so the
 * same instances are passed down to the Compose overload. The flag that picks the branch and the
 * content that branch renders therefore come from the same state.
 */
@Composable
fun BioSiteCarouselContent(
    fragmentManager: FragmentManager,
    openBioSiteEditor: (id: String, url: String) -> Unit,
    showMaxBioSiteUpsell: () -> Unit,
    openBioSiteOptionSheet: (String) -> Unit,
    modifier: Modifier = Modifier,
    bioSiteViewModel: BioSiteViewModel = hiltViewModel(localComponentActivity.current),
    carouselViewModel: BioSiteCarouselViewModel = hiltViewModel(localComponentActivity.current)
) {
    val screenState by carouselViewModel.screenState.collectAsStateWithLifecycle()

    // The flag is read on every recomposition. If it flips, the other branch leaves composition,
    // and in the fragment branch this triggers the DisposableEffect that removes the hosted
    // fragment.
    if (screenState.composeCarouselEnabled) {
        BioSiteCarouselContent(
            openBioSiteEditor = openBioSiteEditor,
            showMaxBioSiteUpsell = showMaxBioSiteUpsell,
            openBioSiteOptionSheet = openBioSiteOptionSheet,
            modifier = modifier,
            bioSiteViewModel = bioSiteViewModel,
            carouselViewModel = carouselViewModel
        )
    } else {
        ViewBasedBioSiteCarouselContent(
            fragmentManager = fragmentManager,
            modifier = modifier
        )
    }
}

/**
 * Embeds the fragment-based carousel in Compose by creating its own container view and committing
 * the fragment into it.
 */
@Composable
private fun ViewBasedBioSiteCarouselContent(
    fragmentManager: FragmentManager,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Keyed on context, so a new container, with a new id and a new fragment, is only built when
    // the context changes. Recompositions otherwise reuse the same view.
    val fragmentContainerView: FragmentContainerView = remember(context) {
        FragmentContainerView(context).apply {
            // A freshly generated id lets replace target exactly this container, and lets
            // onDispose find the fragment again with findFragmentById.
            id = View.generateViewId()

            // The fragment manager resolves the container by id in the host view hierarchy.
            // Committing before AndroidView has attached and laid out the view would find nothing,
            // so a view that is not yet laid out waits for its first layout pass.
            if (isLaidOut && !isLayoutRequested) {
                fragmentManager.commitNow {
                    replace(id, BioSiteCarouselFragment.newInstance())
                }
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Unregistering first means later layout changes, such as a resize, do not
                        // replace the fragment again with a new instance.
                        view.removeOnLayoutChangeListener(this)
                        fragmentManager.commitNow {
                            replace(id, BioSiteCarouselFragment.newInstance())
                        }
                    }
                })
            }
        }
    }
    // The fragment leaves with the container; a fragment manager that has saved its state keeps it.
    DisposableEffect(fragmentContainerView) {
        onDispose {
            val fragment = fragmentManager.findFragmentById(fragmentContainerView.id)
            // commitNow is not allowed once the manager has saved its state, and is pointless
            // after it is destroyed, so both cases skip the removal.
            if (fragment != null && !fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
                fragmentManager.commitNow { remove(fragment) }
            }
        }
    }
    // The factory hands back the remembered container rather than building a view, so AndroidView
    // always wraps the instance the fragment was committed into.
    AndroidView(
        factory = { fragmentContainerView },
        modifier = modifier.fillMaxSize()
    )
}

/**
 * Connects the view models to the stateless carousel. Lambdas here turn pager events into view
 * model calls, and view model commands into the caller's navigation callbacks.
 */
@Composable
private fun BioSiteCarouselContent(
    openBioSiteEditor: (id: String, url: String) -> Unit,
    showMaxBioSiteUpsell: () -> Unit,
    openBioSiteOptionSheet: (String) -> Unit,
    modifier: Modifier = Modifier,
    bioSiteViewModel: BioSiteViewModel = hiltViewModel(localComponentActivity.current),
    carouselViewModel: BioSiteCarouselViewModel = hiltViewModel(localComponentActivity.current)
) {
    val screenState by carouselViewModel.screenState.collectAsStateWithLifecycle()
    val tabState by bioSiteViewModel.tabState.collectAsStateWithLifecycle()

    // The first value is computed synchronously from the current tab state, so the first frame
    // already has the right mode without waiting for the delay below.
    var isFullScreen by remember { mutableStateOf(tabState.selectedItem == null) }

    // Restarts on every new tabState, which cancels any pending delay, so only the latest state is
    // applied. For example, a selection at 0 ms that is cleared at 100 ms sets isFullScreen to
    // true at about 350 ms, and the first change never lands.
    LaunchedEffect(tabState) {
        delay(250)
        isFullScreen = tabState.selectedItem == null
    }

    // We listen for the incoming BioSite command and handle the BioSite navigation.
    LaunchedCommandObserver(carouselViewModel.commandFlow) { command: BioSiteCarouselCommand ->
        when (command) {
            is BioSiteCarouselCommand.OpenBioSiteEditor -> openBioSiteEditor(command.id, command.url)
            is BioSiteCarouselCommand.ShowMaxBioSiteUpsell -> showMaxBioSiteUpsell()
            is BioSiteCarouselCommand.OpenBioSiteOptionSheet -> openBioSiteOptionSheet(command.id)
        }
    }

    // showAddNewItem follows isFullScreen below, so the add-new card only exists while no item is
    // selected. The page count shrinks by one when an item is selected.
    BioSiteCarouselContent(
        items = screenState.items,
        baseHtml = screenState.baseHtml,
        onSelectedPageChange = {
            if (screenState.items.isNotEmpty()) {
                // An index past the end of items can only be the add-new page. For example, with 2
                // items plus the add card, page 2 gives null and sends ViewsAddBioSiteCard.
                val bioSite = screenState.items.getOrNull(it)?.bioSite
                val interaction = if (bioSite != null) {
                    BioSiteInteraction.SelectBioSite(bioSite)
                } else {
                    BioSiteInteraction.ViewsAddBioSiteCard
                }
                bioSiteViewModel.interact(interaction)
            }
        },
        onSiteClick = {
            carouselViewModel.viewBioSite(it.id)
        },
        onOptionSheetClick = {
            carouselViewModel.viewOptionSheet(it.id)
        },
        isFullScreen = isFullScreen,
        showAddNewItem = isFullScreen,
        addNewLocked = screenState.addNewLocked,
        onAddNewClick = {
            bioSiteViewModel.interact(BioSiteInteraction.ClicksStartCreateFlow)
        },
        modifier = modifier.fillMaxSize()
    )
}

/**
 * Stateless pager plus dot indicator. It is driven only by its parameters, which is how the
 * preview below renders it without view models.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
internal fun BioSiteCarouselContent(
    items: List<BioSiteCarouselItemViewState>,
    baseHtml: String,
    onSelectedPageChange: (Int) -> Unit,
    onSiteClick: (BioSite) -> Unit,
    onOptionSheetClick: (BioSite) -> Unit,
    isFullScreen: Boolean,
    showAddNewItem: Boolean,
    addNewLocked: Boolean,
    onAddNewClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The page count is the number of items plus one when the add-new card is shown. For
        // example, 3 items with the card gives 4 pages, and page 3 is the card.
        val count = remember(items.size, showAddNewItem) { items.size + if (showAddNewItem) 1 else 0 }
        val pagerState = rememberPagerState(pageCount = { count })
        val coroutineScope = rememberCoroutineScope()
        val hapticFeedback = LocalHapticFeedback.current

        // Keyed on currentPage, so it also runs on first composition. Page 0 is reported, and the
        // haptic tick fires, as soon as the carousel appears, and again on every page the pager
        // settles on.
        LaunchedEffect(pagerState.currentPage) {
            onSelectedPageChange(pagerState.currentPage)
            hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        }
        // A null overscroll configuration removes the overscroll effect from the pager inside this
        // block.
        CompositionLocalProvider(
            LocalOverscrollConfiguration provides null
        ) {
            // The 56dp side padding leaves room for neighbouring cards to peek in at the edges.
            // weight(1f) gives the pager all the height the dot row does not use.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(start = 56.dp, end = 56.dp, top = 16.dp, bottom = 0.dp),
                pageSpacing = 10.dp,
                verticalAlignment = Alignment.Top
            ) { currentPageIndex ->
                if (showAddNewItem && currentPageIndex == count - 1) {
                    BioSiteCarouselAddNewItem(
                        showLock = addNewLocked,
                        onClick = onAddNewClick
                    )
                } else {
                    // Safe to index directly: when the add card is shown, index count - 1 never
                    // reaches this branch, so the index stays below items.size.
                    val carouselItem = items[currentPageIndex]
                    BioSiteCarouselItem(
                        carouselItemViewState = carouselItem,
                        baseHtml = baseHtml,
                        onSiteClick = { onSiteClick(carouselItem.bioSite) },
                        showStatusCard = isFullScreen,
                        onStatusCardClick = { onOptionSheetClick(carouselItem.bioSite) },
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                }
            }
        }
        // One dot per pager page, using the same count, so the dots and the pages stay aligned.
        LazyRow(
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp)
        ) {
            items(
                count = count
            ) { index ->
                val isSelected = pagerState.targetPage == index
                // Animates between 8dp for unselected dots and 12dp for the selected one.
                val size by animateDpAsState(if (isSelected) 12.dp else 8.dp)
                Box(
                    modifier = Modifier
                        .padding(UnfoldTheme.spacing.s)
                        .size(size)
                        .background(if (isSelected) Color.Black else Color.DarkGray, shape = CircleShape)
                        .clickable {
                            // The scroll runs in the composition's coroutine scope, so it is
                            // cancelled if the carousel leaves composition.
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(
                                    page = index,
                                )
                            }
                        }
                )
            }
        }
    }
}

/**
 * One bio site page: a 9:16 card that renders the site's HTML, with an optional status card along
 * the bottom.
 */
@Composable
internal fun BioSiteCarouselItem(
    carouselItemViewState: BioSiteCarouselItemViewState,
    baseHtml: String,
    onSiteClick: () -> Unit,
    showStatusCard: Boolean,
    onStatusCardClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // 0.5625 is 9 divided by 16, a portrait phone-screen ratio.
    Card(
        modifier = modifier
            .aspectRatio(0.5625f),
        shape = RoundedCornerShape(16.dp),
        elevation = 4.dp,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Receives the screen-level baseHtml passed in by the caller, together with this
            // item's updateScript.
            BioSiteHtmlRenderer(
                baseHtml = baseHtml,
                enableUpdateScript = carouselItemViewState.updateScript,
                enableZoom = true
            )
            // Declared after the renderer, so it is drawn above it and takes taps on the card for
            // onSiteClick. The status card is declared later still and sits on top of this
            // overlay.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(onClick = onSiteClick)
                    .testTag("bio-site-carousel-item")
            )

            // The status card is only shown in full-screen mode, when no item is selected.
            if (showStatusCard) {
                BioSiteCarouselItemStatusCard(
                    carouselItemViewState.displayUrl,
                    carouselItemViewState.visibilityLabel,
                    carouselItemViewState.visibilityLabelColor,
                    carouselItemViewState.publishStatusColor,
                    onClick = onStatusCardClick
                )
            }
        }
    }
}

/**
 * Status row for one site. The three Int parameters are resource ids, for a string and two
 * colours, that are resolved here.
 */
@Composable
private fun BioSiteCarouselItemStatusCard(
    bioSiteUrl: String?,
    bioSiteVisibilityLabel: Int,
    bioSiteVisibilityLabelColor: Int,
    bioSitePublishStatusColor: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .padding(8.dp)
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .testTag("bio-site-carousel-action-sheet"),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = Color.White
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp, horizontal = 16.dp)
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                // A null URL shows the not-published string in its place.
                Text(
                    text = bioSiteUrl ?: stringResource(R.string.bio_site_status_not_published),
                    style = UnfoldTheme.typography.label,
                    color = Gray950,
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A 6dp dot tinted with the publish-status colour, next to the visibility
                    // label.
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .background(
                                color = colorResource(id = bioSitePublishStatusColor),
                                shape = CircleShape
                            )
                    )
                    Text(
                        text = stringResource(bioSiteVisibilityLabel),
                        style = UnfoldTheme.typography.captionSmallBook,
                        color = colorResource(id = bioSiteVisibilityLabelColor)
                    )
                }
            }
            // Decorative trailing icon. Taps are handled by the clickable on the whole card.
            UnfoldIcon(
                icon = painterResource(id = com.torlavio.unfold.library.design.R.drawable.ic_more_options_horizontal),
                tint = Gray950
            )
        }
    }
}

/**
 * The trailing pager page that starts the create flow, or shows upsell content when showLock is
 * true.
 */
@Composable
internal fun BioSiteCarouselAddNewItem(
    showLock: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .aspectRatio(0.5625f)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        elevation = 4.dp,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_create_new_bio_site_card_background),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            Card(
                modifier = modifier
                    .padding(8.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = RoundedCornerShape(12.dp),
                backgroundColor = Color.White
            ) {
                // The locked state only changes what the inner card shows. A tap anywhere on the
                // outer card still calls onClick.
                if (showLock) {
                    SubscriptionStartContent(
                        title = stringResource(id = R.string.bio_site_upsell_title),
                        content = stringResource(id = R.string.bio_site_upsell_content),
                        price = null,
                        test = null,
                        cta = stringResource(id = R.string.bio_site_upsell_cta)
                    )
                } else {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = UnfoldTheme.spacing.m),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(UnfoldTheme.spacing.xxs)
                    ) {
                        UnfoldIcon(
                            painterResource(id = R.drawable.ic_plus_sign_blue),
                            modifier = Modifier
                                .wrapContentHeight()
                                .wrapContentHeight()
                        )
                        Text(
                            text = stringResource(id = R.string.bio_site_add_new_title),
                            style = UnfoldTheme.typography.label.copy(
                                color = levelBlue1000
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview of the unlocked add-new card.
 */
@ThemePreviews
@Composable
private fun BioSiteCarouselAddNewItemPreview() {
    UnfoldPreviewTheme {
        BioSiteCarouselAddNewItem(
            showLock = false,
            onClick = {}
        )
    }
}

/**
 * Preview of the stateless carousel with a single item from the preview provider. The add card is
 * turned off, so the pager has one page and one dot.
 */
@DevicePreviews
@LocalePreviews
@Composable
private fun BioSiteCarouselContentPreview(
    @PreviewParameter(BioSitePreviewProvider::class) bioSite: BioSite
) {
    UnfoldPreviewTheme {
        BioSiteCarouselContent(
            items = listOf(
                BioSiteCarouselItemViewState(
                    bioSite = bioSite,
                    baseHtml = "",
                    updateScript = "",
                    displayUrl = "test",
                    visibilityLabel = R.string.preview_bio_site_status_public,
                    visibilityLabelColor = R.color.green,
                    publishStatusColor = R.color.green,
                    selected = true,
                    published = true,
                )
            ),
            baseHtml = "",
            onSelectedPageChange = { },
            isFullScreen = true,
            showAddNewItem = false,
            addNewLocked = false,
            onAddNewClick = { },
            onOptionSheetClick = { },
            onSiteClick = { }
        )
    }
}
