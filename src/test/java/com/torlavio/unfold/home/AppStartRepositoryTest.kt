package com.torlavio.unfold.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.data.appstart.AppStartRepositoryImpl
import com.torlavio.unfold.data.appstart.local.AppStartLocalDataSource
import com.torlavio.unfold.data.appstart.preference.AppStartVersionControlManager
import com.torlavio.unfold.domain.appstart.AppStartFlowState
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's first start and the copy of the bundled content after an update. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStartRepositoryTest {

    private class Build(var code: Int) : BuildConfigProvider {
        override fun isDebugBuild() = false
        override fun versionName() = "v$code"
        override fun versionCode() = code
        override fun facebookAppId() = ""
        override fun instagramAppId() = ""
        override fun tiktokKey() = ""
        override fun unsplashClientId() = ""
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val versions = AppStartVersionControlManager(app)
    private val build = Build(10)
    private fun repository() = AppStartRepositoryImpl(AppStartLocalDataSource(app, versions), build, versions)

    @Test
    fun firstStartRunsOnceAndAnUpdateAsksForTheCopyAgain() = runBlocking {
        val obb = File(app.obbDir.apply { mkdirs() }, "main.9.pack.obb").apply { writeText("old content") }
        val repository = repository()
        assertFalse(repository.hasPerformedInitialProcess())
        assertTrue(repository.shouldCopyLocalFiles())

        repository.performInitialFlow()

        assertEquals(AppStartFlowState.AppStartFlowCompleted, repository.bindFlow().first())
        assertFalse(obb.exists())
        // A new repository (a later start) reads what the first one saved.
        assertTrue(repository().hasPerformedInitialProcess())
        assertFalse(repository().shouldCopyLocalFiles())

        build.code = 11
        assertTrue(repository().hasPerformedInitialProcess())
        assertTrue(repository().shouldCopyLocalFiles())
    }
}
