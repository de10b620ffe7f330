/*
 * Deserializes a polymorphic configuration Domain. It reads the JSON into a tree and maps its
 * textual "type" field to a DomainType. The tree is then decoded as the matching class. For
 * TITLE_VALUE, INT and FLOAT, an intermediate raw class is decoded first and converted with the
 * held Context.
 */
package de.zennetor.hpfoundation.core.typeadapters.jackson.custom

import android.content.Context

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.TextNode

import de.zennetor.hpfoundation.modules.devices.configuration.ActionDomain
import de.zennetor.hpfoundation.modules.devices.configuration.BooleanDomain
import de.zennetor.hpfoundation.modules.devices.configuration.Domain
import de.zennetor.hpfoundation.modules.devices.configuration.DomainType
import de.zennetor.hpfoundation.modules.devices.configuration.FloatDomainRaw
import de.zennetor.hpfoundation.modules.devices.configuration.IconsetListDomain
import de.zennetor.hpfoundation.modules.devices.configuration.IntegerDomainRaw
import de.zennetor.hpfoundation.modules.devices.configuration.RegexTextDomain
import de.zennetor.hpfoundation.modules.devices.configuration.StringDomain
import de.zennetor.hpfoundation.modules.devices.configuration.TextListDomainRaw

/**
 * The Context is used only by the three raw-to-domain conversions below.
 */
class DomainRawDeserializer(private val context: Context) : JsonDeserializer<Domain>() {
    override fun deserialize(parser: JsonParser, deserializationContext: DeserializationContext): Domain {
        val mapper = parser.codec as ObjectMapper
        val root: TreeNode = mapper.readTree(parser)
        // The cast throws if "type" is missing or not a JSON string.
        val stringType = root["type"] as TextNode
        // valueOf is case-sensitive and throws IllegalArgumentException on unknown names, so "int"
        // fails where "INT" succeeds. The when has no else branch, so adding a DomainType constant
        // will not compile until a branch is added here.
        return when (DomainType.valueOf(stringType.asText())) {
            DomainType.REGEX_TEXT -> mapper.treeToValue(root, RegexTextDomain::class.java)
            DomainType.STRING -> mapper.treeToValue(root, StringDomain::class.java)
            DomainType.ICONSET_LIST -> mapper.treeToValue(root, IconsetListDomain::class.java)
            // Raw forms are decoded first and then converted using the Context, unlike the other
            // branches, which decode straight into the final type.
            DomainType.TITLE_VALUE -> mapper.treeToValue(root, TextListDomainRaw::class.java).toTextListDomain(context)
            DomainType.BOOLEAN -> mapper.treeToValue(root, BooleanDomain::class.java)
            DomainType.COMMAND -> mapper.treeToValue(root, ActionDomain::class.java)
            DomainType.INT -> mapper.treeToValue(root, IntegerDomainRaw::class.java).toIntegerDomain(context)
            DomainType.FLOAT -> mapper.treeToValue(root, FloatDomainRaw::class.java).toFloatDomain(context)
        }
    }

}
