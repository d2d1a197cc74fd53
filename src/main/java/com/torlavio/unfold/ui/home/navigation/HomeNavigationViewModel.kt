/*
 * Turns home screen interactions into navigation commands sent through BaseViewModel's
 * sendCommand. Template and start from scratch choices first pass showUpsellIfLocked, which stops
 * the flow with an upsell command when the plan is missing. A chosen template is looked up only
 * after any running catalog sync ends. New projects are created on the IO dispatcher between
 * ShowLoader and HideLoader, and the editor opens with a startup action picked from the start from
 * scratch option.
 */
package com.torlavio.unfold.ui.home.navigation

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.data.sync.SyncDeltaIndicator
import com.torlavio.unfold.discovery.domain.common.StartFromScratchSubOption
import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo
import com.torlavio.unfold.discovery.domain.product.DiscoveryProductRepository
import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.domain.project.CreateNewProjectUseCase
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserAnnualProEligibilityUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserSubscriptionUseCase
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.pro.ftu.GetFreeTrialUpsellProductIdUseCase
import com.torlavio.unfold.ui.projects.editor.router.ProjectEditorStartupAction
import com.torlavio.unfold.util.deeplink.DeepLinkHandler
import com.torlavio.unfold.util.deeplink.HandleDeferredDeepLinkUseCase
import com.mellevik.templatedatakit.models.ProductType as TemplateProductType
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The home screen's navigation: the content creator menu and its start from scratch options, new
 * projects (created here, then opened in the editor), templates chosen elsewhere, deep links and
 * the yearly Pro offer. A Plus or Pro item that the user's plan doesn't hold opens the free trial
 * upsell where one is offered, else the subscription screen of that plan.
 */
