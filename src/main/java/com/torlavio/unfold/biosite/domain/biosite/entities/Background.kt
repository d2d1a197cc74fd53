package com.torlavio.unfold.biosite.domain.biosite.entities

import com.google.gson.TypeAdapterFactory
import com.torlavio.unfold.domain.serialization.RuntimeTypeAdapterFactory

/**
 * Each new subtype needs its own registerSubtype call, and renaming a label stops JSON already
 * stored under the old one from reading.
 */
sealed class Background {
  companion object {
    // Subtypes are told apart by the "sealedType" field; solid and gradient keep their older labels
    fun createTypeAdapterFactory(): TypeAdapterFactory = RuntimeTypeAdapterFactory.of(
        Background::class.java, "sealedType")
        .registerSubtype(BackgroundSolid::class.java, "BackgroundLegacy")
        .registerSubtype(BackgroundGradient::class.java, "BackgroundTheme")
        .registerSubtype(BackgroundVideo::class.java)
        .registerSubtype(BackgroundImage::class.java)
  }
}
