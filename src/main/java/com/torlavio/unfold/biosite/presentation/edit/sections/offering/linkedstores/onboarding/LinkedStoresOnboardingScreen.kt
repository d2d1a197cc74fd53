/*
 * Runs a multi-step onboarding for linking an online store to a bio-site section, with its own
 * nested navigation graph. The outer screen owns a NavHostController and works out the current
 * step from its back stack. That step picks the header image and the animated header, while the
 * body NavHost draws the matching step. Shopify and Etsy navigate inside the graph. Squarespace
 * goes through the view model, whose commands are collected in a LaunchedEffect and become either
 * an inner navigation or a call to the caller's Squarespace callback. The import steps collect a
 * store address through the section editor's input view and pass it out on Connect.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navOptions

import coil3.compose.AsyncImage

import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorFakeTextField
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditor
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionOnboardingScaffold
import com.torlavio.unfold.biosite.presentation.components.SectionLoadingIndicator
import com.torlavio.unfold.biosite.presentation.components.rememberBioSiteSectionEditorState
import com.torlavio.unfold.biosite.presentation.components.rememberMobileAssetsIconsUrl
import com.torlavio.unfold.biosite.presentation.components.rememberMobileAssetsImagesUrl
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.color.Gray500
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.text.uppercaseStringResource
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Connects the view model, the nested nav controller and the caller's callbacks. route is the step
 * the onboarding opens on, and it is also passed alongside the live destination when the current
 * step is resolved.
 */
@Composable
internal fun LinkedStoresOnboardingScreen(
    viewModel: LinkedStoresOnboardingViewModel = hiltViewModel(),
    route: LinkedStoresOnboardingRoute,
    onBackClick: () -> Unit,
    onDoneClick: () -> Unit,
    onConnectSquarespaceClick: () -> Unit,
    onAddBlockClick: (String) -> Unit,
    onLearnMoreClick: (String) -> Unit,
) {
    val screenState = viewModel.screenState

    // The controller is created here rather than inside the body so that the header, the header
    // image and the command collector all read and drive the same back stack as the body NavHost.
    val navController = rememberNavController()
    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    // derivedStateOf recomputes only when the back stack entry changes, and readers recompose only
    // when the resolved step differs. Before the graph has an entry, currentBackStackEntry is
    // null, so a null route string is passed together with the initial route.
    val onBackStackEntryRoute by remember {
        derivedStateOf {
            LinkedStoresOnboardingRoute.from(currentBackStackEntry?.destination?.route, route)
        }
    }
    val assetsUrl = rememberMobileAssetsImagesUrl()
    // Chooses header artwork per step. For example, after the Etsy row is tapped the resolved step
    // becomes IMPORT_FROM_ETSY and the image becomes
    // "$assetsUrl/linked-stores/get-started-etsy.webp". Because this when has no else branch,
    // every new step needs an image here.
    val headerImageUrl = when (onBackStackEntryRoute) {
        LinkedStoresOnboardingRoute.PROVIDER_SELECTION -> "$assetsUrl/linked-stores/provider-selection.webp"
        LinkedStoresOnboardingRoute.GET_STARTED_WITH_SQUARESPACE -> "$assetsUrl/linked-stores/get-started-squarespace.webp"
        LinkedStoresOnboardingRoute.IMPORT_FROM_SHOPIFY -> "$assetsUrl/linked-stores/get-started-shopify.webp"
        LinkedStoresOnboardingRoute.IMPORT_FROM_ETSY -> "$assetsUrl/linked-stores/get-started-etsy.webp"
    }

    // Keyed on the lifecycle owner's string form, so collection is cancelled and restarted
    // whenever that string changes. Otherwise it runs for as long as the screen stays composed.
    LaunchedEffect(LocalLifecycleOwner.current.toString()) {
        viewModel.commandFlow.collect {
            when (it) {
                is LinkedStoresOnboardingCommand.OpenGetStartedWithSquarespace -> {
                    // Navigates within the nested graph, so the Squarespace intro is pushed as an
                    // inner step and its Back button returns to the provider list.
                    navController.navigate(LinkedStoresOnboardingRoute.GET_STARTED_WITH_SQUARESPACE.route)
                }
                is LinkedStoresOnboardingCommand.OpenSquarespaceStoreSelection -> {
                    // Hands off to the caller's store-selection flow. Nothing is pushed onto the
                    // inner back stack.
                    onConnectSquarespaceClick()
                }
            }
        }
    }

    // Arguments are positional: back action, header image URL, header slot and body slot. The
    // scaffold's back action goes straight to the caller, unlike the wrapped back handler given to
    // the steps below.
    BioSiteSectionOnboardingScaffold(
        onBackClick,
        headerImageUrl,
        {
            // Receives the resolved step, so the header changes as soon as the inner back stack
            // changes, including on pops.
            LinkedStoresOnboardingScreenHeader(onBackStackEntryRoute)
        },
        {
            // Squarespace selection goes to the view model instead of navigating directly, and the
            // provider flags and loading state are read from screenState on each recomposition.
            LinkedStoresOnboardingScreenBody(
                navController = navController,
                route = route,
                onConnectSquarespaceClick = viewModel::onSquarespaceSelected,
                isShopifyEnabled = screenState.shopifyEnabled,
                isEtsyEnabled = screenState.etsyEnabled,
                isComingSoonEnabled = screenState.comingSoonEnabled,
                isLoading = screenState.isLoadingStores,
                onGetStartedWithSquarespaceViewed = viewModel::onSquarespaceUpsellViewed,
                onConnectShopifyClick = {
                    navController.navigate(
                        LinkedStoresOnboardingRoute.IMPORT_FROM_SHOPIFY.route,
                        navOptions { launchSingleTop = true },
                    )
                },
                onConnectEtsyClick = {
                    navController.navigate(
                        LinkedStoresOnboardingRoute.IMPORT_FROM_ETSY.route,
                        navOptions { launchSingleTop = true },
                    )
                },
                // Leaves the onboarding once there is no inner screen left to go back to.
                onBackClick = { if (!navController.popBackStack()) onBackClick() },
                onGetStartedClick = onDoneClick,
                onAddBlockClick = onAddBlockClick,
                onLearnMoreClick = onLearnMoreClick,
            )
        },
    )
}

