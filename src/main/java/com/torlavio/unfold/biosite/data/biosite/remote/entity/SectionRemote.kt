/*
 * Describes the JSON shape of a page section as a sealed family of classes. Each subtype carries
 * an id, a discriminator string, an optional version and a payload whose Kotlin type is the
 * generic parameter. The companion sets these up in Gson in two passes. First it binds a
 * VersionedSectionDeserializer to the concrete class for every SectionType entry. Then it adds a
 * runtime type factory keyed on the "type" field, which maps each entry's serializedName to its
 * class and names Unsupported as the fallback. Callers use only registerTypeAdapters, on the
 * builder they later turn into the Gson that reads sections.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.torlavio.unfold.biosite.data.payments.remote.MonetaryValueRemote
import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionHandle
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.domain.serialization.RuntimeTypeAdapterFactory

/**
 * T is the payload type. Most subtypes use a nested Section data class, while Appointment and
 * Unsupported keep the payload as an untyped Map<String, Any>.
 */
sealed class SectionRemote<T> {
    abstract val id: String
    abstract val section: T
    /**
     * Holds the JSON "type" value that the runtime factory compares with each
     * SectionType.serializedName when it picks a subtype.
     */
    abstract val type: String
    /**
     * Nullable, and no range is checked here. Most subtypes default it to null, but Store and
     * DigitalDownload declare no default, so their callers must pass it.
     */
    abstract val version: Int?

    data class Social(
        override val id: String,
        override val type: String,
        override val section: Section,
        override val version: Int? = null
    ) : SectionRemote<Social.Section>() {
        // Every field has a default, so Kotlin also generates a parameterless constructor. A
        // missing "handles" key leaves the list null rather than empty.
        data class Section(
            val handles: List<SectionHandle>? = null
        )
    }

    data class Link(
        override val id: String,
        override val type: String,
        override val section: Section,
        override val version: Int? = null
    ) : SectionRemote<Link.Section>() {
        data class Section(
            val links: List<SectionLinkRemote>? = null,
            @SerializedName("layout_id") val layoutId: String? = null
        )
    }

    data class TextBox(
        override val id: String,
        override val type: String,
        override val section: Section,
        override val version: Int? = null
    ) : SectionRemote<TextBox.Section>() {
        data class Section(
            val title: String? = null,
            val description: String? = null
        )
    }

    data class Support(
        override val id: String,
        override val type: String,
        override val section: Section,
        override val version: Int? = null
    ) : SectionRemote<Support.Section>() {
        /**
         * Every field is optional. The prices offered use the payments module's
         * MonetaryValueRemote, and product and links use their own remote entity types.
         */
        data class Section(
            val title: String? = null,
            val description: String? = null,
            @SerializedName("section_image") val sectionImage: String? = null,
            @SerializedName("button_text") val buttonText: String? = null,
            val product: SupportMeProductRemote? = null,
            val links: List<SupportMeLinkRemote>? = null,
            @SerializedName("payment_presets") val paymentPresets: List<MonetaryValueRemote>? = null
        )
    }

    data class Crowdfunding(
        override val id: String,
        override val type: String,
        override val section: Section,
        override val version: Int? = null
    ) : SectionRemote<Crowdfunding.Section>() {
        /**
         * Differs from Support in referring to its product only by productId and in adding a
         * target amount, also a MonetaryValueRemote.
         */
        data class Section(
            val title: String? = null,
            val description: String? = null,
            @SerializedName("section_image") val sectionImage: String? = null,
            @SerializedName("button_text") val buttonText: String? = null,
            @SerializedName("product_id") val productId: String? = null,
            val target: MonetaryValueRemote? = null,
            @SerializedName("payment_presets") val paymentPresets: List<MonetaryValueRemote>? = null
        )
    }

    data class EmbedMusic(
        override val id: String,
        override val type: String,
        override val section: Section,
        override val version: Int? = null
    ) : SectionRemote<EmbedMusic.Section>() {
        /**
         * The music, video and social embed payloads have the same three fields. Each one still
         * gets its own class, so each type label maps to a distinct class and a distinct
         * registered deserializer.
         */
        data class Section(
            val platform: EmbedPlatform? = null,
            val value: String? = null,
            val label: String? = null
        )
    }

