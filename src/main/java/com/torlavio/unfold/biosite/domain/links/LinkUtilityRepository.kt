package com.torlavio.unfold.biosite.domain.links

interface LinkUtilityRepository {

    /**
     * Null when the link is blank or its page can't be read.
     */
    suspend fun getInfo(link: String): LinkInfo?

    /**
     * The resolved url when the link is valid, null otherwise.
     */
    suspend fun validate(link: String): String?
}
