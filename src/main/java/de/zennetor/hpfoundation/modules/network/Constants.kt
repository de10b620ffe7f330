/*
 * Shared HTTP constants and helpers; a body whose length is unknown (-1) does not count as empty.
 */
package de.zennetor.hpfoundation.modules.network

import okhttp3.Request
import okhttp3.Response

const val HTTP_LOCKED = 423
const val MEDIA_TYPE_JSON = "application/json; charset=utf-8"
const val HTTP_METHOD_GET = "GET"

fun Request.isGet() = method == HTTP_METHOD_GET
fun Response.hasEmptyBody() = body == null || body!!.contentLength() == 0L
