/*
 * Checks form input and returns a user-facing error message: an empty string means the value
 * passed, and any other text is the message to show. Each validator first checks whether the field
 * is empty while required, which yields the caller's or the default empty-field message. Otherwise
 * it checks the format of non-empty input against Android or shared patterns. An empty field that
 * is not required always passes. The terms check returns null rather than an empty string on
 * success. The two edit checks return a plain Boolean instead of a message.
 */
package de.zennetor.commons.validation

import android.app.Application
import android.net.Uri
import android.util.Patterns
import de.zennetor.R
import de.zennetor.dagger.scope.FragmentScope
import de.zennetor.hpcommons.validation.ValidationPatterns
import javax.inject.Inject

@FragmentScope
class ValidationHelper @Inject constructor(private val context: Application) {

  @JvmOverloads
  fun validateIpOrHostName(
      content: String?, isRequired: Boolean = false, contentEmptyMessage: String = context.getString(R.string.form_error_validation_missing_ip_address)
  ): String {
    // A null value is treated as valid, even when isRequired is true.
    if (content == null) {
      return ""
    }
    var newContent: String = content
    try {
      val uri = Uri.parse(newContent)
      if (uri.scheme != null) {
        newContent = newContent.replace(uri.scheme + "://", "")
      }
    } catch (ex: Exception) {
      // malformed URL
      return context.getString(R.string.form_error_validation_ip_hostname_invalid)
    }

    val isIpV4 = Patterns.IP_ADDRESS.matcher(newContent).matches()
    val isHostName = !isIpV4 && ValidationPatterns.HOST_NAME.matcher(newContent).matches()

    // The emptiness checks use the original content, while the pattern results come from the
    // stripped value.
    return if (!(content.isNullOrEmpty() && isRequired))
      if (content!!.isNotEmpty() && !isIpV4 && !isHostName)
        context.getString(R.string.form_error_validation_ip_hostname_invalid)
      else
        ""
    else
      contentEmptyMessage
  }

  @JvmOverloads
  fun validateEmail(
      content: String, isRequired: Boolean = false, contentEmptyMessage: String = context.getString(R.string.form_error_validation_email_empty)
  ): String {
    return if (!(content.isEmpty() && isRequired))
      // An address is rejected if it starts with "." or contains "@@", even when the pattern
      // accepts it.
      if (content.isNotEmpty() && (!ValidationPatterns.EMAIL.matcher(content).matches() || content.startsWith(".") || content.contains("@@")))
        context.getString(R.string.form_error_validation_email)
      else
        ""
    else
      contentEmptyMessage
  }

  @JvmOverloads
  fun validateRepeatEmail(
      content: String, pairedContent: String, isRequired: Boolean = true, contentEmptyMessage: String = context.getString(R.string.form_error_validation_repeatemail_empty)
  ): String {
    // isRequired defaults to true here, unlike validateRepeatPassword, so an empty repeat field
    // fails by default.
    return if (!(content.isEmpty() && isRequired))
      // The comparison is exact and case-sensitive. An empty repeat field that is not required
      // passes even if pairedContent is filled.
      if (content.isNotEmpty() && !content.contentEquals(pairedContent))
        context.getString(R.string.form_error_validation_repeatemail_different)
      else
        ""
    else
      contentEmptyMessage
  }

  @JvmOverloads
  fun validatePassword(
      content: String, isRequired: Boolean = false, contentEmptyMessage: String = context.getString(R.string.form_error_validation_password_empty)
  ): String {
    return if (!(content.isEmpty() && isRequired)) {
      if (content.isNotEmpty() && !ValidationPatterns.PASSWORD.matcher(content).matches())
        context.getString(R.string.form_error_validation_password)
      else
        ""
    } else
      contentEmptyMessage
  }

  @JvmOverloads
  fun validateRepeatPassword(
      content: String, pairedContent: String, isRequired: Boolean = false, contentEmptyMessage: String = context.getString(R.string.form_error_validation_repeatpassword_empty)
  ): String {
    return if (!(content.isEmpty() && isRequired))
      if (content.isNotEmpty() && !content.contentEquals(pairedContent))
        context.getString(R.string.form_error_validation_repeatpassword_different)
      else
        ""
    else
      contentEmptyMessage
  }

  fun validateRequired(content: String, contentEmptyMessage: String): String {
    // Trims the input, so whitespace-only input counts as empty, unlike the isEmpty checks in the
    // other validators.
    return if (content.trim().isEmpty()) contentEmptyMessage else ""
  }

  @JvmOverloads
  fun validateTermsAndConditions(
      isChecked: Boolean, isRequired: Boolean = true, contentEmptyMessage: String = context.getString(R.string.form_error_validation_termsandconditions_empty)
  ): String? {
    return if (!isChecked && isRequired) {
      contentEmptyMessage
    } else null
  }

  /**
   * Does not handle empty input separately; the result depends only on whether the pattern
   * matches.
   */
  fun validateEditHostname(content: String): Boolean {
    return ValidationPatterns.EDIT_HOST_NAME_SETTINGS.matcher(content).matches()
  }

  fun validateEditIpAddress(content: String): Boolean {
    return Patterns.IP_ADDRESS.matcher(content).matches()
  }
}
