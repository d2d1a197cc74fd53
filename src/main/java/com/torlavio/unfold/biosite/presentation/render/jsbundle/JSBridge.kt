/*
 * Receives calls from the preview page's script and forwards them to a Listener. Header or cover
 * photo clicks become onHeaderClicked, and other clicks that carry a non-empty id become
 * onSectionClick.
 */
package com.torlavio.unfold.biosite.presentation.render.jsbundle

import android.webkit.JavascriptInterface

import com.google.gson.Gson
import com.google.gson.JsonObject

class JSBridge(
  private val listener: Listener,
  private val gson: Gson
) {
  @JavascriptInterface
  fun onHeaderClicked() {
    listener.onHeaderClicked()
  }

  @JavascriptInterface
  fun openEditBioSiteSection(message: String) {
    val json = gson.fromJson(message, JsonObject::class.java)
    val id = json["id"].asString
    val element = Element.Kind.fromRawValue(json["element"].asString)
    if (element == Element.Kind.HEADER || element == Element.Kind.COVER_PHOTO) {
      listener.onHeaderClicked()
      return
    }
    // An empty id names no section, so the click is dropped.
    if (id.isNotEmpty()) {
      listener.onSectionClick(id)
    }
  }

  interface Listener {
    fun onSectionClick(sectionId: String)
    fun onHeaderClicked()
  }


  companion object {
    const val INTERFACE_NAME = "JSBridge"
  }
}
