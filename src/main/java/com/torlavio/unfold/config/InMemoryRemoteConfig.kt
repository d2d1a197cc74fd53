package com.torlavio.unfold.config

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A RemoteConfig implementation that wraps another RemoteConfig and caches some of the values in memory
 * Warning: flags cached here keep their first value for the whole app session.
 */
@Singleton
class InMemoryRemoteConfig @Inject constructor(
    private val remoteConfig: RemoteConfig,
    // Flags in this list will be returned from memory after the first request
    private val cachedFlags: Set<String> = setOf(
        FeatureConfig.SDUI_ENABLED.key,
    ),
) : RemoteConfig {

    private val cache = mutableMapOf<String, Any>()

    /**
     * Non-cached keys always hit the wrapped config. A cached key keeps its first value; an entry
     * of another type fails the reified cast and is overwritten.
     */
    private inline fun <reified T> getTypedValue(key: String, getVolatileValue: (String) -> T): T {
        if (key !in cachedFlags) return getVolatileValue(key)
        return cache[key] as? T ?: getVolatileValue(key).also { cache[key] = it as Any }
    }

    private inline fun <reified T> retrieveFromCache(key: String): T? {
        return cache[key] as? T
    }

    override fun getBoolean(key: String): Boolean {
        return getTypedValue(key, remoteConfig::getBoolean)
    }

    override fun getEnabled(): List<String> {
        val enabled = LinkedHashSet<String>()
        for (key in remoteConfig.getEnabled()) {
            if (key in cachedFlags && (cache[key] as? Boolean) != true) {
                // A cached flag seen for the first time is remembered as enabled; one cached otherwise stays out
                if (!cache.containsKey(key)) {
                    cache[key] = true
                    enabled.add(key)
                }
                continue
            }
            enabled.add(key)
        }
        // Cached flags stored as true are added even when the wrapped config no longer lists them.
        cache.filter { it.value == true }.forEach { enabled.add(it.key) }
        return enabled.toList()
    }

    override fun getLong(key: String): Long {
        return getTypedValue(key, remoteConfig::getLong)
    }

    override fun getString(key: String): String {
        return getTypedValue(key, remoteConfig::getString)
    }

    /**
     * The cache is kept, so values read before init stay.
     */
    override fun init() {
        remoteConfig.init()
    }
}
