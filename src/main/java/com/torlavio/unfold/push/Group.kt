/*
 * Push-notification group named by a single string, which toString returns and Retrofit uses for
 * the URL path; equality also requires the same subclass, so matching text alone is not enough.
 */
package com.torlavio.unfold.push

sealed class Group(private val groupId: String) {

    /**
     * Builds ids as domain:feature:id, so Instagram("42") yields unfold:instagram:42.
     */
    private constructor(
        domain: String = "unfold",
        feature: String,
        id: String
    ) : this(groupId ="$domain:$feature:$id")

    class Instagram(instagramId: String) : Group(feature = FEATURE_INSTAGRAM, id = instagramId)

    class Unique(id: String) : Group(groupId = id)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Group

        return groupId == other.groupId
    }

    override fun hashCode(): Int = groupId.hashCode()

    override fun toString(): String = groupId

    companion object {
        private const val FEATURE_INSTAGRAM = "instagram"

        fun fromString(group: String): Group? {
            // Text without a colon becomes a Unique group as is; otherwise the second and third
            // segments give the feature and id, so unfold:instagram:42 yields Instagram("42") and
            // an unknown feature yields null.
            if (!group.contains(":"))
                return Unique(group)
            val groupParts = group.split(":")
            val groupName = groupParts[1]
            val id = groupParts[2]
            return when (groupName) {
                FEATURE_INSTAGRAM -> Instagram(id)
                else -> null
            }
        }
    }
}
