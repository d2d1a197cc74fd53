package com.torlavio.unfold.sdui.data.usecases

import com.mellevik.templatedatakit.models.GroupWithTemplatesModel
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.discovery.domain.common.Badge
import com.torlavio.unfold.libraries.clock.Clock
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Tells whether a template group is new: it is when its newest template was created within the
 * remote config's threshold of days. The templates' createdAt is read in milliseconds since the
 * epoch, the clock's unit; a template without a creation time (0) is never new.
 */
class VerifyNewGroupUseCase @Inject constructor(
    private val clock: Clock,
    private val featureConfig: RemoteFeatureConfigProvider,
) {

    operator fun invoke(group: GroupWithTemplatesModel): Badge? {
        val newest = group.templates.maxOfOrNull { it.createdAt }?.takeIf { it > 0L } ?: return null
        val threshold = TimeUnit.DAYS.toMillis(featureConfig.getUnfoldTemplateDataKitNewTemplateThresholdDays())
        return if (clock.currentTimeInMillis - newest <= threshold) Badge.NEW else null
    }
}
