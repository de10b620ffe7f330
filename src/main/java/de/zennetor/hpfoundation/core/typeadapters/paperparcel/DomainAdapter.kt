/*
 * Writes a Domain into an Android Parcel and rebuilds it, as a PaperParcel TypeAdapter.
 * writeToParcel stores the DomainType tag first, then only the fields that kind of domain needs.
 * readFromParcel reads the tag back and uses it to choose the subclass and how much more to read.
 * Both sides must stay in step: each extra value written for a tag has to be read back for that
 * tag, in the same order.
 */
package de.zennetor.hpfoundation.core.typeadapters.paperparcel

import android.os.Parcel
import de.zennetor.hpfoundation.modules.devices.configuration.ActionDomain
import de.zennetor.hpfoundation.modules.devices.configuration.BooleanDomain
import de.zennetor.hpfoundation.modules.devices.configuration.Domain
import de.zennetor.hpfoundation.modules.devices.configuration.DomainType
import de.zennetor.hpfoundation.modules.devices.configuration.FloatDomain
import de.zennetor.hpfoundation.modules.devices.configuration.IconsetListDomain
import de.zennetor.hpfoundation.modules.devices.configuration.IntegerDomain
import de.zennetor.hpfoundation.modules.devices.configuration.RegexTextDomain
import de.zennetor.hpfoundation.modules.devices.configuration.StringDomain
import de.zennetor.hpfoundation.modules.devices.configuration.TextListDomain
import de.zennetor.hpfoundation.modules.devices.configuration.TextListDomainItem
import paperparcel.TypeAdapter

object DomainAdapter : TypeAdapter<Domain> {
    @Suppress("UNCHECKED_CAST")
    override fun readFromParcel(source: Parcel): Domain {
        // The tag is always the first entry, so a parcel not positioned at a written Domain fails
        // this cast.
        val type = source.readSerializable() as DomainType

        return when (type) {
            DomainType.REGEX_TEXT -> RegexTextDomain(source.readString())
            DomainType.STRING -> StringDomain()
            DomainType.BOOLEAN -> BooleanDomain()
            DomainType.COMMAND -> ActionDomain()
            // The list is read with this adapter's class loader, and the unchecked cast relies on
            // writeList having stored elements of the expected type.
            DomainType.ICONSET_LIST -> IconsetListDomain(source.readArrayList(this::class.java.classLoader) as List<String>)
            DomainType.INT -> IntegerDomain(source.readIntOrNull())
            // Like INT, the float domain carries only a nullable unit resource id, so an int is
            // read here, not a float.
            DomainType.FLOAT -> FloatDomain(source.readIntOrNull())
            DomainType.TITLE_VALUE -> TextListDomain(source.readArrayList(this::class.java.classLoader) as List<TextListDomainItem>)
        }
    }

    override fun writeToParcel(domain: Domain, dest: Parcel, flags: Int) {
        dest.writeSerializable(domain.type)

        // STRING, BOOLEAN and COMMAND write nothing after the tag, which matches their no-argument
        // constructors on the read side.
        when (domain.type) {
            DomainType.REGEX_TEXT -> dest.writeString((domain as RegexTextDomain).range)
            DomainType.ICONSET_LIST -> dest.writeList((domain as IconsetListDomain).range)
            DomainType.TITLE_VALUE -> dest.writeList((domain as TextListDomain).range)
            DomainType.INT -> dest.writeIntOrNull((domain as IntegerDomain).unitRes)
            DomainType.FLOAT -> dest.writeIntOrNull((domain as FloatDomain).unitRes)
            else -> {
            }
        }
    }
}
