package com.torlavio.unfold.data.versioncontrol

/**
 * Unlike the other entries, every field here is publicly writable.
 */
class SubscriptionVersionControl {

    var id: String = ""

    /** Version information of the files of this entry  */
    var files: Int = 0

    /** Version information of the metadata of this entry  */
    var metadata: Int = 0

    /** The minimum app version required to use this data  */
    var minimumAppVersion: Int = 0
}
