package com.torlavio.unfold

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import androidx.work.impl.WorkManagerImpl
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers

/**
 * Robolectric's runner for a start as Android makes it, in a new process: WorkManager's instance, which an
 * earlier test's application made and Robolectric keeps, is gone, so that the new application makes its own; the
 * content providers of the manifest are created before the application (Firebase's init provider starts the
 * default FirebaseApp there), which Robolectric's test environment can do but leaves off; then the device is as
 * [StartDevice] tells, and Compose's UI dispatcher asks for frames anew ([resumeComposeFrames]).
 */
class StartRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val workManager = sandbox.bootstrappedClass<Any>(WorkManagerImpl::class.java)
        listOf("sDelegatedInstance", "sDefaultInstance").forEach { ReflectionHelpers.setStaticField(workManager, it, null) }
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        sandbox.bootstrappedClass<Any>(StartDevice::class.java).getMethod("onlineAndCharged").invoke(null)
        sandbox.bootstrappedClass<Any>(Class.forName("com.torlavio.unfold.ComposeFramesKt")).getMethod("resumeComposeFrames").invoke(null)
    }
}

/**
 * What Android reports of a device and Robolectric doesn't: its network is up and validated, its battery
 * charged. WorkManager's constraints read both (the tracker's queue is sent only online, on a battery not low).
 */
object StartDevice {

    @JvmStatic
    fun onlineAndCharged() {
        val application = RuntimeEnvironment.getApplication()
        val connectivity = requireNotNull(application.getSystemService(ConnectivityManager::class.java))
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        application.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 100)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
        )
    }
}
