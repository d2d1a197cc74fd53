package com.torlavio.unfold.data.versioncontrol

/**
 * File and metadata changes are tracked as Long update values, not Int version counters as in the
 * other entries.
 */
class VideoTemplateVersionControl {

    /** the unique ID of this entry  */
    val id = ""

    /** how this entry is synchronized  */
    val syncMode = SyncMode.AUTO

    /** Last update of the files of this entry */
    var lastUpdateFiles: Long = 0
        private set

    /** Last update of the metadata of this entry */
    var lastUpdateMetadata: Long = 0
        private set

    /** The minimum app version required to use this data  */
    var minimumAppVersion = 0
        private set
}
