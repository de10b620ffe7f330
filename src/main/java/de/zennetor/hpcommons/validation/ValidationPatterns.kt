/*
 * Keeps compiled regular expressions in a companion object so each is built once and shared by all
 * callers. The email and phone patterns also accept empty input.
 */
package de.zennetor.hpcommons.validation

import java.util.regex.Pattern

class ValidationPatterns {
    companion object {
        val EMAIL: Pattern = Pattern.compile("^$|^(([a-zßäöüA-ZÄÖÜ0-9\\/\\#\\%\\+\\-\\_]{1,100}[a-zßäöüA-ZÄÖÜ0-9\\/\\#\\%\\+\\-\\_\\.]{1,100}[a-zßäöüA-ZÄÖÜ0-9\\/\\#\\%\\+\\-\\_]{1,100})|([a-zßäöüA-ZÄÖÜ0-9\\/\\#\\%\\+\\-\\_]{1,100}))\\@[a-zßäöüA-ZÄÖÜ0-9\\/\\%\\+][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+$")
        val PHONE: Pattern = Pattern.compile("^$|^[0-9\\#\\+\\*\\ \\-\\.\\/]{1,100}$")
        /**
         * Requires eight or more characters, including an uppercase letter, a lowercase letter, a
         * digit and one of the listed punctuation marks.
         */
        val PASSWORD: Pattern = Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[!/\"#$%'()*+,\\-.:;<=>?@\\[\\]\\\\^_`{|}~]).{8,}$")
        val HOST_NAME: Pattern = Pattern.compile("^(?:[a-z][a-z0-9-]*[a-z0-9](?=\\.[a-z]|$)\\.?)+$")
        val HEX_6_DIGIT: Pattern = Pattern.compile("^([0-9A-Fa-f]{6})+\$")
        val HEX_10_DIGIT: Pattern = Pattern.compile("^([0-9A-Fa-f]{10})+\$")
        val EDIT_HOST_NAME_SETTINGS = Pattern.compile("^(?!-)[0-9a-zA-Z-]{1,63}(?<!-)$")
    }
}
