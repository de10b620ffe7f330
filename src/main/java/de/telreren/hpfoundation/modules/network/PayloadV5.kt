/*
 * Version 5 payload holding an optional numeric id.
 */
package de.telreren.hpfoundation.modules.network

import com.fasterxml.jackson.annotation.JsonProperty

data class PayloadV5 (@JsonProperty("id") val id:Int?)
