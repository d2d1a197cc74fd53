/*
 * Renders the payments tab as one lazy list whose rows follow the payments view model's screen
 * state, and turns taps and view model commands into interactions or host callbacks. A load starts
 * when the site changes, when the activity-wide BioSiteViewModel emits RefreshContent, and when
 * the list is scrolled to its last row. Navigation commands map onto the host callbacks, except
 * onboarding, which launches an activity whose result feeds CompleteSectionOnboarding back in.
 * currentSite lets the long-lived effects and lambdas use the latest site without being restarted.
 */
package com.torlavio.unfold.biosite.presentation.payments

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.architecture.compose.LocalComponentActivity
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.payments.Order
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionDeepLink
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionOnboardingActivityResult
import com.torlavio.unfold.biosite.presentation.edit.sections.getOnboardingIntent
import com.torlavio.unfold.biosite.presentation.edit.sections.asPageTabTitle
import com.torlavio.unfold.biosite.presentation.home.BioSiteCommand
import com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel
import com.torlavio.unfold.biosite.presentation.home.TabContentError
import com.torlavio.unfold.biosite.presentation.home.TabContentPlaceholder
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.container.LocalParentContainerInfo
import com.torlavio.unfold.library.design.container.overlappingBottomNavHeight
import java.text.DateFormat
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The section types that take payments, offered to a site that has none; the locked link only
 * while the paywall is not deprecated.
 */
private val paymentSectionTypes = listOf(
    SectionType.SECTION_SUPPORT,
    SectionType.SECTION_CROWDFUNDING,
    SectionType.SECTION_DIGITAL_DOWNLOAD,
    SectionType.SECTION_LINKS,
)

/**
 * The home's payments tab for [site]: the payment providers' setup and the orders received, page
 * by page. A site without payment sections is offered to add one. The host opens an order
 * ([onOrderSelected]), the payment settings ([onSectionSelected]), the publish flow to share the
 * site ([onPaymentSectionAction]) and a section in the editor ([onEmailSectionAction]).
 */