@HiltViewModel
class HomeNavigationViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val syncDeltaIndicator: SyncDeltaIndicator,
    private val tracker: HomeNavigationTracker,
    private val errorReporter: ErrorReporter,
    private val storeKit: StoreKit,
    private val createNewProjectCase: CreateNewProjectUseCase,
    private val deferredDeepLinkUseCase: HandleDeferredDeepLinkUseCase,
    private val deepLinkHandler: DeepLinkHandler,
    private val checkUserAnnualProEligibilityUseCase: CheckUserAnnualProEligibilityUseCase,
    private val checkUserSubscription: CheckUserSubscriptionUseCase,
    private val getFreeTrialUpsellProductIdUseCase: GetFreeTrialUpsellProductIdUseCase,
    private val productRepository: DiscoveryProductRepository,
    private val templatePreviewRepository: TemplatePreviewRepository,
    private val preferencesRepository: PreferenceRepository,
) : BaseViewModel() {

    /** The planner tab is left out while the remote config turns the feed planner off. */
    fun shouldHidePlannerTab(): Boolean = remoteFeatureConfigProvider.isSocialMobileFeedPlannerDisabled()

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of other types are ignored.
        if (interaction !is HomeNavigationInteraction) return
        when (interaction) {
            is HomeNavigationInteraction.HandleAwaitingDeeplink -> deferredDeepLinkUseCase.handleDeepLink()
            is HomeNavigationInteraction.HandleDeeplink -> deepLinkHandler.handle(interaction.path)
            is HomeNavigationInteraction.ContentCreatorMenuClicked ->
                sendCommand(HomeNavigationCommand.ShowOptionsBottomDialog)
            is HomeNavigationInteraction.OpenProYearlyOfferUpsell -> {
                // Eligibility is checked when the interaction arrives, and an ineligible user gets
                // no command.
                if (checkUserAnnualProEligibilityUseCase.execute()) {
                    sendCommand(HomeNavigationCommand.ShowOfferUpsell)
                }
            }
            is HomeNavigationInteraction.CreateVideoReel -> sendCommand(
                interaction.templateId
                    ?.let { HomeNavigationCommand.StartsNewVideoEditProjectWithTemplate(it) }
                    ?: HomeNavigationCommand.StartsNewVideoEditProjectFromScratch
            )
            is HomeNavigationInteraction.StartFromScratchItemSelected -> startFromScratchItemSelected(interaction.templateInfo)
            is HomeNavigationInteraction.StartFromScratchSubOptionSelected -> {
                // Menus are hidden first, in the same order as the one-level path in
                // startFromScratchItemSelected.
                sendCommand(HomeNavigationCommand.HideContentCreatorMenuScreens)
                sendCommand(HomeNavigationCommand.StartFromScratch(interaction.templateInfo, interaction.option))
            }
            is HomeNavigationInteraction.TemplateSelected -> templateSelected(interaction.templateId)
            is HomeNavigationInteraction.CreateNewProject -> createNewProject(interaction)
        }
    }

    private suspend fun startFromScratchItemSelected(templateInfo: StartFromScratchTemplateInfo) {
        // PRO and PLUS map to a plan. Any other product type needs none and is never locked.
        val requiredPlan = when (templateInfo.productType) {
            ProductType.PRO -> SubscriptionType.Pro
            ProductType.PLUS -> SubscriptionType.Plus
            else -> null
        }
        if (showUpsellIfLocked(requiredPlan, EntryPointBenefit.FromScratch)) return
        // Null or empty sub options start the project at once; otherwise the sub menu lets the
        // user pick one first.
        if (!templateInfo.subOptions.isNullOrEmpty()) {
            sendCommand(HomeNavigationCommand.ShowContentCreatorSubMenuScreen(templateInfo))
        } else {
            sendCommand(HomeNavigationCommand.HideContentCreatorMenuScreens)
            sendCommand(HomeNavigationCommand.StartFromScratch(templateInfo))
        }
    }

    private suspend fun templateSelected(templateId: String) {
        // While the catalog sync runs, a new template may not be stored yet: wait for its end.
        if (syncDeltaIndicator.syncStateFlow.value) {
            // The loader is shown only while a sync is running; otherwise the lookup happens right
            // away.
            sendCommand(HomeNavigationCommand.ShowLoader)
            // first returns at once if the flow already holds false, and otherwise suspends until
            // the sync reports it has finished.
            syncDeltaIndicator.syncStateFlow.first { syncing -> !syncing }
            sendCommand(HomeNavigationCommand.HideLoader)
        }
        val template = templatePreviewRepository.getTemplate(templateId)
        // A missing template sends no command: it is reported and the selection ends.
        if (template == null) {
            errorReporter.e(TAG, "Unable to start a project: template '$templateId' not found")
            return
        }
        val requiredPlan = when (template.productType) {
            TemplateProductType.Pro -> SubscriptionType.Pro
            TemplateProductType.Plus -> SubscriptionType.Plus
            else -> null
        }
        // Same check as start from scratch, but the upsell names templates as the entry point.
        if (showUpsellIfLocked(requiredPlan, EntryPointBenefit.Templates)) return
        sendCommand(HomeNavigationCommand.StartNewProject(template))
    }

    private suspend fun createNewProject(request: HomeNavigationInteraction.CreateNewProject) {
        // Every path out of the try hides the loader again, except cancellation.
        sendCommand(HomeNavigationCommand.ShowLoader)
        try {
            // Creating the project runs on the IO dispatcher. A null result is turned into an
            // exception so the catch below hides the loader and reports it.
            val story = withContext(dispatchers.io) {
                createNewProjectCase.execute(
                    name = "",
                    projectType = request.projectType,
                    aspectRatio = request.aspectRatio,
                    packId = request.productId,
                    orderNumber = request.orderNumber,
                    fromScratch = request.fromScratch,
                )
            } ?: throw IllegalStateException("No project was created")
            // Tracked before HideLoader, so a tracker failure also lands in the catch.
            tracker.userCreatedNewProject(story)
            sendCommand(HomeNavigationCommand.HideLoader)
            // Example: a MEDIA option on a story whose pages have order numbers 2, 0 and 1 opens
            // the media picker on the page numbered 0. With null or empty storyItems, as with
            // BLANK or no option, the editor opens with no action.
            val startupAction = when (request.fromScratchOption?.type) {
                StartFromScratchSubOption.Type.TEMPLATE -> ProjectEditorStartupAction.OpenTemplatePicker
                StartFromScratchSubOption.Type.MEDIA -> story.storyItems
                    ?.minByOrNull { it.orderNumber }
                    ?.let { page -> ProjectEditorStartupAction.OpenMediaPicker(page.id) }
                StartFromScratchSubOption.Type.BLANK, null -> null
            }
            sendCommand(HomeNavigationCommand.StartStoryEditScreen(story.id, startupAction))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops as cancelled instead of being
            // reported as an error; the loader is then left as it is.
            throw e
        } catch (e: Exception) {
            // Any other failure, including the null project, hides the loader and is reported
            // under TAG.
            sendCommand(HomeNavigationCommand.HideLoader)
            errorReporter.e(TAG, e)
        }
    }

    /**
     * True where [requiredPlan] is a plan that the user doesn't hold (Plus is held by any paid
     * plan); the upsell is then shown.
     */
    private suspend fun showUpsellIfLocked(requiredPlan: SubscriptionType?, entryPoint: EntryPointBenefit): Boolean {
        // A null plan is never locked.
        val locked = when (requiredPlan) {
            SubscriptionType.Pro -> !checkUserSubscription.isPro()
            SubscriptionType.Plus -> !checkUserSubscription.isPaid()
            null -> false
        }
        // The null test adds nothing to locked, but it lets requiredPlan be used as non-null in
        // ShowUpsell below.
        if (!locked || requiredPlan == null) return false
        // When this returns an id, the free trial offer replaces the plan upsell. With null, the
        // plan's subscription screen opens with the given entry point.
        val freeTrialProductId = getFreeTrialUpsellProductIdUseCase()
        sendCommand(
            freeTrialProductId
                ?.let { HomeNavigationCommand.ShowFreeTrialUpsell(it) }
                ?: HomeNavigationCommand.ShowUpsell(requiredPlan, entryPoint)
        )
        // True tells the caller the upsell was sent and it must stop.
        return true
    }

    private companion object {
        /**
         * Tag for errors reported by this view model.
         */
        const val TAG = "HomeNavigationViewModel"
    }
}
