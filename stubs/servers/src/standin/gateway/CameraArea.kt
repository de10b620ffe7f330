// Stand-in (not the product's code): the pictures of the gateway's cameras (devices/{id}/getimage
// and its thumbnail, as the app's picture preview and its polling load them). A real gateway
// fetches a still from the camera; the stand-in draws a plain picture of the camera's own size and
// colour (gateway/home/cameras.json), a new one for each call, as PNG.
package standin.gateway

import com.fasterxml.jackson.databind.node.ObjectNode
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import standin.Reply

internal fun Gateway.cameraArea() {
    route("GET", "devices/{id}/getimage") { call -> picture(call.intParam("id"), 1) }
    route("GET", "devices/{id}/getimage/thumbnail") { call -> picture(call.intParam("id"), 4) }
}

/** The camera's picture, its sides divided by [scale]; each shot is counted in the camera's data. */
private fun Gateway.picture(id: Int, scale: Int): Reply {
    if (device(id)?.get("kind")?.asText() != "Camera") return Gateway.error(404, 404, "no such camera")
    val camera = home("cameras")["pictures"]?.get("$id") as ObjectNode?
        ?: return Gateway.error(500, 500, "camera $id sends no picture")
    camera.put("shots", camera.path("shots").asInt() + 1)
    val rgb = camera["rgb"].asText().toInt(16)
    return Reply(200, png(camera["width"].asInt() / scale, camera["height"].asInt() / scale, rgb), contentType = "image/png")
}

/** A PNG of one colour (8-bit RGB, no filter). */
internal fun png(width: Int, height: Int, rgb: Int): ByteArray {
    val row = ByteArray(1 + width * 3).also { r ->
        for (x in 0 until width) { r[1 + 3 * x] = (rgb shr 16).toByte(); r[2 + 3 * x] = (rgb shr 8).toByte(); r[3 + 3 * x] = rgb.toByte() }
    }
    val pixels = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { z -> repeat(height) { z.write(row) } } }.toByteArray()
    val header = ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(width); writeInt(height); write(byteArrayOf(8, 2, 0, 0, 0)) } }.toByteArray()
    val out = ByteArrayOutputStream()
    val data = DataOutputStream(out)
    data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
    for ((type, body) in listOf("IHDR" to header, "IDAT" to pixels, "IEND" to ByteArray(0))) {
        data.writeInt(body.size)
        val chunk = type.toByteArray() + body
        data.write(chunk)
        data.writeInt(CRC32().apply { update(chunk) }.value.toInt())
    }
    return out.toByteArray()
}
