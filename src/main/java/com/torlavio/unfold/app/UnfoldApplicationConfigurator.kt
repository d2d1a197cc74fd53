package com.torlavio.unfold.app

import android.app.Application
import kotlinx.coroutines.flow.StateFlow

/** Configures the Unfold application by implementing a specific strategy given the current **product flavor**. */
interface UnfoldApplicationConfigurator {
    /** Exposes the configuration state in order for other components to await for the application services to be initialized. */
    val isConfigured: StateFlow<Boolean>

    /** Configures the Unfold application services. */
    fun configure(application: Application)
}
