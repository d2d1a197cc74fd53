package com.torlavio.unfold.library.experiments

/**
 * The user attributes that experiments are assigned by, each value a string.
 */
interface ExperimentsAttributeProvider {
    suspend fun getAttributes(): Map<String, String>
}