@Composable
fun BioSitePaymentsScreenRouter(
    site: BioSite,
    onOrderSelected: (String, String, Order) -> Unit,
    onSectionSelected: (String) -> Unit,
    onPaymentSectionAction: (String, String) -> Unit,
    onEmailSectionAction: (String, String, String, SectionType, SectionDeepLink?) -> Unit,
    paymentsViewModel: PaymentsReceivedViewModel = hiltViewModel(),
    bioSiteViewModel: BioSiteViewModel = hiltViewModel(viewModelStoreOwner = LocalComponentActivity.current),
) {
    // Collected with lifecycle awareness, so state updates pause while the lifecycle is below
    // started.
    val screenState by paymentsViewModel.screenState.collectAsStateWithLifecycle()
    // The effects and click lambdas read the site through this holder, so collectors launched once
    // still see the newest site rather than the one captured at launch.
    val currentSite by rememberUpdatedState(newValue = site)
    val listState = rememberLazyListState()
    // Short, locale-dependent date format, built once and shared by every order row.
    val dateFormat: DateFormat = remember { DateFormat.getDateInstance(DateFormat.SHORT) }
    val context = LocalContext.current
    // The result carries the id of the section the onboarding created; a null result or a null
    // value sends nothing to the view model.
    val onboardingLauncher = rememberLauncherForActivityResult(SectionOnboardingActivityResult()) { result ->
        result?.value?.let { sectionId ->
            paymentsViewModel.interact(PaymentsReceivedInteraction.CompleteSectionOnboarding(currentSite, sectionId))
        }
    }

    // Runs on first composition and again whenever the site changes, so a new site always triggers
    // a fresh load.
    LaunchedEffect(key1 = currentSite) {
        paymentsViewModel.interact(PaymentsReceivedInteraction.RefreshRequested(currentSite))
    }

    // Keyed on the lifecycle owner's toString, so this collector is relaunched only when that
    // string changes; otherwise it lives as long as this composition.
    LaunchedEffect(key1 = LocalLifecycleOwner.current.toString()) {
        // bioSiteViewModel defaults to the activity's store, so refresh commands sent to the
        // activity-wide view model reach this tab and reload the current site.
        bioSiteViewModel.commandFlow
            .filterIsInstance<BioSiteCommand.RefreshContent>()
            .collect { paymentsViewModel.interact(PaymentsReceivedInteraction.RefreshRequested(currentSite)) }
    }

    LaunchedEffect(key1 = LocalLifecycleOwner.current.toString()) {
        // Narrows the command flow to PaymentsReceivedCommand so the when below can match its
        // cases; any other values are dropped.
        paymentsViewModel.commandFlow
            .filterIsInstance<PaymentsReceivedCommand>()
            .collect { command ->
                when (command) {
                    // Payment settings are opened with the site id alone; the share and section
                    // cases also pass the url.
                    PaymentsReceivedCommand.NavigateToPaymentSettings -> onSectionSelected(currentSite.id)
                    PaymentsReceivedCommand.NavigateToShareSheet ->
                        onPaymentSectionAction(currentSite.id, currentSite.url)
                    is PaymentsReceivedCommand.NavigateToSection -> onEmailSectionAction(
                        currentSite.id,
                        currentSite.url,
                        command.sectionId,
                        command.sectionType,
                        command.sectionDeepLink,
                    )
                    // The onboarding types are created by their onboarding, as the section manager
                    // does; the section it made is then completed.
                    is PaymentsReceivedCommand.OpenOnboardingSection -> command.sectionType
                        .getOnboardingIntent(context, currentSite.id, currentSite.url)
                        ?.let(onboardingLauncher::launch)
                }
            }
    }

    // The next page is asked for once the last row comes into view.
    LaunchedEffect(listState) {
        // Emits true while the last visible row is the list's last item, and distinctUntilChanged
        // plus filter give one request for each change from false to true, not one per frame. For
        // example, with 20 rows and rows 14 to 19 visible, 19 >= 19 is true. With nothing visible
        // the index falls back to 0, and an empty list gives 0 >= -1, which is also true.
        snapshotFlow {
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // The count includes the options, title, footer and loading rows, not just orders, so
            // the last row may be a footer rather than an order.
            lastVisible >= listState.layoutInfo.totalItemsCount - 1
        }
            .distinctUntilChanged()
            .filter { it }
            .collect { paymentsViewModel.interact(PaymentsReceivedInteraction.NextPageRequested(currentSite)) }
    }

    // One lambda, reused by the options row in each of the three loaded states.
    val setupPayments = { paymentsViewModel.interact(PaymentsReceivedInteraction.SetupPaymentMethod(currentSite)) }

    // The bottom padding adds the height of any bottom navigation that overlaps the container, so
    // the last row can scroll clear of it.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = 20.dp + overlappingBottomNavHeight(LocalParentContainerInfo.current)),
    ) {
        // Reading the state into a local val lets the branches smart-cast it; the delegated
        // property cannot be smart-cast.
        when (val state = screenState) {
            is PaymentsReceivedViewModel.ScreenState.Loading ->
                item(content = ComposableSingletonsBioSitePaymentsScreenRouterKt.sectionLoadingItem)
            is PaymentsReceivedViewModel.ScreenState.Error -> item {
                // Retry reloads the current site, not the one that was showing when the error
                // appeared.
                TabContentError(onRetry = {
                    paymentsViewModel.interact(PaymentsReceivedInteraction.RefreshRequested(currentSite))
                })
            }
            is PaymentsReceivedViewModel.ScreenState.NoPaymentSections -> {
                item {
                    PaymentOptionsItem(state.stripeStoreStatus, state.paypalStoreStatus, setupPayments)
                }
                item {
                    Text(
                        text = stringResource(R.string.bio_site_payments_tab_add_sections_title),
                        style = UnfoldTheme.typography.subtitleMedium,
                        color = UnfoldTheme.colors.primaryText,
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                    )
                }
                // SECTION_LINKS is kept only when the paywall is not deprecated, and the other
                // three types always stay. With isPaywallDeprecated true, three buttons show; with
                // it false, four.
                items(paymentSectionTypes.filter { it != SectionType.SECTION_LINKS || !state.isPaywallDeprecated }) { type ->
                    UnfoldButton(
                        text = stringResource(type.asPageTabTitle()),
                        onClick = {
                            paymentsViewModel.interact(PaymentsReceivedInteraction.AddNewSection(currentSite, type))
                        },
                        style = UnfoldButton.Style.OutlinedGray,
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 6.dp),
                    )
                }
            }
            is PaymentsReceivedViewModel.ScreenState.NoOrders -> {
                item {
                    PaymentOptionsItem(state.stripeStoreStatus, state.paypalStoreStatus, setupPayments)
                }
                item {
                    // The button asks the view model to share instead of calling the host
                    // directly; navigation only happens if a command comes back on the flow above.
                    TabContentPlaceholder(
                        title = stringResource(R.string.bio_site_payments_tab_no_payments_title),
                        subtitle = stringResource(R.string.bio_site_payments_tab_no_payments_pro_tip),
                        buttonText = stringResource(R.string.edit_bio_publish),
                        onClick = {
                            paymentsViewModel.interact(PaymentsReceivedInteraction.ShareBioSite(currentSite))
                        },
                    )
                }
            }
            is PaymentsReceivedViewModel.ScreenState.WithOrders -> {
                item {
                    PaymentOptionsItem(state.stripeStoreStatus, state.paypalStoreStatus, setupPayments)
                }
                // Rows are keyed by orderId, so appending a page keeps the state of existing rows;
                // a duplicate orderId across pages would make LazyColumn throw.
                items(state.orders.orders, key = { it.orderId }) { order ->
                    ReceivedPaymentItem(
                        item = order,
                        onClick = { onOrderSelected(currentSite.id, currentSite.url, order) },
                        dateTimeFormatter = dateFormat,
                    )
                }
                when {
                    // Loading takes precedence over the end marker. When there are more pages and
                    // nothing is loading, no footer is added, so the last order is the last row
                    // and reaching it asks for the next page.
                    state.loadingNextPage ->
                        item(content = ComposableSingletonsBioSitePaymentsScreenRouterKt.pageLoadingItem)
                    state.orders.nextPageCursor == null ->
                        item(content = ComposableSingletonsBioSitePaymentsScreenRouterKt.lastPageItem)
                }
            }
        }
    }
}