/**
 * Cross-fades between headers whenever the resolved step changes, using the route itself as the
 * animation target state.
 */
@Composable
private fun LinkedStoresOnboardingScreenHeader(
    route: LinkedStoresOnboardingRoute,
    modifier: Modifier = Modifier
) {
    AnimatedContent(
        targetState = route,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "LinkedStoresOnboardingScreen_HeaderContent"
    ) { targetRoute ->
        when (targetRoute) {
            LinkedStoresOnboardingRoute.PROVIDER_SELECTION -> ProviderSelectionHeader()
            LinkedStoresOnboardingRoute.GET_STARTED_WITH_SQUARESPACE -> GetStartedWithSquarespaceHeader()
            // The import steps draw no header content, so only the header image shows above their
            // bodies.
            LinkedStoresOnboardingRoute.IMPORT_FROM_SHOPIFY, LinkedStoresOnboardingRoute.IMPORT_FROM_ETSY -> Unit
        }
    }
}

/**
 * Holds the inner graph of four destinations. All callbacks are passed in from the screen, so this
 * function only chooses which step body to show.
 */
@Composable
private fun LinkedStoresOnboardingScreenBody(
    navController: NavHostController,
    route: LinkedStoresOnboardingRoute,
    onConnectSquarespaceClick: () -> Unit,
    isShopifyEnabled: Boolean,
    onConnectShopifyClick: () -> Unit,
    isEtsyEnabled: Boolean,
    onConnectEtsyClick: () -> Unit,
    isComingSoonEnabled: Boolean,
    isLoading: Boolean,
    onBackClick: () -> Unit,
    onGetStartedClick: () -> Unit,
    onAddBlockClick: (String) -> Unit,
    onLearnMoreClick: (String) -> Unit,
    onGetStartedWithSquarespaceViewed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // startDestination is the caller's route, so that step sits at the bottom of the inner stack.
    // popBackStack from it returns false, which makes the wrapped back handler leave the
    // onboarding. Forward moves slide content in and out to the left, and pops slide to the right.
    NavHost(
        navController = navController,
        startDestination = route.route,
        modifier = modifier,
        enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left) },
        exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left) },
        popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right) },
        popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right) },
    ) {
        // The provider list receives the flags that decide which rows exist and which are only
        // announced.
        composable(route = LinkedStoresOnboardingRoute.PROVIDER_SELECTION.route) {
            ProviderSelectionBody(
                onConnectSquarespaceClick = onConnectSquarespaceClick,
                isShopifyEnabled = isShopifyEnabled,
                onConnectShopifyClick = onConnectShopifyClick,
                isEtsyEnabled = isEtsyEnabled,
                onConnectEtsyClick = onConnectEtsyClick,
                isComingSoonEnabled = isComingSoonEnabled,
                isLoading = isLoading,
            )
        }

        // The intro reports a view to the view model each time it is composed in.
        composable(route = LinkedStoresOnboardingRoute.GET_STARTED_WITH_SQUARESPACE.route) {
            GetStartedWithSquarespaceBody(
                onBackClick = onBackClick,
                onGetStartedClick = onGetStartedClick,
                onScreenViewed = onGetStartedWithSquarespaceViewed,
            )
        }

        composable(route = LinkedStoresOnboardingRoute.IMPORT_FROM_SHOPIFY.route) {
            // The provider name is formatted into each shared template, so the Shopify and Etsy
            // steps differ only in that inserted name and in the callback they receive.
            ImportFromThirdPartyBody(
                title = stringResource(R.string.bio_site_linked_stores_import_from_provider_action, stringResource(R.string.bio_site_linked_stores_provider_shopify)),
                description = stringResource(R.string.bio_site_linked_stores_import_from_provider_explanation, stringResource(R.string.bio_site_linked_stores_provider_shopify)),
                placeholder = stringResource(R.string.bio_site_linked_stores_import_from_provider_placeholder, stringResource(R.string.bio_site_linked_stores_provider_shopify)),
                onBackClick = onBackClick,
                onImportFromWebsiteClick = onAddBlockClick,
            )
        }

        composable(route = LinkedStoresOnboardingRoute.IMPORT_FROM_ETSY.route) {
            ImportFromThirdPartyBody(
                title = stringResource(R.string.bio_site_linked_stores_import_from_provider_action, stringResource(R.string.bio_site_linked_stores_provider_etsy)),
                description = stringResource(R.string.bio_site_linked_stores_import_from_provider_explanation, stringResource(R.string.bio_site_linked_stores_provider_etsy)),
                placeholder = stringResource(R.string.bio_site_linked_stores_import_from_provider_placeholder, stringResource(R.string.bio_site_linked_stores_provider_etsy)),
                onBackClick = onBackClick,
                onImportFromWebsiteClick = onLearnMoreClick,
            )
        }
    }
}

