/*
 * Holds picker state in two StateFlows that the setters write and collectors observe: the current
 * page, and whether the add-color UI is enabled, which starts false.
 */
package com.torlavio.unfold.backgroundpicker

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

class BackgroundPickerViewModel : ViewModel() {

    // Start with null; currentPage emits only once a page has been set
    private val _currentPage = MutableStateFlow<BackgroundPickerPage?>(null)
    val currentPage = _currentPage.filterNotNull()

    private val _addColorUiEnabled = MutableStateFlow(false)
    val addColorUiEnabled: Flow<Boolean> = _addColorUiEnabled.asStateFlow()

    fun setAddColorUiEnabled(value: Boolean) {
        _addColorUiEnabled.value = value
    }

    fun setCurrentPage(backgroundPickerPage: BackgroundPickerPage) {
        // StateFlow skips a value equal to the current one, so setting the same page again emits
        // nothing.
        _currentPage.value = backgroundPickerPage
    }
}
