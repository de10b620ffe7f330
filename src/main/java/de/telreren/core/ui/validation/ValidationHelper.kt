/*
 * Turns form input into error text for the UI. Each validate method returns an empty string when
 * the value passes (null for the terms check) and a message from the strings provider when it
 * fails. Most methods share one shape: an empty value passes unless isRequired is set, in which
 * case the caller's contentEmptyMessage is returned. A non-empty value is then checked against a
 * pattern or against its paired field. The two edit checks instead return a Boolean match, and
 * instances are fragment-scoped and injected.
 */
package de.telreren.core.ui.validation

import android.net.Uri
import android.util.Patterns

import de.telreren.core.common.dagger.scope.FragmentScope
import de.telreren.core.common.validation.ValidationPatterns
import de.telreren.core.ui.resources.ResourcesProvider
import de.telreren.core.ui.resources.StringsResourceProvider

import javax.inject.Inject

@FragmentScope
class ValidationHelper @Inject constructor(
    resourcesProvider: ResourcesProvider
) {

    /**
     * Resolved once at construction; it also supplies the default messages in the parameter lists
     * below, which are evaluated on each call that omits them.
     */
    private val stringsProvider: StringsResourceProvider = resourcesProvider.stringsProvider

    fun validateRequired(content: String, contentEmptyMessage: String): String {
        // Trims first, so whitespace-only input counts as empty here, unlike the isNotEmpty checks
        // in the other methods.
        return if (content.trim().isEmpty()) {
            contentEmptyMessage
        } else {
            ""
        }
    }

    fun validateIpOrHostName(
        content: String?,
        isRequired: Boolean = false,
        contentEmptyMessage: String = stringsProvider.getFormErrorMissingIpAddress()
    ): String {

        // A null value passes whatever isRequired says.
        if (content == null) {
            return ""
        }

        // Remove protocol scheme if existing
        // otherwise it could still look like a valid hostname
        var hostname = content
        try {
            val uri = Uri.parse(content)
            val protocol = uri.scheme
            if (protocol != null) {
                hostname = hostname.replace("$protocol://", "")
            }
        } catch (exception: Exception) {
            // A failure while parsing is reported as an invalid host instead of being thrown.
            return stringsProvider.getFormErrorIpHostnameInvalid()
        }

        var ipAddressMatch = false
        var hostNameMatch = false
        // The IP pattern is tried first; the host name pattern is consulted only when it does not
        // match.
        if (!Patterns.IP_ADDRESS.matcher(hostname).matches()) {
            // hostname could actually also be an ip address
            if (ValidationPatterns.HOST_NAME.matcher(hostname).matches()) {
                hostNameMatch = true
            }
        } else {
            ipAddressMatch = true
        }

        // Emptiness is judged on the original content, not on the stripped hostname.
        return if (content.isNotEmpty() || !isRequired) {
            if (content.isNotEmpty() && !ipAddressMatch && !hostNameMatch) {
                stringsProvider.getFormErrorIpHostnameInvalid()
            } else {
                ""
            }
        } else {
            contentEmptyMessage
        }
    }

    fun validateEmail(
        content: String,
        isRequired: Boolean = false,
        contentEmptyMessage: String = stringsProvider.getFormErrorEmailEmpty()
    ): String {
        return if (content.isNotEmpty() || !isRequired) {
            // The pattern alone is not enough: a leading dot or a double @ is rejected even when
            // the pattern matches.
            if (content.isNotEmpty()
                && (!ValidationPatterns.EMAIL.matcher(content).matches()
                        || content.startsWith(".")
                        || content.contains("@@"))
            ) {
                stringsProvider.getFormErrorEmailInvalid()
            } else {
                ""
            }
        } else {
            contentEmptyMessage
        }
    }

    fun validateRepeatEmail(
        content: String,
        pairedContent: String,
        isRequired: Boolean = true,
        contentEmptyMessage: String = stringsProvider.getFormErrorRepeatEmailEmpty()
    ): String {
        // Unlike the password counterpart, isRequired defaults to true here; the comparison is
        // exact and case-sensitive.
        return if (content.isNotEmpty() || !isRequired) {
            if (content.isNotEmpty() && (content != pairedContent)) {
                stringsProvider.getFormErrorRepeatEmailDifferent()
            } else {
                ""
            }
        } else {
            contentEmptyMessage
        }
    }

    fun validatePassword(
        content: String,
        isRequired: Boolean = false,
        contentEmptyMessage: String = stringsProvider.getFormErrorPasswordEmpty()
    ): String {
        return if (content.isNotEmpty() || !isRequired) {
            // An empty value never reaches the pattern, so whether the pattern accepts "" does not
            // matter.
            if (content.isNotEmpty() && !ValidationPatterns.PASSWORD.matcher(content).matches()) {
                stringsProvider.getFormErrorPasswordInvalid()
            } else {
                ""
            }
        } else {
            contentEmptyMessage
        }
    }

    fun validateRepeatPassword(
        content: String,
        pairedContent: String,
        isRequired: Boolean = false,
        contentEmptyMessage: String = stringsProvider.getFormErrorRepeatPasswordEmpty()
    ): String {
        return if (content.isNotEmpty() || !isRequired) {
            if (content.isNotEmpty() && (content != pairedContent)) {
                stringsProvider.getFormErrorRepeatPasswordDifferent()
            } else {
                ""
            }
        } else {
            contentEmptyMessage
        }
    }

    /**
     * Returns the plain match result, with no empty-value handling and no message.
     */
    fun validateEditHostname(content: String): Boolean {
        return ValidationPatterns.EDIT_HOST_NAME_SETTINGS.matcher(content).matches()
    }

    fun validateEditIpAddress(content: String): Boolean {
        return Patterns.IP_ADDRESS.matcher(content).matches()
    }

    fun validateTermsAndConditions(
        isChecked: Boolean,
        isRequired: Boolean = true,
        contentEmptyMessage: String = stringsProvider.getFormErrorTermsEmpty()
    ): String? {
        // Returns null rather than an empty string when the box is ticked or not required.
        return if (isChecked || !isRequired) {
            null
        } else {
            contentEmptyMessage
        }
    }
}