@Composable
private fun ProviderSelectionHeader(modifier: Modifier = Modifier) {
    // A fixed 40dp height keeps the title vertically centred, whatever the header area's own
    // height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.bio_site_linked_stores_provider_selection_title),
            style = UnfoldTheme.typography.title,
        )
    }
}

@Composable
private fun ProviderSelectionBody(
    onConnectSquarespaceClick: () -> Unit,
    isShopifyEnabled: Boolean,
    onConnectShopifyClick: () -> Unit,
    isEtsyEnabled: Boolean,
    onConnectEtsyClick: () -> Unit,
    isComingSoonEnabled: Boolean,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    // While stores are loading, the whole list is replaced by a spinner padded 80dp vertically.
    // The function returns before it reads the icons URL or draws any row.
    if (isLoading) {
        SectionLoadingIndicator(
            modifier = Modifier
                .padding(
                    vertical = 80.dp
                )
        )
        return
    }

    val assetsUrl = rememberMobileAssetsIconsUrl()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                vertical = 20.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier
                .padding(
                    horizontal = 20.dp
                ),
            text = stringResource(R.string.bio_site_linked_stores_provider_selection_description),
            style = UnfoldTheme.typography.bodyBook,
        )
        Spacer(
            modifier = Modifier
                .size(40.dp)
        )
        // Squarespace is always listed and is never marked as coming soon; its click goes to the
        // view model.
        ProviderSelectionRow(
            image = "$assetsUrl/linked-stores/squarespace.png",
            title = stringResource(R.string.bio_site_linked_stores_provider_squarespace),
            isComingSoon = false,
            onClick = onConnectSquarespaceClick,
        )

        // Rows that are only announced as coming soon do nothing when clicked.
        val placeHolderAction = { }

        // A row appears if its provider is enabled or coming-soon rows are allowed. For example,
        // with shopifyEnabled false and comingSoonEnabled true, the row is greyed, labelled coming
        // soon and its click does nothing. With both false there is no row. With shopifyEnabled
        // true the row opens the Shopify import step.
        if (isShopifyEnabled || isComingSoonEnabled) {
            ProviderSelectionRow(
                image = "$assetsUrl/linked-stores/shopify.png",
                title = stringResource(R.string.bio_site_linked_stores_provider_shopify),
                isComingSoon = isShopifyEnabled.not(),
                onClick = onConnectShopifyClick.takeIf { isShopifyEnabled } ?: placeHolderAction,
            )
        }

        // Etsy follows the same rule: hidden, announced but inert, or clickable into its import
        // step.
        if (isEtsyEnabled || isComingSoonEnabled) {
            ProviderSelectionRow(
                image = "$assetsUrl/linked-stores/etsy.png",
                title = stringResource(R.string.bio_site_linked_stores_provider_etsy),
                isComingSoon = isEtsyEnabled.not(),
                onClick = onConnectEtsyClick.takeIf { isEtsyEnabled } ?: placeHolderAction,
            )
        }
    }
}

