// Stand-in (not the product's code): the gateway's notification centre (notifications): what its
// sensors, actuators and automations reported, newest first, in pages (startindex counts from 1),
// deleted one by one or all at once. The data is gateway/home/notifications.json.
package standin.gateway

import com.fasterxml.jackson.databind.node.ArrayNode

internal val Gateway.notifications: ArrayNode get() = list("notifications", "notifications")

internal fun Gateway.notificationsArea() {
    route("GET", "notifications") { call ->
        val start = (call.query["startindex"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val size = call.query["size"]?.toIntOrNull() ?: notifications.size()
        val page = notifications.drop(start - 1).take(size)
        Gateway.done(mapOf("count_total" to notifications.size(), "count" to page.size, "notifications" to page))
    }
    route("DELETE", "notifications/{id}") { call ->
        if (notifications.removeId("notification_id", call.intParam("id"))) Gateway.done()
        else Gateway.error(404, 404, "no such notification")
    }
    route("DELETE", "notifications") {
        notifications.removeAll()
        Gateway.done()
    }
}
