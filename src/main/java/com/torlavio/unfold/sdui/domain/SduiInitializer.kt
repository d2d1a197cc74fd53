package com.torlavio.unfold.sdui.domain

/**
 * Prepares SDUI at application start: the file cache, the translations and the prefetched
 * screens. It returns at once and does its work in the background.
 */
interface SduiInitializer {
    fun init()
}
