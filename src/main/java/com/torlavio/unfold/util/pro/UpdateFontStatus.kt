/*
 * Names the states of a font update: in progress, done, failed.
 */
package com.torlavio.unfold.util.pro

enum class UpdateFontStatus {
    UPDATING,
    UPDATED,
    ERROR
}
