/*
 * Represents input validation as passed, in progress or failed with a message. Each result gets a
 * default id from IdGenerator.newId() when it is built, and because the id is part of data class
 * equality, two results with different ids compare unequal even when they have the same outcome.
 */
package com.torlavio.unfold.biosite.presentation.components

import unnamed.IdGenerator

sealed class InputValidationResult {
    abstract val id: String

    data class Passed(override val id: String = IdGenerator.newId()) : InputValidationResult()
    data class Validating(override val id: String = IdGenerator.newId()) : InputValidationResult()
    data class Failed(val errorMessage: String, override val id: String = IdGenerator.newId()) : InputValidationResult()
}
