/*
 * Checks UnsplashPresenter's photo list against a repository that answers at once from two maps,
 * one keyed by page and one by query and page. getValue throws for any request that wasn't filled
 * in, so an unexpected page or search fails the test. The second test wraps the same repository
 * but holds back one search's callback. It then hands that callback a result after a newer search
 * has finished.
 */
package com.torlavio.unfold.mediapicker

import com.torlavio.unfold.mediapicker.unsplash.UnsplashPresenter
import com.torlavio.unfold.mediapicker.unsplash.UnsplashRepository
import com.torlavio.unfold.mediapicker.unsplash.models.UnsplashPhoto
import com.torlavio.unfold.mediapicker.util.Fail
import com.torlavio.unfold.mediapicker.util.Ok
import com.torlavio.unfold.mediapicker.util.Payload
import org.junit.Assert.assertEquals
import org.junit.Test

class UnsplashPresenterTest {

    private fun photo(id: String) = UnsplashPhoto().apply { this.id = id }

    private val pages = mutableMapOf<Int, Payload<List<UnsplashPhoto>>>()
    private val searches = mutableMapOf<Pair<String, Int>, Payload<List<UnsplashPhoto>>>()

    private val repository = object : UnsplashRepository {
        override fun loadPhotosForPage(page: Int, onResult: (Payload<List<UnsplashPhoto>>) -> Unit) =
            onResult(pages.getValue(page))

        override fun searchPhotos(query: String, page: Int, onResult: (Payload<List<UnsplashPhoto>>) -> Unit) =
            onResult(searches.getValue(query to page))

        override suspend fun downloadPhoto(photo: UnsplashPhoto): Payload<String> = Fail()
    }

    /**
     * The ids of the presenter's current list, in order.
     */
    private val UnsplashPresenter.ids get() = currentPhotosList.map { it.id }

    @Test
    fun pagesJoinInOrderWithoutRepeatsAndSearchesReplaceThem() {
        pages[1] = Ok(listOf(photo("a"), photo("b")))
        pages[2] = Ok(listOf(photo("b"), photo("c")))
        pages[3] = Fail()
        searches["cat" to 1] = Ok(listOf(photo("x")))
        searches["dog" to 1] = Ok(listOf(photo("y")))
        val presenter = UnsplashPresenter(repository)

        // Pages arrive out of order and page 3 fails. Page 1's a and b go ahead of page 2's items,
        // the repeated b is kept once, and lastPage stays at 2 because the failed page adds
        // nothing.
        presenter.loadPhotosForPage(2)
        presenter.loadPhotosForPage(1)
        presenter.loadPhotosForPage(3)
        assertEquals(listOf("a", "b", "c"), presenter.ids)
        assertEquals(2, presenter.lastPage)

        presenter.loadPhotosBySearch("cat", 1)
        assertEquals(listOf("x"), presenter.ids)
        presenter.loadPhotosBySearch("dog", 1)
        assertEquals(listOf("y"), presenter.ids)
        // A search with an empty query brings the paged list a, b, c back.
        presenter.loadPhotosBySearch("", 1)
        assertEquals(listOf("a", "b", "c"), presenter.ids)
    }

    @Test
    fun aLateResultOfAnOlderSearchIsDropped() {
        var lateCat: ((Payload<List<UnsplashPhoto>>) -> Unit)? = null
        // Delegates everything to repository except searchPhotos, which keeps the cat callback and
        // answers any other query at once with y.
        val presenter = UnsplashPresenter(object : UnsplashRepository by repository {
            override fun searchPhotos(query: String, page: Int, onResult: (Payload<List<UnsplashPhoto>>) -> Unit) {
                if (query == "cat") lateCat = onResult else onResult(Ok(listOf(photo("y"))))
            }
        })

        presenter.loadPhotosBySearch("cat", 1)
        presenter.loadPhotosBySearch("dog", 1)
        // The cat result arrives after dog's, and the list must stay at y.
        lateCat!!(Ok(listOf(photo("x"))))
        assertEquals(listOf("y"), presenter.ids)
    }
}
