/*
 * Records an app-update event at most once per new version: initialize() launches work in the
 * given scope and dispatcher that compares versionCode with the last stored one, tracks an update
 * when it is higher, and then stores it.
 */
package com.lorroza.android.tracker2.apptrackers

import android.content.SharedPreferences

import androidx.core.content.edit

import com.lorroza.android.tracker2.Tracker

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UpdateTracker(
    private val tracker: Tracker,
    private val sharedPreferences: SharedPreferences,
    private val dispatcher: CoroutineDispatcher,
    private val versionCode: Long,
    private val scope: CoroutineScope,
    private val trackerAppLabel: String
) {

  fun initialize() {
    scope.launch(dispatcher) {
      val lastVersion = sharedPreferences.getLong(
          PREFERENCE_LAST_VERSION_KEY,
          0L
      )

      // A missing key reads as 0, so a first run with any positive code is tracked; for example,
      // stored 41 and code 42 tracks, while a rerun with 42 stored returns here.
      if (versionCode <= lastVersion) return@launch

      tracker.track(
          "MobileAppCore",
          "user",
          "update",
          "app",
          "user_update_app",
          trackerAppLabel
      )

      // The version is saved only after track returns, so if tracking throws, the version stays
      // unsaved and the next initialize tries again.
      sharedPreferences.edit {
        putLong(PREFERENCE_LAST_VERSION_KEY, versionCode)
      }
    }
  }

  companion object {
    private const val PREFERENCE_LAST_VERSION_KEY: String = "sqspLastVersion"
  }
}
