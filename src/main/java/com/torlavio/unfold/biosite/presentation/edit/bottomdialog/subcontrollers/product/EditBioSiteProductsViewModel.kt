/*
 * Holds the state of a products section editor screen and turns user interactions into state
 * changes. A delegate key read from saved state picks a Delegate from the factory, and that
 * delegate supplies the initial tabs and string resources. Tab selections rewrite the tab state,
 * delegated interactions go to the delegate, and add and import clicks do nothing.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.product

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsState
import com.torlavio.unfold.library.design.compose.tabs.asLocal
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class EditBioSiteProductsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    delegateFactory: EditBioSiteProductsDelegateFactory,
) : BaseViewModel() {

    private val delegateKey: EditBioSiteProductsDelegateFactory.Key by savedStateHandle.savedState()
    /**
     * Must stay above _state, because Kotlin runs property initializers in declaration order and
     * createInitialState reads delegate.
     */
    private val delegate: Delegate = delegateFactory.get(delegateKey)

    private val _state = mutableStateOf(createInitialState())
    val state: State<ProductsSectionEditorScreenState> = _state

    private fun createInitialState() = ProductsSectionEditorScreenState(
        tabState = delegate.createTabsState(),
        uiResources = delegate.createUiResources(),
    )

    private fun onImportItemsClicked() {
        /* no-op */
    }

    private fun onAddItemsClicked() {
        /* no-op */
    }

    private fun onTabSelected(selectedItem: ProductsSectionEditorTab) {
        // Marks every tab whose item equals selectedItem as selected and clears the rest; with
        // tabs CONTENT, DETAILS, DESIGN and DETAILS chosen, only DETAILS ends up true.
        _state.value = state.value.copy(
            tabState = state.value.tabState.copy(
                tabs = state.value.tabState.tabs.map { tab ->
                    tab.asLocal().copy(selected = tab.item == selectedItem)
                },
            ),
        )
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of any other type are ignored.
        when (interaction) {
            is EditBioSiteProductsInteraction -> {
                when (interaction) {
                    is EditBioSiteProductsInteraction.AddItemsClicked -> onAddItemsClicked()
                    is EditBioSiteProductsInteraction.ImportItemsClicked -> onImportItemsClicked()
                    is EditBioSiteProductsInteraction.OnTabSelected -> onTabSelected(interaction.selectedItem)
                    is DelegatedInteraction -> delegate.handleDelegatedInteraction(interaction)
                }
            }
            else -> Unit
        }
    }

    interface Delegate {
        fun createTabsState(): UnfoldTabsState<ProductsSectionEditorTab>

        fun createUiResources(): ProductsSectionEditorScreenState.Resources

        /**
         * Does nothing by default, so a delegate only overrides this when it reacts to delegated
         * interactions.
         */
        suspend fun handleDelegatedInteraction(interaction: DelegatedInteraction) = Unit
    }
}
