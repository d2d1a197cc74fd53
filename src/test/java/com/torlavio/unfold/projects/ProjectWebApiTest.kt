/*
 * Builds the projects web API through the same module methods the app uses: the common network
 * module's Retrofit, with its general converter factory and the release network config. It runs
 * over an OkHttp client whose interceptor answers every request with one canned JSON body, so no
 * network is used. The test checks that the body's snake_case keys land in the story's camelCase
 * fields.
 */
package com.torlavio.unfold.projects

import android.app.Application
import com.torlavio.unfold.network.di.CommonNetworkModule
import com.torlavio.unfold.network.releaseNetworkConfigProvider
import com.torlavio.unfold.projects.web.data.ProjectWebDataModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProjectWebApiTest {

    @Test
    fun readsAWebStoryByItsSnakeCaseKeys() = runBlocking {
        // The interceptor never calls chain.proceed, so this 200 response is what every call
        // receives, whatever its URL.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"uuid":"u1","created_at":12,"brand_uuid":"b1","story_key":"k1","page_counter":3}""".toResponseBody())
                .build()
        }.build()
        val module = CommonNetworkModule()
        val api = ProjectWebDataModule().providesProjectsWebApi(
            module.unfoldRetrofit(client, module.generalConverterFactory(), releaseNetworkConfigProvider())
        )

        // The body is the same for any id passed here; only the decoding of its fields is checked.
        val story = api.getWebStory("u1")

        // For example, created_at 12 must arrive as the Long 12 in createdAt, and page_counter 3
        // as pageCounter.
        assertEquals(12L, story.createdAt)
        assertEquals("b1", story.brandUUID)
        assertEquals("k1", story.storyKey)
        assertEquals(3, story.pageCounter)
    }
}
