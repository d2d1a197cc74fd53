/*
 * Implements PurchasesPreferences by reading and writing benefitItems straight through to
 * UnfoldPreferences, so both interfaces share one stored value.
 */
package com.torlavio.unfold.data.subscriptions

import com.torlavio.unfold.subscriptions.legacy.data.PurchasesPreferences
import com.torlavio.unfold.util.storage.UnfoldPreferences
import javax.inject.Inject

class PurchasesPrefsImpl @Inject constructor(
  private val unfoldPrefs: UnfoldPreferences
): PurchasesPreferences {
  override var benefitItems: Set<String>
    get() = unfoldPrefs.benefitItems
    set(value) {
      unfoldPrefs.benefitItems = value
    }
}
