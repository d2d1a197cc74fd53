package com.torlavio.unfold.data.versioncontrol

/**
 * Collection and video template entries start as AUTO unless set otherwise.
 */
enum class SyncMode {

    /** Synchronize automatically  */
    AUTO,

    /** Synchronize only on demand  */
    ON_DEMAND
}