@Composable
private fun ProviderSelectionRow(
    image: String,
    title: String,
    isComingSoon: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clickable area covers the whole column, so the padded row and the divider under it react
    // to taps together.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 20.dp,
                    vertical = 12.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The provider logo is decorative, so a null contentDescription leaves assistive tools
            // reading only the title text.
            AsyncImage(
                model = image,
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp),
            )
            // weight(1f) gives the title all remaining width, which pushes the coming-soon label
            // or the chevron to the end edge. The title is greyed for announced providers.
            Text(
                modifier = Modifier
                    .weight(1f),
                text = title,
                style = UnfoldTheme.typography.subtitleMedium,
                color = if (isComingSoon) Gray500 else UnfoldTheme.colors.primaryText,
            )
            // Clickable providers show a chevron, and announced ones show an uppercase coming-soon
            // label in the same grey as their title.
            if (isComingSoon) {
                Text(
                    text = uppercaseStringResource(R.string.bio_site_linked_stores_provider_selection_coming_soon),
                    style = UnfoldTheme.typography.captionMedium,
                    color = Gray500,
                )
            } else {
                UnfoldIcon(UnfoldTheme.icons.chevronRight)
            }
        }
        UnfoldDivider()
    }
}

@Composable
private fun GetStartedWithSquarespaceBody(
    onBackClick: () -> Unit,
    onGetStartedClick: () -> Unit,
    onScreenViewed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, so the view is reported once per entry into composition. Recompositions do
    // not repeat it, but coming back to this step after it has left composition does.
    LaunchedEffect(Unit) {
        onScreenViewed()
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        Text(
            text = stringResource(R.string.bio_site_linked_stores_connect_squarespace_title),
            style = UnfoldTheme.typography.largeTitleMedium,
        )
        Text(
            text = stringResource(R.string.bio_site_linked_stores_connect_squarespace_no_stores),
            style = UnfoldTheme.typography.bodyBook,
            color = UnfoldTheme.colors.secondaryText,
        )
        Text(
            text = stringResource(R.string.bio_site_linked_stores_connect_squarespace_explanation),
            style = UnfoldTheme.typography.bodyBook,
            color = UnfoldTheme.colors.secondaryText,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // This is the wrapped handler: it pops back to the provider list, or leaves the
            // onboarding when this step was the one the onboarding opened on.
            UnfoldButton(
                modifier = Modifier
                    .weight(1f),
                style = UnfoldButton.Style.OutlinedGray,
                text = stringResource(R.string.bio_site_action_back),
                onClick = onBackClick,
            )
            // Get started goes straight to the caller's onDoneClick without touching the inner
            // back stack.
            UnfoldButton(
                modifier = Modifier
                    .weight(1f),
                style = UnfoldButton.Style.Filled,
                text = stringResource(R.string.bio_site_action_get_started),
                onClick = onGetStartedClick,
            )
        }
    }
}

