/*
 * Holds the comparison rows for the sheet in LiveData, filled once when the view model
 * initializes.
 */
package com.torlavio.unfold.subscriptions.presentation.comparison

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlavio.unfold.architecture.BaseViewModel
import javax.inject.Inject

/** Gives the comparison sheet its rows. */
class ComparisonViewModel @Inject constructor(
    private val comparisonListProvider: ComparisonListProvider
) : BaseViewModel() {

    private val _state = MutableLiveData<List<ComparisonDataItem>>()
    val state: LiveData<List<ComparisonDataItem>> get() = _state

    override suspend fun initializeComponents() {
        // LiveData.setValue must be called on the main thread.
        _state.value = comparisonListProvider.provide()
    }
}
