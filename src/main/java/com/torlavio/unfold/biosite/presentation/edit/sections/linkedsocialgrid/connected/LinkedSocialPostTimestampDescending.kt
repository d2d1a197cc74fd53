/*
 * Orders linked social posts newest first by comparing their timestamps in reverse.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected

import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPost

class LinkedSocialPostTimestampDescending<T> : Comparator<LinkedSocialPost> {
    /**
     * For timestamps 5 and 9, compareValues(9, 5) is positive, so the post at 9 sorts first.
     */
    override fun compare(o1: LinkedSocialPost, o2: LinkedSocialPost) = compareValues(o2.socialResourceTimestamp, o1.socialResourceTimestamp)
}