    data class EmbedVideo(
        override val id: String,
        override val type: String,
        override val section: Section,
        override val version: Int? = null
    ) : SectionRemote<EmbedVideo.Section>() {
        data class Section(
            val platform: EmbedPlatform? = null,
            val value: String? = null,
            val label: String? = null
        )
    }

    data class EmbedSocial(
        override val id: String,
        override val type: String,
        override val section: Section,
        override val version: Int? = null
    ) : SectionRemote<EmbedSocial.Section>() {
        data class Section(
            val platform: EmbedPlatform? = null,
            val value: String? = null,
            val label: String? = null
        )
    }

    data class NftGallery(
        override val id: String,
        override val type: String,
        override val section: Section,
        override val version: Int? = null
    ) : SectionRemote<NftGallery.Section>() {
        /**
         * Both keys are snake_case in JSON and are mapped explicitly. Either one may be absent and
         * stay null.
         */
        data class Section(
            @SerializedName("wallet_address")
            val walletAddress: String? = null,
            @SerializedName("gallery_title")
            val galleryTitle: String? = null
        )
    }

    data class LinkedSocialGrid(
        override val id: String,
        override val type: String,
        override val section: Section,
        override val version: Int? = null
    ) : SectionRemote<LinkedSocialGrid.Section>() {
        /**
         * Unlike the payloads above, every field here is non-null with no default, so the Kotlin
         * signature treats all three as required.
         */
        data class Section(
            val social: String,
            @SerializedName("social_account_id") val socialAccountId: String,
            val links: List<LinkedSocialPostRemote>
        )
    }

    data class MailingList(
        override val id: String,
        override val type: String,
        override val section: Section,
        override val version: Int? = null
    ) : SectionRemote<MailingList.Section>() {

        data class Section(
            val image: String?,
            val title: String,
            val description: String?,
            @SerializedName("button_text") val buttonText: String,
            @SerializedName("success_message") val successMessage: String,
            @SerializedName("input_fields") val inputFields: List<InputFields>,
        ) {
            enum class InputFields {
                @SerializedName("name") NAME,
                @SerializedName("phone") PHONE,
                @SerializedName("email") EMAIL;
            }
        }
    }

    data class Store(
        override val id: String,
        override val type: String,
        override val section: Section,
        override val version: Int?
    ) : SectionRemote<Store.Section>() {

        /**
         * Products are nested directly in the payload, and a missing "products" key leaves the
         * list null.
         */
        data class Section(
            @SerializedName("layout_id") val layoutId: String? = null,
            val title: String? = null,
            val description: String? = null,
            val products: List<Product>? = null,
        )

        /**
         * showPrice and storeType declare Kotlin defaults of true and "manual". storeId and
         * storeProductId are separate snake_case keys beside the product's own id.
         */
        data class Product(
                val id: String,
            val name: String? = null,
            val url: String? = null,
            @SerializedName("thumbnail_url") val thumbnailUrl: String? = null,
            @SerializedName("show_price") val showPrice: Boolean = true,
            val price: MonetaryValueRemote? = null,
            @SerializedName("store_type") val storeType: String = "manual",
            @SerializedName("store_id") val storeId: String? = null,
            @SerializedName("store_product_id") val storeProductId: String? = null,
        )
    }

    data class DigitalDownload(
        override val id: String,
        override val type: String,
        override val section: Section,
        override val version: Int?
    ) : SectionRemote<DigitalDownload.Section>() {
        /**
         * The type field here is payload data. It is separate from the outer discriminator that
         * the runtime factory reads. The price and button text are non-null in the signature,
         * while the asset, url, image and productId may be null.
         */
        data class Section(
                val type: String,
                val title: String,
                val price: MonetaryValueRemote,
                @SerializedName("button_text") val buttonText: String,
                val description: String?,
                @SerializedName("image_url") val imageUrl: String?,
                @SerializedName("product_id")
            val productId: String?,
                val asset: MediaAssetRemote?,
                val url: UrlRemote?,
        )

        /**
         * mediaAssetId is read from the JSON key "id", and fileName from "file_name".
         */
        data class MediaAssetRemote(
            @SerializedName("id") val mediaAssetId: String,
            val type: String,
            @SerializedName("file_name") val fileName: String
        )

        data class UrlRemote(
            val value: String,
            val validated: Boolean
        )
    }

