/*
 * Supplies blog posts by first scraping the blog's HTML page with Jsoup and calling the JSON API
 * only when scraping yields no posts. Both paths map results to BlogPostItem and turn any failure
 * except cancellation into an empty list. So if both sources fail, callers get an empty list
 * rather than an exception.
 */
package com.torlavio.unfold.biosite.data.growth

import android.os.Build

import com.torlavio.unfold.biosite.domain.growth.BlogPostItem
import com.torlavio.unfold.biosite.domain.growth.BlogPostsRepository
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.threading.CoroutineDispatchers

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.withContext

import org.jsoup.Jsoup

class BlogPostsRemoteRepository @Inject constructor(
  private val blogPostsApi: BlogPostsApi,
  private val coroutineDispatchers: CoroutineDispatchers,
  private val buildConfigProvider: BuildConfigProvider,
) : BlogPostsRepository {
  override suspend fun getBlogPosts(): List<BlogPostItem> {
    // An empty scrape result covers both a failed request and a page with no complete blog-item
    // entries.
    val scrapedBlogPosts = getScrapedPosts()
    return when {
      scrapedBlogPosts.isNotEmpty() -> scrapedBlogPosts
      else -> getApiPosts()
    }
  }

  private suspend fun getApiPosts(): List<BlogPostItem> = try {
    blogPostsApi.getBlogPosts().map { blogPostItemRemote ->
      BlogPostItem(
        title = blogPostItemRemote.title,
        heroImageUrl = blogPostItemRemote.heroImage,
        articleUrl = blogPostItemRemote.url
      )
    }
  } catch (e: CancellationException) {
    // Rethrown so coroutine cancellation still propagates instead of being swallowed by the
    // generic catch below.
    throw e
  } catch (e: Exception) {
    emptyList()
  }

  private suspend fun getScrapedPosts(): List<BlogPostItem> = try {
    // The blocking Jsoup request runs on the IO dispatcher, and the parsing below continues on the
    // caller's context.
    val document = withContext(coroutineDispatchers.io) {
      Jsoup.connect(BLOG_URL)
        .header("User-Agent", getUserAgentString())
        .get()
    }
    document.getElementsByClass("blog-item")
      .mapNotNull { element ->
        val title = element.selectFirst(".blog-title")?.select("a")?.text()
        val heroImage = element.selectFirst(".image-wrapper")?.select("img")?.attr("data-src")
        // Image and link both come from the .image-wrapper element, and its href is prefixed with
        // BLOG_URL.
        val articleUrl = element.selectFirst(".image-wrapper")?.attr("href")

        when {
          // Entries missing any of the three fields are dropped by mapNotNull rather than failing
          // the whole scrape.
          title != null && heroImage != null && articleUrl != null -> BlogPostItem(
            title = title,
            heroImageUrl = heroImage,
            articleUrl = BLOG_URL + articleUrl
          )
          else -> null
        }
      }
  } catch (e: CancellationException) {
    throw e
  } catch (e: Exception) {
    emptyList()
  }

  private fun getUserAgentString(): String {
    val sdkVersion = Build.VERSION.SDK_INT
    val userAgentVersion = if (buildConfigProvider.isDebugBuild()) {
      "Debug"
    } else {
      "Prod"
    }

    val appVersionName = buildConfigProvider.versionName()
    // Example: version 1.2 on SDK 34 in a release build gives "Unfold/1.2 (Android; 34; Prod;
    // Prod)".
    return "Unfold/$appVersionName (Android; $sdkVersion; $userAgentVersion; $userAgentVersion)"
  }

  private companion object {
    const val BLOG_URL = "https://blog.postsite.example"
  }
}
