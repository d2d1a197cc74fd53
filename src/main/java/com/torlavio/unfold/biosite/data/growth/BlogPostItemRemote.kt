/*
 * One blog post as Gson decodes it; JSON hero_image fills heroImage.
 */
package com.torlavio.unfold.biosite.data.growth

import com.google.gson.annotations.SerializedName

data class BlogPostItemRemote(
  val title: String,
  @SerializedName("hero_image")
  val heroImage: String,
  val url: String,
)
