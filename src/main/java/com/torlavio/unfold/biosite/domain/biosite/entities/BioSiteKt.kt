/*
 * Derives lists from a BioSite's body by keeping sections of one type and reading the matching
 * payload from their section data. A section whose payload is null is dropped, so a list can be
 * shorter than the count of matching sections. JvmName fixes the name of the Java class holding
 * these extension properties.
 */
@file:JvmName("BioSiteKt")

package com.torlavio.unfold.biosite.domain.biosite.entities

val BioSite.acuityLinks: List<SectionAcuityLinks.Link>
    get() {
        // Links from all acuity-links sections are merged; null links count as empty, so sections
        // with 2 and null links yield 2.
        return body
            .filter { section -> section.type == SectionType.SECTION_ACUITY_LINKS }
            .mapNotNull { it.section.acuityLinks }
            .flatMap { it.links ?: emptyList() }
    }

val BioSite.appointmentSubjects: List<TrackableSubject>
    get() {
        return body.mapNotNull { section ->
            val appointment = section.section.appointment.takeIf {
                section.type == SectionType.SECTION_APPOINTMENT
            }

            appointment?.let { appt ->
                object : TrackableSubject {
                    // A missing product_id or title key becomes an empty string, so an id can be
                    // empty.
                    override val trackableId: String = appt.section["product_id"]?.toString() ?: ""
                    override val trackableName: String = appt.section["title"]?.toString() ?: ""
                }
            }
        }
    }

/**
 * Payloads are returned as subjects themselves, so their type must implement TrackableSubject.
 */
val BioSite.digitalDownloadSubjects: List<TrackableSubject>
    get() {
        return body.mapNotNull { section ->
            section.section.digitalDownload.takeIf {
                section.type == SectionType.SECTION_DIGITAL_DOWNLOAD
            }
        }
    }

val BioSite.crowdfundingSubjects: List<TrackableSubject>
    get() {
        return body.mapNotNull { section ->
            section.section.crowdfunding.takeIf {
                section.type == SectionType.SECTION_CROWDFUNDING
            }
        }
    }

val BioSite.supportSubjects: List<TrackableSubject>
    get() {
        return body.mapNotNull { section ->
            section.takeIf { it.type == SectionType.SECTION_SUPPORT }?.let {
                object : TrackableSubject {
                    /**
                     * Uses the section's own id; a null supportMe gives an empty name but keeps
                     * the subject.
                     */
                    override val trackableId: String = section.id
                    override val trackableName: String = section.section.supportMe?.title ?: ""
                }
            }
        }
    }
