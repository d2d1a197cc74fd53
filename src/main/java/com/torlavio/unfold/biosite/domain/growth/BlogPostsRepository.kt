/*
 * Suspending source of blog post items, so it must be called from a coroutine.
 */
package com.torlavio.unfold.biosite.domain.growth

interface BlogPostsRepository {
    suspend fun getBlogPosts(): List<BlogPostItem>
}
