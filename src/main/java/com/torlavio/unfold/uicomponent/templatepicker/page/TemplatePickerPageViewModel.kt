/*
 * Builds the state of one template picker page from a collection family. An InitializeComponent
 * interaction starts an observation of the family's components. Each component is paired with its
 * collection info, and components without one are dropped. Every emission then becomes tab buttons
 * plus one flat grid of templates, which is posted to pageState on the main dispatcher. Collection
 * runs in viewModelScope only while the given lifecycle is at least RESUMED. Any other interaction
 * is handled by the base class.
 */
package com.torlavio.unfold.uicomponent.templatepicker.page

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope

import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.device_info.PerformanceClass
import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.discovery.domain.favorite.interactors.ChangeFavoriteTemplateStateUseCase
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamily
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamilyButton
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatesFilter
import com.torlavio.unfold.discovery.domain.templatepicker.interactors.ObserveTemplatePickerCollectionFamilyUseCase
import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.product.interactors.IsProductDownloadedUseCase
import com.torlavio.unfold.product.state.ProductPreviewState
import com.torlavio.unfold.product.state.ProductPreviewTemplateLockedReason
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.product.state.toUiComponentState
import com.torlavio.unfold.subscriptions.domain.interactors.ShouldLockCollectionUseCase
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker
import com.torlavio.unfold.uicomponent.templatepicker.base.BaseTemplatePickerPageViewModel
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

