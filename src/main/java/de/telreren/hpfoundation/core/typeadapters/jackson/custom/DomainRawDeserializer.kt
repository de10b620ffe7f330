/*
 * Turns a JSON domain description into a concrete Domain, chosen by its text field named type. The
 * tree is read once, the type name is matched against DomainType, and the same tree is bound to
 * the matching class. Five types bind straight to their final class. TITLE_VALUE, INT and FLOAT
 * first bind to a raw class and are then converted with the Android Context held here, so an
 * instance can only be built with a Context.
 */
package de.telreren.hpfoundation.core.typeadapters.jackson.custom

import android.content.Context

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.TextNode

import de.telreren.core.model.deviceconfig.ActionDomain
import de.telreren.core.model.deviceconfig.BooleanDomain
import de.telreren.core.model.deviceconfig.Domain
import de.telreren.core.model.deviceconfig.DomainType
import de.telreren.core.model.deviceconfig.IconsetListDomain
import de.telreren.core.model.deviceconfig.RegexTextDomain
import de.telreren.core.model.deviceconfig.StringDomain
import de.telreren.hpfoundation.modules.devices.configuration.domain.model.FloatDomainRaw
import de.telreren.hpfoundation.modules.devices.configuration.domain.model.IntegerDomainRaw
import de.telreren.hpfoundation.modules.devices.configuration.domain.model.TextListDomainRaw

import java.io.IOException

/**
 * The Context is used only by the three raw-to-domain conversions below.
 */
class DomainRawDeserializer(private val context: Context) : JsonDeserializer<Domain>() {

    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser, deserializationContext: DeserializationContext): Domain {
        val mapper = parser.codec as ObjectMapper
        val root = mapper.readTree<TreeNode>(parser)

        // The cast throws unless type is present as a JSON string; a number or a missing field
        // fails here.
        val domainTypeNode = root.get("type") as TextNode
        val domainTypeString = domainTypeNode.asText()
        // valueOf needs the exact constant name and throws IllegalArgumentException for anything
        // else, for example "string" instead of "STRING".
        val domainType = DomainType.valueOf(domainTypeString)
        val domain: Domain

        // Every DomainType constant has a branch and there is no else, so a new constant in
        // DomainType needs a new branch here.
        domain = when (domainType) {
            DomainType.REGEX_TEXT ->
                mapper.treeToValue<RegexTextDomain>(root, RegexTextDomain::class.java)
            DomainType.STRING ->
                mapper.treeToValue<StringDomain>(root, StringDomain::class.java)
            DomainType.ICONSET_LIST ->
                mapper.treeToValue<IconsetListDomain>(root, IconsetListDomain::class.java)
            // For this type the returned object is whatever toTextListDomain builds, not the raw
            // TextListDomainRaw that Jackson produced.
            DomainType.TITLE_VALUE ->
                mapper.treeToValue(root, TextListDomainRaw::class.java).toTextListDomain(context)
            DomainType.BOOLEAN ->
                mapper.treeToValue<BooleanDomain>(root, BooleanDomain::class.java)
            DomainType.COMMAND ->
                mapper.treeToValue<ActionDomain>(root, ActionDomain::class.java)
            // INT and FLOAT follow the same two steps as TITLE_VALUE: raw binding first, then
            // conversion with the Context.
            DomainType.INT ->
                mapper.treeToValue(root, IntegerDomainRaw::class.java).toIntegerDomain(context)
            DomainType.FLOAT ->
                mapper.treeToValue(root, FloatDomainRaw::class.java).toFloatDomain(context)
        }

        return domain
    }
}
