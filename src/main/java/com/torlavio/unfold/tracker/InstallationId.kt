/*
 * Tracking metadata that sends the given value under the key installation_id.
 */
package com.torlavio.unfold.tracker

class InstallationId(
    value: String
) : TrackableMetadata(
    key = "installation_id",
    value = value)
