package com.torlavio.unfold.navigation_header

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * The home screen's header, shared by the activity and its tabs: each screen sets its title, menu
 * items and navigation icon, and listens to the clicks on the ids it gave them.
 */
@HiltViewModel
class NavigationHeaderViewModel @Inject constructor() : ViewModel() {

    var state by mutableStateOf(NavigationHeaderState())
        private set

    private val clickedIds = MutableSharedFlow<String>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun updateState(transform: (NavigationHeaderState) -> NavigationHeaderState) {
        state = transform(state)
    }

    fun clicked(id: String) {
        clickedIds.tryEmit(id)
    }

    /**
     * The clicks on the title, menu item or navigation icon with this id.
     */
    fun clicks(id: String): Flow<Unit> = clickedIds.filter { it == id }.map { }
}
