package com.torlavio.unfold.biosite.edit

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionObject
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteActivity
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteLauncher
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The launcher through which the bio site screens open the editor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditBioSiteLauncherTest {

    private fun site(type: SectionType) = BioSite(
        id = "1",
        metadata = Metadata.DEFAULT,
        header = BioSiteHeader(name = "Ana"),
        body = listOf(Section("s", type, SectionObject())),
    )

    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    private fun openEditor(stored: BioSite?): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_NoActionBar)
        val host = controller.create().start().resume().get()
        val launcher = EditBioSiteLauncher(
            host,
            proxy(BioSiteRepository::class.java) { name, _ -> check(name == "getBioSite"); stored },
            // Every section type is enabled.
            proxy(RemoteFeatureConfigProvider::class.java) { _, _ -> true },
        )
        launcher.openEditor(bioSiteId = "1", bioSiteUrl = "ana.bio")
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun supportedOrUnknownSiteOpensTheEditorWithItsIds() {
        for (stored in listOf(site(SectionType.SECTION_LINKS), null)) {
            val started = shadowOf(openEditor(stored)).nextStartedActivity
            assertEquals(EditBioSiteActivity::class.java.name, started.component?.className)
            assertEquals("1", started.getStringExtra("bioSiteId"))
            assertEquals("ana.bio", started.getStringExtra("bioSiteUrl"))
        }
    }

    @Test
    fun unsupportedSiteDoesNotOpenTheEditor() {
        val host = openEditor(site(SectionType.SECTION_UNSUPPORTED))
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
