/*
 * Version 4 reply status decoded by Jackson from the lowercase strings "ok", "uisuccess", "error"
 * and "uierror". Each constant gives its own isOK answer, which is true for OK and UI_SUCCESS.
 */
package de.telreren.hpfoundation.modules.network

import com.fasterxml.jackson.annotation.JsonProperty

enum class ResponseStatusV4 {
    @JsonProperty("ok")
    OK {
        override fun isOK(): Boolean = true
    },

    @JsonProperty("uisuccess")
    UI_SUCCESS {
        override fun isOK(): Boolean = true
    },

    @JsonProperty("error")
    ERROR {
        override fun isOK(): Boolean = false
    },

    @JsonProperty("uierror")
    UI_ERROR {
        override fun isOK(): Boolean = false
    };

    abstract fun isOK(): Boolean
}
