/*
 * Persists subscription state in SharedPreferences: the current Subscription as a JSON string, a
 * flag marking that purchases have been synced, and the set of owned pack ids. Each public
 * accessor switches to dispatchers.io before touching preferences, so callers must invoke them
 * from a coroutine. The pack set always includes DEFAULT_PACK, both in its default value and after
 * every write through putPacks.
 */
package com.torlavio.unfold.storekit

import android.content.SharedPreferences

import com.google.gson.Gson
import com.torlavio.unfold.storage.PreferencesDelegate
import com.torlavio.unfold.storage.booleanPreference
import com.torlavio.unfold.storage.stringSetPreference
import com.torlavio.unfold.storekit.models.StoreKitPurchase.Subscription
import com.torlavio.unfold.threading.CoroutineDispatchers

import javax.inject.Inject

import kotlinx.coroutines.withContext

class StoreKitStorage @Inject constructor(
  private val dispatchers: CoroutineDispatchers,
  sharedPreferences: SharedPreferences,
  gson: Gson,
) {
  /**
   * A missing key yields a null string, which Gson turns into null, so the default null is
   * returned; writing null stores Gson's JSON for null, which reads back as null.
   */
  private var subscription: Subscription? by PreferencesDelegate(
    sharedPreferences = sharedPreferences,
    key = SUBSCRIPTION,
    defaultValue = null,
    getter = { preferences, key, default ->
      gson.fromJson(preferences.getString(key, null), Subscription::class.java)
        ?: default
    },
    setter = { editor, key, value ->
      editor.putString(key, gson.toJson(value))
    },
  )

  private var hasSyncedPurchases: Boolean by sharedPreferences.booleanPreference(
    key = HAS_SYNCED_PURCHASES,
    default = false,
  )

  /**
   * With nothing stored, the set holds only DEFAULT_PACK.
   */
  private var packs: Set<String> by sharedPreferences.stringSetPreference(
    key = PACKS,
    default = mutableSetOf(DEFAULT_PACK),
  )

  suspend fun putSubscription(data: Subscription?) = withContext(dispatchers.io) {
    subscription = data
  }

  suspend fun getSubscription() = withContext(dispatchers.io) {
    subscription
  }

  /**
   * DEFAULT_PACK is re-added on every replace, e.g. putPacks(setOf("a")) stores {"a",
   * DEFAULT_PACK}; an empty input stores just DEFAULT_PACK.
   */
  suspend fun putPacks(data: Set<String>) = withContext(dispatchers.io) {
    packs = data
      .plus(DEFAULT_PACK)
      .toMutableSet()
  }

  /**
   * Reads the stored set, adds one id and writes it back; adding an id already present leaves the
   * set unchanged.
   */
  suspend fun addPack(data: String) = withContext(dispatchers.io) {
    packs = packs
      .plus(data)
      .toMutableSet()
  }

  suspend fun getPacks() = withContext(dispatchers.io) {
    packs
  }

  /**
   * This class only ever sets the flag to true; it offers no way to clear it.
   */
  suspend fun didSyncPurchases() = withContext(dispatchers.io) {
    hasSyncedPurchases = true
  }

  suspend fun hasSyncedPurchases() = withContext(dispatchers.io) {
    hasSyncedPurchases
  }

  private companion object {
    const val SUBSCRIPTION = "sk_subscription"
    const val HAS_SYNCED_PURCHASES = "sk_synced_purchases"
    const val PACKS = "packs"
    const val DEFAULT_PACK = "cs1"
  }
}
