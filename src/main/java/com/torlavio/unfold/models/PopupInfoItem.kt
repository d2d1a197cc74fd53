package com.torlavio.unfold.models

import java.io.Serializable

/**
 * One page of an information popup. PopupInfo keeps its list serialized in a single column.
 */
class PopupInfoItem : Serializable {
    var title: String? = null
    var text: String? = null
    var imageName: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
