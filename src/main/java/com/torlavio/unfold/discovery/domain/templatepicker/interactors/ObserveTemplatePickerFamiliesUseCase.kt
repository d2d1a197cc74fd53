package com.torlavio.unfold.discovery.domain.templatepicker.interactors

import com.torlavio.unfold.discovery.domain.templatepicker.TemplatePickerRepository
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamily
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatesFilter
import com.torlavio.unfold.discovery.domain.templatepicker.entity.extractMinimumFrameCount
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveTemplatePickerFamiliesUseCase @Inject constructor(
    private val templatePickerRepository: TemplatePickerRepository
) {

    /**
     * This use case can be used for observing the available families
     * of templates that can be selected from the template picker.
     *
     * @property aspectRatio The current aspect ratio requested for the families.
     * @property filters A variable list of filters
     */
    fun execute(
        aspectRatio: String,
        vararg filters: TemplatesFilter
    ): Flow<List<TemplatePickerFamily>> {
        // Filters keyed by their concrete class
        val filtersMap = filters.associateBy { it::class }
        // A repeated filter class is settled by the last one given, because associateBy overwrites
        // earlier entries. The minimum frame count is the only value these filters contribute to
        // the repository query.
        val type = filtersMap.extractMinimumFrameCount()
        return templatePickerRepository.observerTemplatePicker(
            aspectRatio = aspectRatio,
            minimumFrameCount = type
        )
    }
}
