/*
 * Holds translations as a map from language code to a key-to-text map, and replaces that map as a
 * whole whenever JSON parses. init fills it from the file store first. Then, unless developer
 * settings force local SDUI, init fills it from the offline-cacheable API request and logs how
 * long that request took. getString may run before or during init; it reads whatever map is
 * current at that moment.
 */
package com.torlavio.unfold.sdui.data.repositories

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlavio.unfold.android.util.logging.FeatureDebugLogger
import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository
import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.sdui.data.api.OfflineCacheRequestHandler
import com.torlavio.unfold.sdui.data.api.SduiApi
import com.torlavio.unfold.sdui.data.storage.FileStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The texts that SDUI nodes name by key, per locale, from the content service's i18n file: the
 * cached copy first, then the remote one (which the offline cache handler also saves). A key is
 * looked up in the device's language, then in English.
 */
@Singleton
class TranslationsRepository @Inject constructor(
    private val api: SduiApi,
    private val fileStore: FileStore,
    private val gson: Gson,
    @ApplicationContext private val context: Context,
    private val logger: FeatureDebugLogger,
    private val clock: Clock,
    private val offlineCacheRequestHandler: OfflineCacheRequestHandler,
    private val developerSettingsRepository: DeveloperSettingsRepository,
) {

    /**
     * Volatile so that a map set by init on one thread is seen by getString on another. Readers
     * never see a half-built map, because the reference is swapped only after parsing finishes.
     */
    @Volatile
    private var translations: Map<String, Map<String, String>> = emptyMap()

    suspend fun init() {
        fileStore.load(FILE_NAME)?.let(::update)
        if (developerSettingsRepository.shouldForceLocalSdui()) return

        val startTime = clock.currentTimeInMillis
        offlineCacheRequestHandler.makeOfflineCacheableRequest(FILE_NAME) { api.getTranslations() }
            ?.let(::update)
        logger.i("Translations loaded in ${clock.currentTimeInMillis - startTime} ms")
    }

    fun getString(key: String): String? {
        // Only the first locale's language part is used: a device set to fr-CA looks up "fr"
        // first, then "en".
        val language = context.resources.configuration.locales[0].language
        return translations[language]?.get(key) ?: translations[DEFAULT_LOCALE]?.get(key)
    }

    private fun update(json: String) {
        // Malformed JSON is logged and a null parse result is ignored, so a bad file leaves the
        // previous map in place.
        runCatching { gson.fromJson<Map<String, Map<String, String>>>(json, translationsType) }
            .onSuccess { parsed -> if (parsed != null) translations = parsed }
            .onFailure { logger.w(it) }
    }

    private companion object {
        const val FILE_NAME = "translations.json"
        const val DEFAULT_LOCALE = "en"
        val translationsType = object : TypeToken<Map<String, Map<String, String>>>() {}.type
    }
}
