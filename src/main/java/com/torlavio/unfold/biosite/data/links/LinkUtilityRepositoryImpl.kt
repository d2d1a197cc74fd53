package com.torlavio.unfold.biosite.data.links

import com.torlavio.unfold.biosite.domain.links.LinkInfo
import com.torlavio.unfold.biosite.domain.links.LinkUtilityRepository
import java.util.regex.Pattern
import javax.inject.Inject

class LinkUtilityRepositoryImpl @Inject constructor(
    private val linkUtilityApi: LinkUtilityApi,
) : LinkUtilityRepository {

    override suspend fun getInfo(link: String): LinkInfo? = runOrNull {
        if (link.isBlank()) return null
        linkUtilityApi.getUrlInfo(link).let {
            LinkInfo(it.title, it.description, it.url, it.image, it.locale, it.type)
        }
    }

    /**
     * @return returns the resolved url if passed link is valid. Returns null otherwise.
     */
    override suspend fun validate(link: String): String? = runOrNull {
        if (link.isBlank()) return null
        val url = link.ensureProtocol()
        linkUtilityApi.validateUrl(url).run {
            // Only the exact status "valid" counts; any other status returns null.
            if (status == "valid") resolvedUrl else null
        }
    }

    private fun String.ensureProtocol(): String = if (PROTOCOL.matcher(this).matches()) this else "https://" + this

    companion object {
        private val PROTOCOL = Pattern.compile("https?://.+")
    }
}
