/*
 * Shows a bio site's email automations as a scrolling list built from EmailAutomationsViewModel's
 * screen state. The public router collects that state. It asks the view model to refresh when the
 * bio site changes or when the BioSiteViewModel emits RefreshContent, and it turns
 * OpenEmailAutomationsExplainer commands into onViewAutomationClick calls. The private overload
 * always draws a title, then one branch for the current state: a spinner, an empty placeholder,
 * active and draft sections with a create button, or an error placeholder with retry. Clicks never
 * call onViewAutomationClick directly; they reach the view model as interactions and come back as
 * commands.
 */
package com.torlavio.unfold.biosite.presentation.emailautomations

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.architecture.compose.LocalComponentActivity
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.emailautomations.EmailAutomation
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.home.BioSiteCommand
import com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel
import com.torlavio.unfold.biosite.presentation.home.TabContentPlaceholder
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.text.uppercasePluralStringResource
import com.torlavio.unfold.library.design.compose.text.uppercaseStringResource
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.container.LocalParentContainerInfo
import com.torlavio.unfold.library.design.container.overlappingBottomNavHeight
import kotlinx.coroutines.flow.filterIsInstance

/**
 * bioSiteViewModel is taken from the store of LocalComponentActivity.current instead of the
 * nearest owner. Its RefreshContent commands therefore come from the instance held by that
 * activity.
 */
@Composable
fun EmailAutomationsScreenRouter(
    emailAutomationsViewModel: EmailAutomationsViewModel = hiltViewModel(),
    bioSiteViewModel: BioSiteViewModel = hiltViewModel(viewModelStoreOwner = LocalComponentActivity.current),
    bioSite: BioSite,
    onViewAutomationClick: (String?) -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and it
    // resumes with the latest state.
    val screenState by emailAutomationsViewModel.screenState.collectAsStateWithLifecycle()

    // The collectors and click lambdas below read currentBioSite rather than the bioSite
    // parameter. Without this, the long-running effects would keep using the bio site captured
    // when they first started.
    val currentBioSite by rememberUpdatedState(newValue = bioSite)
    // Runs on first composition and again whenever the bio site key changes, so each new bio site
    // triggers one RefreshRequested.
    LaunchedEffect(key1 = currentBioSite) {
        emailAutomationsViewModel.interact(EmailAutomationsInteraction.RefreshRequested(currentBioSite))
    }

    // The key is the lifecycle owner's string form, so this collector restarts only when that
    // string changes, not when the bio site changes. It forwards RefreshContent as a refresh of
    // the current bio site and ignores every other BioSiteCommand.
    LaunchedEffect(key1 = LocalLifecycleOwner.current.toString()) {
        bioSiteViewModel.commandFlow
            .filterIsInstance<BioSiteCommand>()
            .collect { command ->
                if (command is BioSiteCommand.RefreshContent) {
                    emailAutomationsViewModel.interact(EmailAutomationsInteraction.RefreshRequested(currentBioSite))
                }
            }
    }
    // Also keyed on the lifecycle owner, and it lives as long as that key stays the same. The when
    // has a single branch, so any new EmailAutomationsCommand subtype needs a branch added here.
    LaunchedEffect(key1 = LocalLifecycleOwner.current.toString()) {
        emailAutomationsViewModel.commandFlow
            .filterIsInstance<EmailAutomationsCommand>()
            .collect { command ->
                when (command) {
                    is EmailAutomationsCommand.OpenEmailAutomationsExplainer ->
                        onViewAutomationClick(command.automationId)
                }
            }
    }
    // A row passes its automation's id, and the create buttons pass null; the id handed to
    // onViewAutomationClick comes back through the view model's command.
    EmailAutomationsScreenRouter(
        screenState = screenState,
        onAutomationClick = { automationId ->
            emailAutomationsViewModel.interact(EmailAutomationsInteraction.ViewAutomationClicked(currentBioSite, automationId))
        },
        onRetry = {
            emailAutomationsViewModel.interact(EmailAutomationsInteraction.RefreshRequested(currentBioSite))
        },
    )
}

/**
 * Draws everything from screenState alone and sends all actions out through the two callbacks. It
 * holds no view model reference.
 */
