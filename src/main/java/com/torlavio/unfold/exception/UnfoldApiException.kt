/*
 * An exception with mutable message, trace and errorCode. The no-argument and three-argument
 * constructors both pass through the single-message one, and the three-argument form then sets the
 * fields.
 */
package com.torlavio.unfold.exception

class UnfoldApiException : Exception {
    /**
     * Overrides message as a var, so a later assignment changes what the exception reports.
     */
    override var message: String? = null
    var trace: String? = null
    var errorCode: Int? = null

    constructor(message: String?) : super(message) {
        this.message = message
    }

    constructor() : this(null)


    constructor(trace: String? = null, message: String? = null, errorCode: Int? = null) : this(message) {
        this.trace = trace
        this.message = message
        this.errorCode = errorCode
    }

}
