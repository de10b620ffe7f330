/*
 * Shared HTTP helpers; hasEmptyBody treats both a missing body and a zero content length as empty.
 */
@file:JvmName("ConstantsKt")

package de.telreren.hpfoundation.modules.network

import okhttp3.Request
import okhttp3.Response

const val HTTP_LOCKED = 423
const val HTTP_METHOD_GET = "GET"
fun Request.isGet() = this.method == "GET"
fun Response.hasEmptyBody() = this.body == null || this.body!!.contentLength() == 0L
const val MEDIA_TYPE_JSON = "application/json; charset=utf-8"
