package com.torlavio.unfold.libraries.clock

/**
 * The wall clock, in milliseconds since the epoch; provided by InfrastructureModule.
 */
interface Clock {

    val currentTimeInMillis: Long
}
