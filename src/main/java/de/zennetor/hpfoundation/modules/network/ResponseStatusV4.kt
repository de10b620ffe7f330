/*
 * Maps the four V4 status strings onto enum constants: "ok" and "uisuccess" report success through
 * isOK, while "error" and "uierror" report failure.
 */
package de.zennetor.hpfoundation.modules.network

import com.fasterxml.jackson.annotation.JsonProperty

enum class ResponseStatusV4 {
    @JsonProperty("ok")
    OK {
        override fun isOK() = true
    },

    @JsonProperty("uisuccess")
    UI_SUCCESS {
        override fun isOK() = true
    },

    @JsonProperty("error")
    ERROR {
        override fun isOK() = false
    },

    @JsonProperty("uierror")
    UI_ERROR {
        override fun isOK() = false
    };

    abstract fun isOK():Boolean
}
