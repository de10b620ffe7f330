/*
 * Precompiled regular expressions, held in the companion object, for checking email, phone,
 * password, host name and hex input.
 */
package de.telreren.core.common.validation

import java.util.regex.Pattern

class ValidationPatterns {

    companion object {
        /**
         * The leading empty alternative lets a blank field pass.
         */
        val EMAIL = Pattern.compile("^$|^(([a-zßäöüA-ZÄÖÜ0-9\\/\\#\\%\\+\\-\\_]{1,100}[a-zßäöüA-ZÄÖÜ0-9\\/\\#\\%\\+\\-\\_\\.]{1,100}[a-zßäöüA-ZÄÖÜ0-9\\/\\#\\%\\+\\-\\_]{1,100})|([a-zßäöüA-ZÄÖÜ0-9\\/\\#\\%\\+\\-\\_]{1,100}))\\@[a-zßäöüA-ZÄÖÜ0-9\\/\\%\\+][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+\$")
        val PHONE = Pattern.compile("^$|^[0-9\\#\\+\\*\\ \\-\\.\\/]{1,100}\$")
        /**
         * Needs an uppercase letter, a lowercase letter, a digit and one listed symbol, with at
         * least 8 characters.
         */
        val PASSWORD = Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[!/\"#\$%'()*+,\\-.:;<=>?@\\[\\]\\\\^_`{|}~]).{8,}\$")
        val HOST_NAME = Pattern.compile("^(?:[a-z][a-z0-9-]*[a-z0-9](?=\\.[a-z]|\$)\\.?)+\$")
        /**
         * The repeated group means the length must be a multiple of six, so 12 hex digits also
         * match.
         */
        val HEX_6_DIGIT = Pattern.compile("^([0-9A-Fa-f]{6})+\$")
        val HEX_10_DIGIT = Pattern.compile("^([0-9A-Fa-f]{10})+\$")
        val EDIT_HOST_NAME_SETTINGS = Pattern.compile("^(?!-)[0-9a-zA-Z-]{1,63}(?<!-)$")
    }
}
