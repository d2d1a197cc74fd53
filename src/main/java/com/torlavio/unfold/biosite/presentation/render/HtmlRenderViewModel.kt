/*
 * Turns a stored bio site into renderable HTML and publishes it as a flow. On initialization it
 * loads the site by its saved id, converts each emitted site to JSON, and asks the renderer for a
 * full page plus, after the first emission, an update payload.
 */
package com.torlavio.unfold.biosite.presentation.render

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.biosite.domain.biosite.BioSiteJsonConverter
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository
import com.torlavio.unfold.biosite.presentation.render.jsbundle.Renderer
import com.torlavio.unfold.biosite.presentation.render.jsbundle.Viewport
import com.torlavio.unfold.threading.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.withIndex

public class HtmlRenderViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bioSiteRepository: BioSiteRepository,
    private val paymentsRepository: PaymentsRepository,
    private val bioSiteJsonConverter: BioSiteJsonConverter,
    private val renderer: Renderer,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel() {

    /**
     * bioSiteId and shouldIncludePlaceholders have no default here; fitsDeviceWidth defaults to
     * false, which selects Viewport.FIXED_PHONE below.
     */
    private var bioSiteId: String by savedState(savedStateHandle)
    private var shouldIncludePlaceholders: Boolean by savedState(savedStateHandle)
    private var fitsDeviceWidth: Boolean by savedState(savedStateHandle, defaultValue = false)

    /**
     * Starts as null so that filterNotNull keeps collectors waiting until the first render; as a
     * StateFlow it holds only the latest BioSiteHtml.
     */
    private val _bioSiteHtml: MutableStateFlow<BioSiteHtml?> = MutableStateFlow(null)
    public val bioSiteHtml: Flow<BioSiteHtml> = _bioSiteHtml.filterNotNull()

    override suspend fun initializeComponents() {
        super.initializeComponents()

        // combine emits nothing until both sources have a value, then re-emits the latest site
        // whenever either source changes; the campaign status value itself is discarded.
        bioSiteRepository.loadBioSite(bioSiteId)
            .combine(paymentsRepository.campaignStatusCache) { bioSite, _ -> bioSite }
            .withIndex()
            .onEach { (index, bioSite) ->
                val json = bioSiteJsonConverter.toJson(bioSite)
                val html = renderer.html(
                    jsonString = json,
                    showPlaceholders = shouldIncludePlaceholders,
                    viewport = if (fitsDeviceWidth) Viewport.DEVICE_WIDTH else Viewport.FIXED_PHONE
                )
                // Index 0 is the first emission, so its update is null and only the full html is
                // used; the second emission (index 1) carries both the html and
                // renderer.update(json).
                val update = renderer.update(json).takeIf { index != 0 }
                _bioSiteHtml.value = BioSiteHtml(html, update)
            }
            .flowOn(coroutineDispatchers.default)
            .launchIn(viewModelScope)
    }
}
