package com.torlavio.unfold.data.versioncontrol

/**
 * Unlike collections and templates, locales carry no file version or sync mode.
 */
class LocaleVersionControl {

    val id = ""

    /** Version information of the metadata of this entry  */
    var metadata = 0
        private set

    /** The minimum app version required to use this data  */
    var minimumAppVersion = 0
        private set
}