internal class TemplatePickerPageViewModel @Inject constructor(
    dispatchers: CoroutineDispatchers,
    isProductDownloadedUseCase: IsProductDownloadedUseCase,
    favoriteTemplateStateUseCase: ChangeFavoriteTemplateStateUseCase,
    discoveryTemplateTracker: DiscoveryTemplateTracker,
    shouldLockCollectionUseCase: ShouldLockCollectionUseCase,
    templatePreviewRepository: TemplatePreviewRepository,
    errorReporter: ErrorReporter,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val devicePerformanceClass: Lazy<PerformanceClass>,
    private val observeCollectionFamilyUseCase: ObserveTemplatePickerCollectionFamilyUseCase,
    private val preferences: PreferenceRepository
) : BaseTemplatePickerPageViewModel(
    dispatchers = dispatchers,
    isProductDownloadedUseCase = isProductDownloadedUseCase,
    favoriteTemplateStateUseCase = favoriteTemplateStateUseCase,
    shouldLockCollectionUseCase = shouldLockCollectionUseCase,
    templatePreviewRepository = templatePreviewRepository,
    preferences = preferences,
    discoveryTemplateTracker = discoveryTemplateTracker,
    errorReporter = errorReporter
) {
    /**
     * Latest merged list from the observed flow. It is null until the first emission and is
     * replaced wholesale on each one.
     */
    private var productStateList: List<MergedComponentState>? = null

    /**
     * Starts as Loading.FromEmpty, so observers see a loading state before the first page state is
     * posted.
     */
    private val internalPageState by lazy {
        MutableLiveData<ComponentState<TemplatePickerPageState>>(ComponentState.Loading.FromEmpty)
    }
    val pageState: LiveData<ComponentState<TemplatePickerPageState>> get() = internalPageState

    /**
     * Creates a list of templates to display. The [productState] has a list of [ProductPreviewState], which has
     * its own list of [ProductPreviewTemplateState]. All those templates are put into a single list so that it could be
     * displayed into a single grid view.
     * @param [productState] data together with [CollectionInfo] with the current state of product/ template
     * @return list of templates [ProductPreviewTemplateState] and other items that should be displayed,
     * in format of [TemplateAdapterItem]
     */
    private suspend fun createListOfTemplates(
        productState: List<MergedComponentState>
    ): List<TemplateAdapterItem> {
        val templateList = mutableListOf<TemplateAdapterItem>()

        // Keeps thumbnail videos only when the device's performance level is at least the level of
        // the remotely configured minimum class. For example, a minimum level of 2 keeps videos on
        // a level 3 device and drops them on a level 1 device.
        val shouldLoadVideos = PerformanceClass.byKey(remoteFeatureConfigProvider.getUnfoldStabilityHlsDeviceClassMinLevel()).level <=
            devicePerformanceClass.get().level

        // Every group after the first is preceded by a header carrying its title, so the first
        // group has no header.
        productState.forEachIndexed { index, product ->
            if (index > 0) templateList.add(TemplateAdapterItem.HeaderSeparator(product.title))
            templateList += product.templates.map { template ->
                val preview = template.template.thumbnail
                template.copy(
                    template = template.template.copy(
                        thumbnail = preview.copy(
                            video = preview.video.takeIf { shouldLoadVideos }
                        )
                    ),
                    isLocked = if (template.lockedReason == ProductPreviewTemplateLockedReason.NEEDS_TO_FOLLOW_UNFOLD) {
                        // Templates locked only because the user must follow on Instagram unlock
                        // once the preference records the follow. Templates locked for any other
                        // reason keep their existing flag.
                        !preferences.hasUserAlreadyFollowUnfoldOnInstagram()
                    } else {
                        template.isLocked
                    }
                )
            }.map {
                TemplateAdapterItem.Template(
                    it
                )
            }

            // Pads a group with an odd template count to an even number of cells. For example, 5
            // templates become 5 template items plus one empty space, so the next header starts
            // after an even count.
            if (product.templates.size % 2 != 0) templateList += TemplateAdapterItem.EmptyTemplateSpace
        }

        return templateList
    }

    private suspend fun createMapOfButtons(
        familyButton: TemplatePickerFamilyButton?,
        productStates: List<MergedComponentState>
    ): Map<String, TemplatePickerFamilyButton> {
        // Takes the map from the base class's buildMapOfButtons and sets each button's
        // templatesSize. The size is the template count of the state whose groupId equals the map
        // key, or 0 if no state matches. Runs on the default dispatcher.
        return withContext(dispatchers.default) {
            buildMapOfButtons(productStates, familyButton).mapValues {
                it.value.copy(
                    templatesSize = productStates.find { state -> state.groupId == it.key }?.templates?.size ?: 0
                )
            }
        }
    }

    private suspend fun startObservingComponentInteraction(
        collectionFamily: TemplatePickerFamily,
        aspectRatio: String,
        lifecycle: Lifecycle,
        vararg filters: TemplatesFilter
    ) {
        // Both values are stored in the base class before observing, and each page state reads
        // aspectRatio at the time it is emitted.
        this.aspectRatio = aspectRatio
        this.filters = filters.toList()

        // Every InitializeComponent call launches a new collection. flowWithLifecycle cancels the
        // upstream below RESUMED and restarts it on resume. flowOn runs the use case, mapping and
        // onEach work on the default dispatcher.
        observeCollectionFamilyUseCase.execute(collectionFamily, *filters)
            .map {
                // Dropping pairs with null collection info here guarantees that the requireNotNull
                // below never throws.
                it.map { component -> component.toUiComponentState() to component.product }
                    .filter { (_, collectionInfo) -> collectionInfo != null }
                    .map { (component, collection) ->
                        MergedComponentState(
                            component = component,
                            collectionInfo = requireNotNull(collection)
                        )
                    }
            }
            .onEach { state ->
                productStateList = state
                // The tab map and template list are both built from the same emission before one
                // TemplatePickerPageState is assembled, so tabs and grid always match.
                createMapOfButtons(
                    familyButton = collectionFamily.button,
                    productStates = state
                ).also { tabButtonsMap ->
                    createListOfTemplates(state).also { listOfTemplates ->
                        TemplatePickerPageState(
                            tabs = tabButtonsMap,
                            templates = listOfTemplates,
                            aspectRatio = this.aspectRatio
                        ).also {
                            // Only the page update hops to the main dispatcher. The heavier list
                            // and map building stays on the default dispatcher.
                            withContext(dispatchers.main) {
                                updatePageState(it)
                            }
                        }
                    }
                }
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .flowOn(dispatchers.default)
            .launchIn(viewModelScope)
    }


    private fun updatePageState(state: TemplatePickerPageState) {
        internalPageState.value = ComponentState.Success(state)
    }

    /**
     * Only InitializeComponent is handled here; its filters array is spread back into the vararg
     * parameter.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) = when(interaction) {
        is TemplatePickerPageInteraction.InitializeComponent -> interaction.run {
            startObservingComponentInteraction(
                collectionFamily = collectionFamily,
                aspectRatio = aspectRatio,
                lifecycle = lifecycle,
                filters = *filters
            )
        }
        else -> super.handleUserInteraction(interaction)
    }

    /**
     * Pairs a component with the non-null collection info it was merged with. The inline accessors
     * expose the component's group id, templates and title directly.
     */
    data class MergedComponentState(
        val component: ProductPreviewState,
        val collectionInfo: CollectionInfo,
    ) {
        inline val groupId get() = component.groupId
        inline val templates get() = component.templates
        inline val title get() = component.title
    }
}
