/*
 * Loads a server-driven screen by name, maps its node model to a UI state and publishes it through
 * a StateFlow that starts as the loading state. initializeComponents first starts collecting the
 * repository's screen flow together with the authentication state, then awaits a refresh, and only
 * after that subscribes to the event bus. Bus events can drop a node from the current state or
 * retry the refresh. Selecting a template looks it up, sends a create-project command and records
 * an analytics event.
 */
package com.torlavio.unfold.sdui.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.android.util.logging.FeatureDebugLogger
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.sdui.data.repositories.ScreensRepository
import com.torlavio.unfold.sdui.domain.SduiEnvironmentRepository
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.eventbus.SduiRequestNodeRemovalByIdEvent
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory
import com.torlavio.unfold.sdui.presentation.nodes.local.content_error.SduiContentErrorRetryClickedEvent
import com.torlavio.unfold.sdui.presentation.nodes.local.content_error.SduiContentErrorState
import com.torlavio.unfold.sdui.presentation.nodes.local.loading.SduiLoadingState
import com.torlavio.unfold.sdui.util.asDiscoveryAnalyticsPage
import com.torlavio.unfold.templatedatakit.extensions.inferCollectionId
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker
import com.mellevik.templatedatakit.models.TemplateModel
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SduiViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val screensRepository: ScreensRepository,
    private val sduiEnvironmentRepository: SduiEnvironmentRepository,
    private val logger: FeatureDebugLogger,
    private val stateMapperFactory: SduiStateMapperFactory,
    private val eventBus: SduiEventBus,
    private val dispatchers: CoroutineDispatchers,
    private val errorReporter: ErrorReporter,
    private val discoveryTracker: DiscoveryTemplateTracker,
    private val templatePreviewRepository: TemplatePreviewRepository,
) : BaseViewModel() {

    /**
     * Both values are backed by the SavedStateHandle and feed every refresh call.
     */
    private var screenName by savedStateHandle.savedState<String>()
    private var fallbackToLocalCache by savedStateHandle.savedState<Boolean>()
    private val _state = MutableStateFlow<SduiNodeState>(SduiLoadingState)
    val state = _state.asStateFlow()

    private suspend fun collectScreenState() {
        // The collector is launched before the refresh below, so data emitted by that refresh is
        // observed. combine remaps the latest screen data whenever either flow emits, so an
        // authentication change re-renders the screen even when its data is unchanged.
        screensRepository
            .getScreenDataFlow(screenName)
            .filterNotNull()
            .combine(sduiEnvironmentRepository.userAuthenticationState()) { screenData, _ ->
                updateScreen(screenData)
            }.launchIn(viewModelScope)

        // A failed refresh is reported, not rethrown, so initializeComponents still goes on to
        // subscribe to bus events.
        try {
            screensRepository.refreshScreenData(screenName, fallbackToLocalCache = fallbackToLocalCache)
        } catch (error: Throwable) {
            errorReporter.e(LOG_TAG, error)
        }
    }

    private fun handleEvent(event: SduiEvent) {
        logger.d("Received SDUI event -> $event")

        // A removal event returns early, a retry event refreshes, and any other event is only
        // logged.
        if (event is SduiRequestNodeRemovalByIdEvent) {
            handleRemoveNodeEvent(event.nodeId)
            return
        }
        if (event is SduiContentErrorRetryClickedEvent) {
            handleRetryEvent()
        }
    }

    private fun handleRemoveNodeEvent(nodeIdToRemove: String) {
        // update applies dropNode to whatever state is current at that moment, so a removal is not
        // lost to a concurrent state change.
        _state.update { state -> state.dropNode(nodeIdToRemove) }
    }

    private fun handleRetryEvent() {
        viewModelScope.launch {
            try {
                screensRepository.refreshScreenData(screenName, fallbackToLocalCache = fallbackToLocalCache)
            } catch (error: Throwable) {
                errorReporter.e(LOG_TAG, error)
            }
        }
    }

    private fun reportSduiContentError() {
        // This runs before the new state is assigned, so it compares against the previous state.
        // For example, two error mappings in a row produce one report, because the second sees an
        // error state already set.
        if (_state.value !is SduiContentErrorState) {
            errorReporter.e(LOG_TAG, "SDUI failed to load the screen \"$screenName\".")
        }
    }

    private fun sendUserUsesTemplateEvent(template: TemplateModel) {
        val screen = template.asDiscoveryAnalyticsPage() ?: return
        discoveryTracker.userUsesTemplate(screen, template.templateId, template.inferCollectionId)
    }

    private suspend fun updateScreen(screenData: SduiNodeModel) {
        logger.i("Updating $screenName screen data")
        withContext(dispatchers.default) {
            // A null mapping returns early and keeps the previous state on screen.
            val mappedState = stateMapperFactory.map(screenData)
                ?: return@withContext

            if (mappedState is SduiContentErrorState) {
                reportSduiContentError()
            }

            // Mapping runs on the default dispatcher, but the state is written on the main
            // dispatcher.
            withContext(dispatchers.main) {
                _state.value = mappedState
            }
        }
    }

    override suspend fun initializeComponents() {
        collectScreenState()

        // Events are subscribed only after collectScreenState returns, which is after the initial
        // refresh has finished or failed.
        eventBus.events
            .onEach { handleEvent(it) }
            .flowOn(Dispatchers.Main) // Will process events on the main thread (sequentially they come)
            .launchIn(viewModelScope)
    }

    fun userSelectedTemplate(templateId: String) {
        viewModelScope.launch {
            val template = templatePreviewRepository.getTemplate(templateId)

            // An unknown template id is reported and nothing else happens: no command is sent and
            // no tracking is recorded.
            if (template == null) {
                errorReporter.e(
                    LOG_TAG,
                    "User selected a template ($templateId) which wasn't available from the template repository"
                )
                return@launch
            }

            // The command is sent before tracking. Tracking is skipped when the template has no
            // analytics page.
            sendCommand(SduiCommand.CreateNewProject(template))

            sendUserUsesTemplateEvent(template)
        }
    }

    companion object {
        private const val LOG_TAG = "SduiViewModel"
    }
}
