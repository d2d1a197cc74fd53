package com.torlavio.unfold.data.versioncontrol

/**
 * No code here assigns these fields; outside this class they can only be read.
 */
class CollectionVersionControl {

    /** * the unique ID of this entry */
    val id = ""

    /** * how this entry is synchronized */
    val syncMode = SyncMode.AUTO

    /** Version information of the files of this entry */
    var files = 0
        private set

    /** Version information of the metadata of this entry */
    var metadata = 0
        private set

    /** The minimum app version required to use this data  */
    var minimumAppVersion = 0
        private set
}
