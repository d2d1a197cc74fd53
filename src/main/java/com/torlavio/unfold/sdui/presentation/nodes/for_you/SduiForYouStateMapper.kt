/*
 * Turns a For You domain model into its node state for the SDUI tree. canHandle accepts only
 * SduiForYouModel, and map repeats that check, returning null otherwise. Each mapped state has a
 * fixed group with id "for_you", GroupType.Unknown and a localized section title. It also starts
 * with no templates and with wasShuffled false.
 */
package com.torlavio.unfold.sdui.presentation.nodes.for_you

import android.content.Context
import com.torlavio.unfold.sdui.R
import com.torlavio.unfold.sdui.domain.models.nodes.SduiForYouModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiForYouType
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory
import com.mellevik.templatedatakit.models.GroupModel
import com.mellevik.templatedatakit.models.GroupType
import com.mellevik.templatedatakit.models.GroupWithTemplatesModel
import com.mellevik.templatedatakit.models.TemplateModel
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@Reusable
internal class SduiForYouStateMapper @Inject constructor(
    @ApplicationContext private val context: Context
) : SduiStateMapperFactory.StateMapper {

    override fun canHandle(model: SduiNodeModel): Boolean {
        return model is SduiForYouModel
    }

    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (SduiNodeModel) -> SduiNodeState?
    ): SduiNodeState? {
        // Other model types map to null rather than failing on the smart cast below.
        if (model !is SduiForYouModel) {
            return null
        }

        // The elvis return makes the whole map call yield null when SduiForYouType.fromType does
        // not recognise model.data.type, so no state is built for that node.
        return SduiForYouState(
            id = model.id,
            type = SduiForYouType.fromType(model.data.type) ?: return null,
            product = GroupWithTemplatesModel(
                group = GroupModel(
                    groupId = "for_you",
                    type = GroupType.Unknown,
                    title = context.getString(R.string.for_you_section)
                ),
                templates = emptyList<TemplateModel>()
            ),
            templates = emptyList()
        )
    }
}
