/*
 * Builds a tabs state from a tab container model by mapping every child page concurrently on the
 * IO dispatcher and keeping only the pages that pass its checks. Page content goes through
 * mapChildContents, which hands each node to the caller's mapNested callback. A page is dropped if
 * it is a grow node that may not be rendered, if its requirements fail, if its content maps to
 * nothing, or if its title key has no translation.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tab_container

import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabItemState
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsState
import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiTabContainerModel
import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase
import com.torlavio.unfold.sdui.domain.usecase.SduiShouldRenderGrowNodesUseCase
import com.torlavio.unfold.sdui.presentation.nodes.OnlyChild
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

@Reusable
internal class SduiTabContainerStateMapper @Inject constructor(
    private val translationsRepository: TranslationsRepository,
    private val dispatchers: CoroutineDispatchers,
    private val requirementsUseCase: SduiNodeRequirementsUseCase,
    private val shouldRenderGrowNodesUseCase: SduiShouldRenderGrowNodesUseCase,
): SduiStateMapperFactory.StateMapper {

    override fun canHandle(model: SduiNodeModel): Boolean = model is SduiTabContainerModel

    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (SduiNodeModel) -> SduiNodeState?
    ): SduiNodeState? {
        // Guards the smart cast, because map accepts any node model.
        if (model !is SduiTabContainerModel) return null

        // coroutineScope returns only after every async child has finished, and a failure in one
        // child cancels the others. The result is a list of Deferred in child order.
        val childMapping = coroutineScope {
            // With no flagged child, indexOfFirst gives -1, which is coerced to 0, so the first
            // child is selected. Flags [null, true, true] give 1.
            val initialSelectionIndex = model.children.indexOfFirst { it.initialSelection == true }.coerceAtLeast(0)
            model.children
            .mapIndexed { index, childModel ->
                async(dispatchers.io) {
                    // Grow nodes are skipped unless the use case allows rendering them
                    if (childModel.analyticsIdentifier == "grow" && !shouldRenderGrowNodesUseCase()) {
                        return@async null
                    }

                    if (!requirementsUseCase.areNodeRequirementsMet(childModel.requirements)) {
                        return@async null
                    }

                    val childContent = mapChildContents(
                        contents = childModel.content,
                        mapNested = mapNested,
                    )

                    val pageState = SduiTabContainerPageState(
                        id = childModel.id,
                        path = childModel.path,
                        analyticsIdentifier = childModel.analyticsIdentifier,
                        content = childContent.ifEmpty {
                            // ifEmpty is inline, so this return leaves the async block and not
                            // only the lambda.
                            return@async null
                        }, // if no child nodes could be mapped, the tab isn't shown
                    )

                    UnfoldTabItemState.Remote(
                        item = pageState,
                        isSelected = index == initialSelectionIndex,
                        iconIdentifier = childModel.icon,
                        title = childModel.titleKey
                            ?.let { translationsRepository.getString(it) ?: return@async null }, // a title key without a translation means the tab's data is broken
                    )
                }
            }
        }

        return SduiTabContainerState(
            id = model.id,
            tabsState = UnfoldTabsState(tabs = childMapping.awaitAll().filterNotNull()),
        )
    }

    private suspend fun mapChildContents(
        contents: List<SduiNodeModel>,
        mapNested: suspend (SduiNodeModel) -> SduiNodeState?
    ): List<SduiNodeState> {
        // If any node is OnlyChild, only the first such node is mapped and the rest are ignored,
        // so the result has at most one state.
        if (contents.any { it is OnlyChild }) {
            val onlyChild = contents.first { it is OnlyChild }
            return listOfNotNull(mapNested(onlyChild))
        }

        // Otherwise every node is mapped in order and nulls are left out. An empty list makes map
        // drop the tab.
        return buildList {
            contents.forEach { childModel ->
                mapNested(childModel)?.let { child ->
                    add(child)
                }
            }
        }
    }
}