@Composable
private fun GetStartedWithSquarespaceHeader(modifier: Modifier = Modifier) {
    val assetsUrl = rememberMobileAssetsImagesUrl()

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AsyncImage(
            model = "$assetsUrl/linked-stores/squarespace-logo.png",
            contentDescription = null,
        )
        // The two weighted spacers share any leftover height in a 5:95 ratio, so the punch line
        // sits just below the logo and the free space gathers at the bottom.
        Spacer(
            modifier = Modifier
                .weight(0.05f)
        )
        AsyncImage(
            model = "$assetsUrl/linked-stores/squarespace-punch-line.png",
            contentDescription = null,
        )
        Spacer(
            modifier = Modifier
                .weight(0.95f)
        )
    }
}

@Composable
private fun ImportFromThirdPartyBody(
    title: String,
    description: String,
    placeholder: String,
    onBackClick: () -> Unit,
    onImportFromWebsiteClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Shared by the display field and the input view: the field uses it to request the keyboard,
    // and the editor uses it to show the input.
    val state = rememberBioSiteSectionEditorState()
    // Holds the last submitted address and survives recomposition through remember. It is not
    // saved, so it resets to empty when this destination leaves composition.
    var content by remember {
        mutableStateOf("")
    }

    // Positional arguments: editor state, visible content, the input view factory and an
    // IME-padded modifier. The factory opens a single-line text input that starts from an empty
    // string rather than from content. It strips spaces as the user types, turning "my shop" into
    // "myshop", and writes the submitted value into content.
    BioSiteSectionEditor(
        state,
        {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 20.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    style = UnfoldTheme.typography.largeTitleMedium,
                )
                Spacer(
                    modifier = Modifier
                        .size(8.dp)
                )
                Text(
                    text = description,
                    style = UnfoldTheme.typography.bodyBook,
                    color = Gray500,
                )
                // Display only: it shows content, or the placeholder while content is empty. A tap
                // asks the editor state to show the keyboard, which brings up the input configured
                // below.
                BioSiteEditorFakeTextField(
                    text = content,
                    placeholder = placeholder,
                    onClick = { state.showKeyboard() },
                    modifier = Modifier
                        .padding(
                            top = 20.dp,
                            bottom = 30.dp,
                        ),
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(20.dp)
                ) {
                    // Uses the same wrapped back handler as the intro step, so it pops to the
                    // previous inner step or exits the onboarding.
                    UnfoldButton(
                        modifier = Modifier
                            .weight(1f),
                        text = stringResource(R.string.bio_site_action_back),
                        onClick = onBackClick,
                        style = UnfoldButton.Style.OutlinedGray,
                    )
                    // Connect passes whatever content holds at tap time, which is an empty string
                    // if nothing has been submitted yet.
                    UnfoldButton(
                        modifier = Modifier
                            .weight(1f),
                        text = stringResource(R.string.bio_site_action_connect),
                        onClick = { onImportFromWebsiteClick(content) },
                        style = UnfoldButton.Style.Filled,
                    )
                }
            }
        },
        { inputView: BioSiteEditorInputView ->
            inputView.openInput(
                "",
                placeholder,
                BioSiteEditorInputView.InputType.Text(
                    singleLine = true,
                    // Store addresses are entered without spaces.
                    transformation = { it.replace(" ", "") },
                ),
                onSubmitValue = { content = it },
            )
        },
        modifier
            .imePadding(),
    )
}
