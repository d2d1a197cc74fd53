package com.torlavio.unfold.uicomponent.templatepicker

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamily
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatesFilter
import com.torlavio.unfold.discovery.domain.templatepicker.interactors.ObserveTemplatePickerCollectionFamilyUseCase
import com.torlavio.unfold.discovery.domain.templatepicker.interactors.ObserveTemplatePickerFamiliesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform

/**
 * The template picker dialog's state: the families of the aspect ratio (one button and one page
 * each, after the favorite page). Its pages share it to close the dialog once a template is picked.
 */
@HiltViewModel
class TemplatePickerViewModel @Inject constructor(
    private val observeFamiliesUseCase: ObserveTemplatePickerFamiliesUseCase,
    private val observeCollectionFamilyUseCase: ObserveTemplatePickerCollectionFamilyUseCase
) : BaseViewModel() {

    private val internalState =
        MutableStateFlow<ComponentState<TemplatePickerState>>(ComponentState.Loading.FromEmpty)
    private var familiesJob: Job? = null

    /** The page to show once the first families are on screen; null once it was sent. */
    private var pendingScrollPosition: Int? = null

    /**
     * The picker's state. The first success is followed by the scroll to the page to show first,
     * sent after the collector handled the state, so the pager holds that page by then.
     */
    val templatePickerState: Flow<ComponentState<TemplatePickerState>> = internalState.transform { state ->
        emit(state)
        if (state is ComponentState.Success) {
            pendingScrollPosition?.let { position ->
                pendingScrollPosition = null
                sendCommand(TemplatePickerCommand.ScrollToPosition(position))
            }
        }
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is TemplatePickerInteraction.InitializeComponent -> interaction.run {
                initializeComponent(aspectRatio, selectedPage, scrollToAvailableProduct, filters)
            }
            // The dialog keeps the selection in its pager and buttons.
            is TemplatePickerInteraction.TemplatePageSelected -> Unit
            is TemplatePickerInteraction.CloseDialogComponent ->
                sendCommand(TemplatePickerCommand.CloseComponentDialog)
        }
    }

    private fun initializeComponent(
        aspectRatio: String,
        selectedPage: Int,
        scrollToAvailableProduct: Boolean,
        filters: Array<out TemplatesFilter>
    ) {
        familiesJob?.cancel()
        var firstEmission = true
        familiesJob = observeFamiliesUseCase.execute(aspectRatio, *filters)
            .onEach { families ->
                if (firstEmission) {
                    firstEmission = false
                    pendingScrollPosition = if (scrollToAvailableProduct) {
                        firstAvailableFamilyPage(families, filters) ?: selectedPage
                    } else {
                        selectedPage
                    }
                }
                internalState.value = ComponentState.Success(
                    TemplatePickerState(
                        familyButtons = families.map { it.button },
                        pages = families
                    )
                )
            }
            .launchIn(viewModelScope)
    }

    /** The page of the first family that holds a template the user can use now. */
    private suspend fun firstAvailableFamilyPage(
        families: List<TemplatePickerFamily>,
        filters: Array<out TemplatesFilter>
    ): Int? = families.indexOfFirst { family ->
        observeCollectionFamilyUseCase.execute(family, *filters).first()
            .any { collection -> collection.templates.any { !it.isLocked } }
    }.takeIf { it >= 0 }?.plus(TEMPLATE_PAGES_OFFSET)

    private companion object {
        const val TEMPLATE_PAGES_OFFSET = 1
    }
}
