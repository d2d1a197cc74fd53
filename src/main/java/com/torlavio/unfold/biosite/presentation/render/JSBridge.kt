/*
 * Takes calls from page JavaScript through the WebView's JavaScript interface and passes them to a
 * Listener. Section-edit messages arrive as JSON text with an id and an element kind. Header and
 * cover photo elements go to the header callback, and other elements go to the section callback by
 * their id.
 */
package com.torlavio.unfold.biosite.presentation.render

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torlavio.unfold.biosite.presentation.jsbundle.Element

class JSBridge(private val listener: Listener, private val gson: Gson) {

    interface Listener {
        fun onSectionClick(sectionId: String)
        fun onHeaderClicked()
    }

    @JavascriptInterface
    fun onHeaderClicked() {
        listener.onHeaderClicked()
    }

    @JavascriptInterface
    fun openEditBioSiteSection(message: String) {
        val json = gson.fromJson(message, JsonObject::class.java)
        val sectionId = json["id"].asString
        val kind = Element.Kind.fromRawValue(json["element"].asString)
        if (kind == Element.Kind.HEADER || kind == Element.Kind.COVER_PHOTO) {
            listener.onHeaderClicked()
        } else if (sectionId.isNotEmpty()) {
            listener.onSectionClick(sectionId)
        }
    }

    companion object {
        const val INTERFACE_NAME: String = "JSBridge"
    }

}
