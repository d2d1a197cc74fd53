/*
 * Holds the state of a tab container node and rewrites it when events arrive from the SDUI event
 * bus: tab navigation, search bar queries, quick search shortcuts and favorite coachmark
 * dismissal. The first state given to updateState is kept as originalState. Searches filter nodes
 * from that original state, not from the current one, so earlier result lists never feed into
 * later searches. The latest query for each search bar node is stored in tabQueryMap and replayed
 * after each later updateState, so an active search survives a state refresh. Shortcut events are
 * turned into search bar query events and dispatched to the bus instead of being applied here.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tab_container

import androidx.lifecycle.coroutineScope
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.library.design.compose.tabs.asRemote
import com.torlavio.unfold.library.design.compose.tabs.setSelected
import com.torlavio.unfold.sdui.data.usecases.DismissCoachMarkUseCase
import com.torlavio.unfold.sdui.domain.deeplink.SduiTabPath
import com.torlavio.unfold.sdui.domain.models.nodes.SduiQuickSearchShortcut
import com.torlavio.unfold.sdui.domain.models.nodes.SduiSearchSource
import com.torlavio.unfold.sdui.presentation.eventbus.SduiCommonEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.eventbus.SduiRequestNodeRemovalByIdEvent
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.Searchable
import com.torlavio.unfold.sdui.presentation.nodes.favorite_coachmark.SduiFavoriteCoachmarkDismissedEvent
import com.torlavio.unfold.sdui.presentation.nodes.favorite_coachmark.SduiFavoriteCoachmarkState
import com.torlavio.unfold.sdui.presentation.nodes.local.product_not_found.SduiProductNotFoundState
import com.torlavio.unfold.sdui.presentation.nodes.product.SduiProductEvent
import com.torlavio.unfold.sdui.presentation.nodes.quicksearch.SduiQuickSearchEvent
import com.torlavio.unfold.sdui.presentation.nodes.quicksearch.SduiQuickSearchState
import com.torlavio.unfold.sdui.presentation.nodes.search_bar.SduiSearchBarEvent
import com.torlavio.unfold.sdui.presentation.nodes.search_bar.SduiSearchBarState
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class SduiTabContainerRelay @Inject constructor(
    eventBus: SduiEventBus,
    private val discoveryTracker: DiscoveryTemplateTracker,
    private val dismissCoachMarkUseCase: DismissCoachMarkUseCase,
    private val templatePreviewRepository: TemplatePreviewRepository,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
) : SduiNodeRelay<SduiTabContainerState>(eventBus) {
    /**
     * Stays null until the first updateState call; handlers that need a current state return early
     * while it is null.
     */
    private val _state = MutableStateFlow<SduiTabContainerState?>(null)
    override val state: StateFlow<SduiTabContainerState?> = _state.asStateFlow()

    /** it MUST NOT be modified
     *
     * This represents the initial state and should not be modified to preserve the original nodes
     * */
    private lateinit var originalState: SduiTabContainerState

    override val currentState: SduiTabContainerState? get() = _state.value

    /**
     * Collects coachmark nodes from the content of every tab in the current state and asks the bus
     * to remove each one by id. Only after that does it persist the dismissal and track it. If no
     * coachmark is present, it returns before the use case and the tracker run, so later favorite
     * changes do not repeat them.
     */
    private suspend fun handleDismissFavoriteCoachmark() {
        val allCoachmarkStateNodes: List<SduiFavoriteCoachmarkState> = (_state.value?.tabsState
            ?.tabs ?: emptyList()).flatMap { it.item.content }
            .filterIsInstance<SduiFavoriteCoachmarkState>()

        val allCoachmarkNodeIds = allCoachmarkStateNodes
            .map { relevantNode -> relevantNode.id }
        if (allCoachmarkNodeIds.isEmpty()) return

        allCoachmarkNodeIds.forEach { relevantNodeIds ->
            dispatchToEventBus(SduiRequestNodeRemovalByIdEvent(nodeId = relevantNodeIds))
        }

        dismissCoachMarkUseCase.execute()

        discoveryTracker.userClicksDismissFavoriteCoachmark()
    }

    /**
     * Keyed by search bar node id and holding the last non-empty query event; an empty query
     * removes the entry.
     */
    private val tabQueryMap = mutableMapOf<String, SduiSearchBarEvent.Query>()

    /**
     * Expects originatingTabIndex to be an index into originalState's tabs, because both branches
     * read that tab from the original state.
     */
    private suspend fun handleSearchBarQuery(event: SduiSearchBarEvent.Query, originatingTabIndex: Int) {
        val currentState = _state.value ?: return
        if (event.query.isEmpty()) tabQueryMap.remove(event.nodeId) else tabQueryMap[event.nodeId] = event

        // An empty query clears the search: the originating tab is replaced by its original,
        // unfiltered version and selected, and every other tab is deselected.
        if (event.query.isEmpty()) {
            _state.value = currentState.copy(
                tabsState = currentState.tabsState.copy(
                    tabs = currentState.tabsState.tabs.mapIndexed { i, tab ->
                        if (i == originatingTabIndex) originalState.tabsState.tabs[i].setSelected(true) else tab.setSelected(false)
                    },
                ),
            )
        } else {
            // GLOBAL searches the original content of all tabs; LOCAL searches only the
            // originating tab.
            val searchableNodes: List<SduiNodeState> = when (event.source) {
                SduiSearchSource.GLOBAL -> originalState.tabsState.tabs.flatMap { it.item.content }
                SduiSearchSource.LOCAL -> originalState.tabsState.tabs[originatingTabIndex].item.content
            }

            // A node matches by its own query check or by belonging to a collection found for the query
            val collectionIds = searchCollectionIds(event.query)

            // The cast is guaranteed by the filter. distinctBy keeps the first node for each
            // searchableId, so a product found in two tabs during a GLOBAL search appears once.
            val searchResults: List<SduiNodeState> = searchableNodes.filter { node ->
                node is Searchable && (node.matchQuery(event.query) || collectionIds.contains(node.searchableId))
            }.distinctBy { (it as Searchable).searchableId }
                .ifEmpty {
                    // When nothing matches, the results become the not-found marker followed by
                    // every Searchable node from the originating tab's original content.
                    listOf<SduiNodeState>(SduiProductNotFoundState) + originalState.tabsState.tabs[originatingTabIndex].item.content.filter { it is Searchable }
                }

            _state.value = currentState.copy(
                tabsState = currentState.tabsState.copy(
                    tabs = currentState.tabsState.tabs.mapIndexed { i, tab ->
                        if (i == originatingTabIndex) {
                            // From the tab's current content, only the search bar (with the new
                            // query written into it) and the quick search node are kept; all other
                            // content is dropped and the results are appended. Other tabs pass
                            // through unchanged, and selection is not touched here.
                            tab.asRemote().copy(
                                item = tab.item.copy(
                                    content = (tab.item.content.mapNotNull { existing ->
                                        when (existing) {
                                            is SduiSearchBarState -> existing.copy(query = event.query)
                                            is SduiQuickSearchState -> existing
                                            else -> null
                                        }
                                    }) + searchResults,
                                ),
                                id = tab.id,
                            )
                        } else {
                            tab
                        }
                    },
                ),
            )
        }
    }

    /**
     * Picks the first original tab whose path is a substring of the deep link path, so tab order
     * decides ties.
     */
    private suspend fun handleSearchBarQueryFromDeepLink(deepLinkPath: SduiTabPath, query: String) {
        // check if deep tab navigation exist on our original tabcontainer state
        val candidateTab = originalState.tabsState.tabs.firstOrNull { tab ->
            deepLinkPath.value.contains(tab.item.path)
        } ?: return
        val indexOfCandidateTab = originalState.tabsState.tabs.indexOf(candidateTab)

        if (indexOfCandidateTab == -1) return // this part will lead us to no where so there is no point to keep the code running

        val searchBarState = candidateTab.item.content.filterIsInstance<SduiSearchBarState>().firstOrNull()
        // The search source comes from the tab's own search bar and falls back to LOCAL when the
        // tab has none.
        val searchSource = searchBarState?.source ?: SduiSearchSource.LOCAL
        // The node id is rebuilt as the tab item id plus the search bar suffix, so it matches only
        // search bars whose ids follow that scheme.
        val newQueryEvent = SduiSearchBarEvent.Query(
            nodeId = originalState.tabsState.tabs[indexOfCandidateTab].item.id + SEARCH_BAR_NODE_ID_SUFFIX,
            query = query,
            source = searchSource,
        )

        // Apply the query locally first, then dispatch it to the event bus after a short delay
        handleSearchBarQuery(
            event = newQueryEvent,
            originatingTabIndex = indexOfCandidateTab,
        )
        // The query is already applied locally; the same event reaches the bus 400 ms later,
        // launched in the lifecycle scope so this handler does not wait for it.
        lifecycle.coroutineScope.launch {
            delay(400.milliseconds)
            dispatchToEventBus(newQueryEvent)
        }
    }

    /**
     * Queries from nodes absent from the original state are ignored. The tab index is the first
     * original tab whose direct content holds a node with that id.
     */
    private suspend fun handleSearchBarQueryFromNode(event: SduiSearchBarEvent.Query) {
        originalState.findNode(event.nodeId) ?: return
        val originatingTabIndex = originalState.tabsState.tabs.indexOfFirst { tab ->
            tab.item.content.any { node -> node.id == event.nodeId }
        }
        handleSearchBarQuery(event, originatingTabIndex)
    }

    /**
     * Deselecting sends an empty query, which restores the tab's original content.
     */
    private fun handleShortcutDeselected(nodeId: String) {
        handleShortcutSelectionStateChange(
            nodeId = nodeId,
            query = "",
        )
    }

    /**
     * Selecting uses the shortcut label as the query text.
     */
    private fun handleShortcutSelected(nodeId: String, shortcut: SduiQuickSearchShortcut) {
        handleShortcutSelectionStateChange(
            nodeId = nodeId,
            query = shortcut.label,
        )
    }

    /**
     * Swaps the quick search suffix for the search bar suffix, for example "tab1$quick_search"
     * becomes "tab1$search_bar". If the suffix is missing, the id is kept and the search bar
     * suffix is simply appended.
     */
    private fun handleShortcutSelectionStateChange(nodeId: String, query: String) {
        dispatchToEventBus(
            SduiSearchBarEvent.Query(
                nodeId = nodeId.removeSuffix(QUICK_SEARCH_NODE_ID_SUFFIX) + SEARCH_BAR_NODE_ID_SUFFIX,
                query = query,
                source = SduiSearchSource.LOCAL,
            ),
        )
    }

    /**
     * Each return inside the update lambda exits this function and leaves the state unchanged:
     * when there is no state yet, or when a given sourceNode is not found in the current state.
     */
    private fun handleTabNavigationByPath(path: String, sourceNode: String? = null) {
        _state.update {
            val currentState = it ?: return
            sourceNode?.let { value ->
                currentState.findNode(value) ?: return
            }
            // Navigating to the already selected path does nothing, so tracking does not fire
            // again.
            if (currentState.tabsState.selectedItem?.path == path) return

            currentState.copy(
                tabsState = currentState.tabsState.copy(
                    tabs = currentState.tabsState.tabs.map {
                        // Selection is a substring test, so every tab whose path is contained in
                        // the target path is selected and tracked.
                        val selectedTab = it.setSelected(path.contains(it.item.path))
                        if (selectedTab.isSelected) {
                            trackTabNavigation(it.item)
                            trackViewFavoriteCoachmark(it.item)
                        }
                        selectedTab
                    },
                ),
            )
        }
    }

    /**
     * With the feature flag off, the set is empty and only each node's own matchQuery decides a
     * match.
     */
    private suspend fun searchCollectionIds(keyword: String): Set<String> {
        return if (remoteFeatureConfigProvider.isSocialMobileSduiTemplateDatasourceEnabled()) {
            templatePreviewRepository.searchForGroups(keyword).map { groupWithTemplates ->
                groupWithTemplates.group.groupId
            }.toSet()
        } else {
            emptySet()
        }
    }

    private fun trackTabNavigation(tabState: SduiTabContainerPageState) {
        discoveryTracker.userClicksTabNavigation(
            identifier = ObjectIdentifier.DiscoverIdentifier.Dynamic(tabState.analyticsIdentifier),
        )
    }

    private fun trackViewFavoriteCoachmark(tabState: SduiTabContainerPageState) {
        // Tracks a coachmark view only when the tab's content contains a coachmark node.
        if (tabState.content.isEmpty()) return
        if (tabState.content.any { uiState -> uiState is SduiFavoriteCoachmarkState }) {
            discoveryTracker.userViewsFavoriteCoachmark()
        }
    }

    /**
     * Events of any other type are ignored.
     */
    override suspend fun handleEvent(event: SduiEvent) {
        when (event) {
            is SduiTabContainerNavigationEvent -> {
                handleTabNavigationByPath(path = event.path, sourceNode = event.nodeId)
            }
            is SduiProductEvent.TemplateFavoriteStateChanged -> {
                handleDismissFavoriteCoachmark()
            }
            is SduiSearchBarEvent.Query -> {
                handleSearchBarQueryFromNode(event)
            }
            is SduiQuickSearchEvent.ShortcutSelected -> handleShortcutSelected(
                nodeId = event.nodeId,
                shortcut = event.shortcut,
            )
            is SduiQuickSearchEvent.ShortcutDeselected -> handleShortcutDeselected(
                nodeId = event.nodeId,
            )
            is SduiFavoriteCoachmarkDismissedEvent -> {
                handleDismissFavoriteCoachmark()
            }
            is SduiCommonEvent.RequestTabNavigation -> {
                // Navigation runs first, then the deep link query. A missing query becomes empty,
                // which restores the matched tab's original content.
                handleTabNavigationByPath(event.path.value)
                handleSearchBarQueryFromDeepLink(deepLinkPath = event.path, query = event.searchQuery ?: "")
            }
            else -> Unit
        }
    }

    /**
     * The first call stores the state as both current and original; originalState is never
     * reassigned afterwards. Later calls carry the selection over by path: the previously selected
     * tab (or the first tab) is looked up in the new list. For example, a previous selection "b"
     * in new tabs [a, b, c] gives index 1, while a missing path gives -1, which is raised to 0 and
     * selects the first tab.
     */
    override fun updateState(state: SduiTabContainerState) {
        if (currentState != null) {
            val previousSelectedTab = currentState?.tabsState?.tabs
                ?.firstOrNull { it.isSelected }
                ?: currentState?.tabsState?.tabs
                    ?.firstOrNull()
            val newSelectedTabIndex = state.tabsState.tabs.indexOfFirst { it.item.path == previousSelectedTab?.item?.path }.coerceAtLeast(0)

            val selectedAwareList = state.tabsState.tabs.mapIndexed { index, item ->
                if (newSelectedTabIndex == index) {
                    item.setSelected(true)
                } else {
                    item.setSelected(false)
                }
            }

            _state.value = state.copy(
                tabsState = state.tabsState.copy(
                    tabs = selectedAwareList,
                ),
            )
            // Each stored query is replayed in its own coroutine against originalState, not
            // against the state just set.
            tabQueryMap.forEach { (_, query) ->
                lifecycle.coroutineScope.launch { handleSearchBarQueryFromNode(query) }
            }
            return
        }

        _state.value = state
        originalState = state
    }

    companion object {
        /**
         * The backslash escapes the dollar sign so it is a literal character, not a string
         * template.
         */
        private const val QUICK_SEARCH_NODE_ID_SUFFIX = "\$quick_search"
        private const val SEARCH_BAR_NODE_ID_SUFFIX = "\$search_bar"
    }
}
