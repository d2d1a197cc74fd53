/*
 * Each helper tells whether a nullable Period has a positive amount in that unit; null gives
 * false.
 */
package com.torlavio.unfold.storekit.util

import java.time.Period

internal fun Period?.measuredInDays(): Boolean {
    return this != null && days > 0
}

internal fun Period?.measuredInMonths(): Boolean {
    return this != null && months > 0
}

internal fun Period?.measuredInYears(): Boolean {
    return this != null && years > 0
}
