/*
 * Retrofit endpoint that returns the blog post list as a JSON array.
 */
package com.torlavio.unfold.biosite.data.growth

import retrofit2.http.GET

interface BlogPostsApi {
  @GET("biosites/blog/v1/posts.json")
  suspend fun getBlogPosts(): List<BlogPostItemRemote>
}
