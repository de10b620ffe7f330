// Stand-in (not the product's code): the pictures of the gateway's cameras (devices/{id}/getimage
// and its thumbnail, as the app's picture preview and its polling load them). A real gateway
// fetches a still from the camera; the stand-in draws a plain picture of the camera's own size and
// colour (gateway/home/cameras.json), a new one for each call, as PNG.
package standin.gateway

import com.fasterxml.jackson.databind.node.ObjectNode
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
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

/** A PNG of one colour. */
private fun png(width: Int, height: Int, rgb: Int): ByteArray {
    val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
    image.setRGB(0, 0, width, height, IntArray(width * height) { rgb }, 0, width)
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}
