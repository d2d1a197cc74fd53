/*
 * A Java-serializable holder of four boolean flags, all false by default, and an optional list of
 * strings that starts out null.
 */
package com.torlavio.unfold.models

import java.io.Serializable
import java.util.ArrayList

class MigrationItem : Serializable {

    // region Properties
    var normalizeStoryItemsOrderMigration: Boolean = false
    var runCatching: Boolean = false
    var updateStructureIfNeeded: Boolean = false
    var customUpdateVersion: Boolean = false
    var values: ArrayList<String>? = null
    // endregion

    companion object {
        /**
         * Changing this value makes instances serialized earlier fail to deserialize.
         */
        private const val serialVersionUID = 1241196421962927083L
    }
}
