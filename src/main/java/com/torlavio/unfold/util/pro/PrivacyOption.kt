/*
 * Names the three publication states that a privacy setting can take.
 */
package com.torlavio.unfold.util.pro

enum class PrivacyOption{
    UNPUBLISHED,
    PUBLIC,
    PRIVATE
}
