/*
 * Turns the API response into domain models, with one extension function per remote type that
 * calls the next one down for its nested parts. Values are copied across unchanged, nulls
 * included, except the email status string, which becomes an enum.
 */
package com.torlavio.unfold.biosite.data.emailautomations

import com.torlavio.unfold.biosite.domain.emailautomations.EmailAutomation
import com.torlavio.unfold.biosite.domain.emailautomations.EmailAutomations

/**
 * Maps each automation and keeps their order. An empty list gives an empty domain list.
 */
fun EmailAutomationsResponse.toEmailAutomations(): EmailAutomations {
    return EmailAutomations(
        emailAutomations = emailAutomations.map { it.toEmailAutomation() },
    )
}

fun EmailAutomationRemote.toEmailAutomation(): EmailAutomation {
    return EmailAutomation(
        id = id,
        name = name,
        createdAt = createdAt,
        lastUpdatedAt = lastUpdatedAt,
        triggers = triggers.toTriggers(),
        emails = emails.map { it.toEmail() },
    )
}

fun EmailAutomationRemote.Triggers.toTriggers(): EmailAutomation.Triggers {
    return EmailAutomation.Triggers(
        products = products.toProductTriggers(),
    )
}

fun EmailAutomationRemote.Email.toEmail(): EmailAutomation.Email {
    return EmailAutomation.Email(
        id = id,
        status = if (status == "ACTIVE") {
            EmailAutomation.Email.Status.ACTIVE
        } else {
            EmailAutomation.Email.Status.INACTIVE
        },
        delayMinutes = delayMinutes,
        templateData = templateData.toTemplateData(),
    )
}

fun EmailAutomationRemote.TemplateData.toTemplateData(): EmailAutomation.TemplateData {
    return EmailAutomation.TemplateData(
        description = description,
        subject = subject,
        preheader = preheader,
        title = title,
        body = body,
        buttonText = buttonText,
        buttonUrl = buttonUrl
    )
}

fun EmailAutomationRemote.ProductTriggers.toProductTriggers(): EmailAutomation.ProductTriggers {
    return EmailAutomation.ProductTriggers(
        all = all,
        ids = ids,
    )
}
