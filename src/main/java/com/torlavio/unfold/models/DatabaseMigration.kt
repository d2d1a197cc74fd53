/*
 * Mutable holder for a version number, beforeUpdate and afterUpdate string lists, and
 * DatabaseVersion entries.
 */
package com.torlavio.unfold.models

import java.util.ArrayList

class DatabaseMigration {
    var version = 0
    var beforeUpdate: ArrayList<String>? = null
    var afterUpdate: ArrayList<String>? = null
    var versions: ArrayList<DatabaseVersion>? = null
}