@Composable
private fun EmailAutomationsScreenRouter(
    screenState: EmailAutomationsViewModel.ScreenState,
    onAutomationClick: (String?) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()
    // The bottom padding adds the overlapping navigation height so the last item can scroll clear
    // of it. For example, a 56dp bar gives 20 + 56 = 76dp of bottom padding.
    val bottomNavHeight: Dp = overlappingBottomNavHeight(LocalParentContainerInfo.current)
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(
            bottom = 20.dp + bottomNavHeight,
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The title is the first item in every state, and its key stays fixed.
        item(key = "bio-site-emails-title") {
            Text(
                text = stringResource(id = R.string.bio_site_email_automations_title),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = UnfoldTheme.colors.primaryText,
                style = UnfoldTheme.typography.bodyMedium,
            )
        }
        // Each state adds its own items after the title. Only WithAutomations adds more than one
        // item.
        when (screenState) {
            is EmailAutomationsViewModel.ScreenState.Loading -> {
                item(key = "bio-site-emails-loading") {
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(20.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator()
                    }
                }
            }
            is EmailAutomationsViewModel.ScreenState.NoAutomations -> {
                // In the NoAutomations state, the placeholder's button sends a null id, the same
                // as the create button under the lists.
                item(key = "bio-site-emails-empty") {
                    NoAutomationsContent(
                        onClick = { onAutomationClick(null) },
                    )
                }
            }
            is EmailAutomationsViewModel.ScreenState.WithAutomations -> {
                // A section appears only if it has automations. With no active automations there
                // is no Active heading, and if both lists are empty only the title and the create
                // button show.
                if (screenState.activeAutomations.isNotEmpty()) {
                    emailAutomationsContent(
                        title = R.string.bio_site_email_automations_heading_active,
                        automations = screenState.activeAutomations,
                        onAutomationClick = onAutomationClick,
                    )
                }
                if (screenState.draftAutomations.isNotEmpty()) {
                    emailAutomationsContent(
                        title = R.string.bio_site_email_automations_heading_draft,
                        automations = screenState.draftAutomations,
                        onAutomationClick = onAutomationClick,
                    )
                }
                // The create button comes after both sections. It sends a null id because it does
                // not refer to an existing automation.
                item {
                    UnfoldButton(
                        text = stringResource(id = R.string.bio_site_email_automations_placeholder_action),
                        onClick = { onAutomationClick(null) },
                        style = UnfoldButton.Style.Filled,
                        modifier = Modifier.fillMaxWidth().padding(20.dp),
                    )
                }
            }
            is EmailAutomationsViewModel.ScreenState.Error -> {
                // The error placeholder shows the internet loading message as its body. Retry
                // calls onRetry, which sends RefreshRequested again for the current bio site.
                item(key = "bio-site-emails-error") {
                    TabContentPlaceholder(
                        stringResource(id = R.string.bio_site_email_automations_error_title),
                        stringResource(id = R.string.bio_site_loading_error_internet),
                        stringResource(id = R.string.retry),
                        onRetry,
                    )
                }
            }
        }
    }
}

/**
 * Empty-state layout: a text block, a fixed 40dp gap, then a full-width create button wired to
 * onClick.
 */
@Composable
private fun NoAutomationsContent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val theme = UnfoldTheme
        Text(
            text = stringResource(id = R.string.bio_site_email_automations_placeholder),
            color = theme.colors.primaryText,
            style = theme.typography.bodyBook,
        )
        Spacer(Modifier.height(40.dp))
        UnfoldButton(
            text = stringResource(id = R.string.bio_site_email_automations_placeholder_action),
            onClick = onClick,
            style = UnfoldButton.Style.Filled,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Adds one uppercased heading item and then one item per automation in list order. None of these
 * items gets a key, so Compose tells them apart by position.
 */
private fun LazyListScope.emailAutomationsContent(
    @StringRes title: Int,
    automations: List<EmailAutomation>,
    onAutomationClick: (String?) -> Unit,
) {
    item {
        Text(
            text = uppercaseStringResource(id = title),
            modifier = Modifier.padding(start = 20.dp, top = 22.dp, end = 20.dp),
            color = UnfoldTheme.colors.secondaryText,
            style = UnfoldTheme.typography.label,
        )
    }
    // Each row shares the same onAutomationClick and keeps the 20dp horizontal inset used by the
    // title and headings.
    items(automations) { automation ->
        AutomationItem(
            automation = automation,
            onAutomationClick = onAutomationClick,
            modifier = Modifier.padding(horizontal = 20.dp),
        )
    }
}

/**
 * One automation card. A tap reports automation.id, which the public router passes to the view
 * model as ViewAutomationClicked.
 */
@Composable
private fun AutomationItem(
    automation: EmailAutomation,
    onAutomationClick: (String?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifiers apply in order. The rounded background fills the whole card first, and clickable
    // comes after the 16dp/12dp padding, so the touch area is the inner content region.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = UnfoldTheme.colors.containerBackground,
                shape = UnfoldTheme.shapes.mediumRoundedCornerShape,
            )
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp,
            )
            .clickable { onAutomationClick(automation.id) },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // When the automation has no name, the missing-name string is shown instead.
        Text(
            text = automation.name ?: stringResource(R.string.bio_site_email_automations_missing_name),
            color = UnfoldTheme.colors.primaryText,
            style = UnfoldTheme.typography.bodyMedium,
        )
        Text(
            text = if (automation.allProducts) {
                uppercaseStringResource(id = R.string.bio_site_email_automations_products_all)
            } else {
                uppercasePluralStringResource(
                    R.plurals.bio_site_email_automations_products_quantity,
                    automation.productQuantity,
                    automation.productQuantity,
                )
            },
            color = UnfoldTheme.colors.secondaryText,
            style = UnfoldTheme.typography.captionSmallBook,
        )
    }
}
