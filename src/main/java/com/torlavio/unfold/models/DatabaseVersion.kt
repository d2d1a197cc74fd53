/*
 * Serializable pairing of a version number with a nullable list of MigrationItem entries.
 */
package com.torlavio.unfold.models

import java.io.Serializable
import java.util.ArrayList

class DatabaseVersion : Serializable {
    companion object {
        private const val serialVersionUID = 988507897052564532L
    }

    var version = 0
    var migration: ArrayList<MigrationItem>? = null
}
