/*
 * Gson target for one page of search results, holding the hit and page counts and that page's
 * photos, which default to zero and an empty list.
 */
package com.torlavio.unfold.mediapicker.unsplash.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SearchResults {
    @Expose
    @SerializedName("total")
    var total: Int = 0

    @Expose
    @SerializedName("total_pages")
    var totalPages: Int = 0

    @Expose
    @SerializedName("results")
    var results: List<UnsplashPhoto> = ArrayList()
}
