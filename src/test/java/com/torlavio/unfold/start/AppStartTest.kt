/*
 * Robolectric tests of the app's start, run on the real application object. One test checks that
 * the manifest's launcher activity passes the intent that opened it on to the splash screen. The
 * other checks that the application's WorkManager configuration supplies a worker factory that can
 * build every concrete worker class found in the build.
 */
package com.torlavio.unfold.start

import android.net.Uri
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.torlavio.unfold.AppStarterRouterActivity
import com.torlavio.unfold.LiveUnfoldApplication
import com.torlavio.unfold.build.BuildClasses
import com.torlavio.unfold.ui.splash.SplashScreenActivity
import java.lang.reflect.Modifier
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The program's start: the Application that the manifest names, with its Hilt graph, and the
 * launcher, which hands the intent that started it on to the splash screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun `the launcher, injected from the app's graph, hands its intent on to the splash screen`() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is LiveUnfoldApplication)
        // The manifest's launch intent, given a deep link and an extra, so the later assertions
        // can tell that the splash screen got this data and these extras.
        val intent = requireNotNull(application.packageManager.getLaunchIntentForPackage(application.packageName))
            .setData(Uri.parse("unfold://subscription/pro"))
            .putExtra("source", "notification")

        // As Android does for an activity that finishes in onCreate, the lifecycle stops there.
        val launcher = Robolectric.buildActivity(AppStarterRouterActivity::class.java, intent).create().get()

        val next = shadowOf(application).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, next.component?.className)
        assertEquals(intent.data, next.data)
        assertEquals("notification", next.getStringExtra("source"))
        // The launcher only routes: once it has started the splash screen it is already finishing.
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun `the worker factory that the app hands WorkManager makes each worker of the build`() {
        val application = RuntimeEnvironment.getApplication() as LiveUnfoldApplication
        val factory = application.workManagerConfiguration.workerFactory
        // Candidates are classes whose name ends in Worker, kept only if they are concrete
        // ListenableWorker subclasses that the factory could instantiate.
        val workers = BuildClasses.named { it.endsWith("Worker") }
            .filter { ListenableWorker::class.java.isAssignableFrom(it) && !Modifier.isAbstract(it.modifiers) }
        // Without this check, an empty list would make the final map comparison pass trivially.
        assertTrue("No worker is built", workers.isNotEmpty())
        val executor = Executor { it.run() }
        val made = workers.associate { worker ->
            val parameters = WorkerParameters(
                UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
                Dispatchers.Unconfined, WorkManagerTaskExecutor(executor), factory,
                ProgressUpdater { _, _, _ -> SettableFuture.create() },
                ForegroundUpdater { _, _, _ -> SettableFuture.create() },
            )
            // Maps each class name to the class of the worker that the factory made, or to null if
            // the factory returns no worker for that name.
            worker.name to factory.createWorker(application, worker.name, parameters)?.javaClass?.name
        }
        // Expects every name mapped to itself: for each worker, the factory must return an
        // instance of exactly that class.
        assertEquals(workers.associate { it.name to it.name }, made)
    }
}
