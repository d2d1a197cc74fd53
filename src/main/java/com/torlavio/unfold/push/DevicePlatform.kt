/*
 * Platforms a Device can report; ANDROID is the only value and its default.
 */
package com.torlavio.unfold.push

enum class DevicePlatform {
    ANDROID
}