/**
 * Gives PaymentOptionsComponent the tab's standard padding; either status may be null.
 */
@Composable
private fun PaymentOptionsItem(
    stripeStatus: PaymentsOnboarding.Status?,
    paypalStatus: PaymentsOnboarding.Status?,
    onClick: () -> Unit,
) {
    PaymentOptionsComponent(
        stripeOnboardingStatus = stripeStatus,
        paypalOnboardingStatus = paypalStatus,
        onClick = onClick,
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
    )
}

/**
 * One order received: the customer, the date and the total; the row opens the order.
 */
@Composable
internal fun ReceivedPaymentItem(
    item: Order,
    onClick: () -> Unit,
    dateTimeFormatter: DateFormat,
) {
    // The clickable covers the whole column, divider included.
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight gives this column the width the total does not use, so a long name cannot
            // push the total off screen.
            Column(modifier = Modifier.weight(1f)) {
                // Shows the name when present, otherwise the email, otherwise empty text.
                Text(
                    text = item.customerName ?: item.customerEmail.orEmpty(),
                    style = UnfoldTheme.typography.label,
                    color = UnfoldTheme.colors.primaryText,
                )
                // DateFormat.format takes the millis as a Number and prints the date only, with no
                // time.
                Text(
                    text = dateTimeFormatter.format(item.createdAtMillis),
                    style = UnfoldTheme.typography.captionBook,
                    color = UnfoldTheme.colors.secondaryText,
                )
            }
            Text(
                text = item.grandTotal.getDisplayString(),
                style = UnfoldTheme.typography.label,
                color = UnfoldTheme.colors.primaryText,
            )
        }
        // The divider closes every row, including the last one.
        UnfoldDivider()
    }
}