    /**
     * The payload is kept as an untyped map rather than a typed Section class, so readers must
     * look up keys and cast the values themselves.
     */
    data class Appointment(
        override val id: String,
        override val type: String,
        override val section: Map<String, Any>,
        override val version: Int? = null
    ) : SectionRemote<Map<String, Any>>()

    data class AcuityLinks(
        override val id: String,
        override val type: String,
        override val section: Section,
        override val version: Int? = null
    ) : SectionRemote<AcuityLinks.Section>() {
        data class Section(
            val links: List<Link>?
        )

        /**
         * This is a different class from SectionRemote.Link, and it is used only inside
         * AcuityLinks.Section.links. buttonCopy comes from "button_copy".
         */
        data class Link(
            val id: String,
            val url: String,
            val name: String,
            val description: String?,
            @SerializedName("thumbnail_url") val thumbnailUrl: String?,
            @SerializedName("button_copy") val buttonCopy: String
        )
    }

    /**
     * Target of the factory's fallback. The payload stays an untyped map, so a section whose type
     * this code does not model can still be held.
     */
    data class Unsupported(
        override val id: String,
        override val type: String,
        override val section: Map<String, Any>,
        override val version: Int? = null,
    ) : SectionRemote<Map<String, Any>>()

    companion object {
        /**
         * Creates a runtime type adapter factory that picks the SectionRemote subtype
         * from the "type" field, falling back to Unsupported.
         */
        private fun createTypeAdapterFactory(): TypeAdapterFactory {
            // Builds the factory for the base SectionRemote type, with "type" as the discriminator
            // field.
            val factory = RuntimeTypeAdapterFactory.of(SectionRemote::class.java, "type", true, false)
            // Walks every SectionType entry. SECTION_UNSUPPORTED adds no mapping.
            SectionType.entries.forEach { registerSectionSubtype(factory, it) }
            // The fallback is set after all subtypes are registered, and the configured factory is
            // returned.
            return factory.registerFallback(Unsupported::class.java)
        }

        private fun registerSectionSubtype(factory: RuntimeTypeAdapterFactory<SectionRemote<*>>, type: SectionType) {
            // An exhaustive when over the enum, so each SectionType entry needs a branch here.
            // Each label maps to exactly one class, which must match the class chosen for the same
            // entry in registerSectionType.
            when (type) {
                SectionType.SECTION_SOCIAL -> factory.registerSubtype(Social::class.java, type.serializedName)
                SectionType.SECTION_LINKS -> factory.registerSubtype(Link::class.java, type.serializedName)
                SectionType.SECTION_TEXT_BOX -> factory.registerSubtype(TextBox::class.java, type.serializedName)
                SectionType.SECTION_SUPPORT -> factory.registerSubtype(Support::class.java, type.serializedName)
                SectionType.SECTION_CROWDFUNDING -> factory.registerSubtype(Crowdfunding::class.java, type.serializedName)
                SectionType.SECTION_EMBED_MUSIC -> factory.registerSubtype(EmbedMusic::class.java, type.serializedName)
                SectionType.SECTION_EMBED_VIDEO -> factory.registerSubtype(EmbedVideo::class.java, type.serializedName)
                SectionType.SECTION_EMBED_SOCIAL -> factory.registerSubtype(EmbedSocial::class.java, type.serializedName)
                SectionType.SECTION_NFT_GALLERY -> factory.registerSubtype(NftGallery::class.java, type.serializedName)
                SectionType.SECTION_LINKED_SOCIAL_GRID -> factory.registerSubtype(LinkedSocialGrid::class.java, type.serializedName)
                SectionType.SECTION_MAILING_LIST -> factory.registerSubtype(MailingList::class.java, type.serializedName)
                SectionType.SECTION_STORE -> factory.registerSubtype(Store::class.java, type.serializedName)
                SectionType.SECTION_DIGITAL_DOWNLOAD -> factory.registerSubtype(DigitalDownload::class.java, type.serializedName)
                SectionType.SECTION_APPOINTMENT -> factory.registerSubtype(Appointment::class.java, type.serializedName)
                SectionType.SECTION_ACUITY_LINKS -> factory.registerSubtype(AcuityLinks::class.java, type.serializedName)
                // No label is registered for this entry, so the factory has no subtype mapping for
                // it.
                SectionType.SECTION_UNSUPPORTED -> {}
            }
        }

        /**
         * Registers the versioned section deserializer for the subtype matching the given section type.
         */
        private fun registerSectionType(builder: GsonBuilder, type: SectionType) {
            // Builds a Gson from the builder as it stands at this point, and later registrations
            // on the builder do not change it. With entries A, B and C in that order, the Gson
            // given to B's deserializer knows A's deserializer, but not B's own, not C's and not
            // the runtime factory. That factory is added only after the loop in
            // registerTypeAdapters.
            val gson = builder.create()

            // Mirrors registerSectionSubtype. An entry added to SectionType needs a branch in both
            // places, with the same target class.
            when (type) {
                SectionType.SECTION_SOCIAL ->
                    builder.registerVersionedSectionDeserializer<Social>(gson, type)
                SectionType.SECTION_LINKS ->
                    builder.registerVersionedSectionDeserializer<Link>(gson, type)
                SectionType.SECTION_TEXT_BOX ->
                    builder.registerVersionedSectionDeserializer<TextBox>(gson, type)
                SectionType.SECTION_SUPPORT ->
                    builder.registerVersionedSectionDeserializer<Support>(gson, type)
                SectionType.SECTION_CROWDFUNDING ->
                    builder.registerVersionedSectionDeserializer<Crowdfunding>(gson, type)
                SectionType.SECTION_EMBED_MUSIC ->
                    builder.registerVersionedSectionDeserializer<EmbedMusic>(gson, type)
                SectionType.SECTION_EMBED_VIDEO ->
                    builder.registerVersionedSectionDeserializer<EmbedVideo>(gson, type)
                SectionType.SECTION_EMBED_SOCIAL ->
                    builder.registerVersionedSectionDeserializer<EmbedSocial>(gson, type)
                SectionType.SECTION_NFT_GALLERY ->
                    builder.registerVersionedSectionDeserializer<NftGallery>(gson, type)
                SectionType.SECTION_LINKED_SOCIAL_GRID ->
                    builder.registerVersionedSectionDeserializer<LinkedSocialGrid>(gson, type)
                SectionType.SECTION_MAILING_LIST ->
                    builder.registerVersionedSectionDeserializer<MailingList>(gson, type)
                SectionType.SECTION_STORE ->
                    builder.registerVersionedSectionDeserializer<Store>(gson, type)
                SectionType.SECTION_DIGITAL_DOWNLOAD ->
                    builder.registerVersionedSectionDeserializer<DigitalDownload>(gson, type)
                SectionType.SECTION_APPOINTMENT ->
                    builder.registerVersionedSectionDeserializer<Appointment>(gson, type)
                SectionType.SECTION_ACUITY_LINKS ->
                    builder.registerVersionedSectionDeserializer<AcuityLinks>(gson, type)
                // No deserializer is bound for this entry, though the snapshot above is still
                // built on every call.
                SectionType.SECTION_UNSUPPORTED -> {}
            }
        }

        /**
         * Registers a deserializer for the section subtype [T].
         */
        private inline fun <reified T : SectionRemote<*>> GsonBuilder.registerVersionedSectionDeserializer(
            gson: Gson,
            sectionType: SectionType
        ) {
            // Each concrete class gets its own deserializer instance, which holds the section type
            // and the snapshot Gson built for that entry.
            val deserializer = VersionedSectionDeserializer<T>(
                sectionType = sectionType,
                gson = gson
            )
            // Uses registerTypeAdapter rather than a hierarchy adapter, so the deserializer
            // applies to exactly T::class.java and not to the SectionRemote base type. Reified T
            // in an inline function is what makes T::class.java available at runtime.
            registerTypeAdapter(T::class.java, deserializer)
        }

        /**
         * Registers all SectionRemote-related type adapters to the Gson builder.
         */
        fun registerTypeAdapters(gsonBuilder: GsonBuilder): GsonBuilder {
            // Registers the per-class deserializers in SectionType.entries order. That order
            // decides which earlier deserializers each snapshot Gson can see.
            SectionType.entries.forEach { registerSectionType(gsonBuilder, it) }
            // The runtime factory is added after the loop, so none of the per-type snapshots
            // include it. The same builder is returned so callers can keep chaining.
            return gsonBuilder.registerTypeAdapterFactory(createTypeAdapterFactory())
        }
    }
}
