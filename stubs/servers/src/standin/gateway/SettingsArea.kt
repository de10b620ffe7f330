// Stand-in (not the product's code): the gateway's own settings: location, clock, time zone and
// twilight (service/system/{location,date,timezone,timezones,twilight}), the country's holiday
// calendar (service/system/{holiday,holidays}), the user's holiday periods
// (automation/holidaysets), the status LEDs (service/system/leds/*) and the count of paired
// devices (devices/count). The data is gateway/home/settings.json; the app's changes change it.
package standin.gateway

import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin
import standin.Reply
import standin.obj
import standin.ok

internal fun Gateway.settingsArea() {
    val updated = { ok(obj("result" to "OK")) }

    route("GET", "service/system/location") { ok(settings["location"]) }
    route("PUT", "service/system/location") { call ->
        val latitude = call.json["latitude"]?.asDouble() ?: return@route Gateway.error(400, 400, "no latitude")
        val longitude = call.json["longitude"]?.asDouble() ?: return@route Gateway.error(400, 400, "no longitude")
        if (latitude !in -90.0..90.0 || longitude !in -180.0..180.0) return@route Gateway.error(400, 400, "no such place")
        settings.set<ObjectNode>("location", obj("latitude" to latitude, "longitude" to longitude))
        updated()
    }
    // the gateway's clock runs at an offset from this machine's, which setting the date changes
    route("GET", "service/system/date") { ok(obj("date" to clock())) }
    route("PUT", "service/system/date") { call ->
        settings.put("clock_offset_seconds", call.json["date"].asLong() - Instant.now().epochSecond)
        updated()
    }
    route("GET", "service/system/timezone") { ok(obj("timezone" to settings["timezone"].asText())) }
    route("GET", "service/system/timezones") { ok(obj("timezones" to settings["timezones"])) }
    route("PUT", "service/system/timezone") { call ->
        val zone = call.json["timezone"]?.asText()
        if (settings["timezones"].none { it.asText() == zone }) return@route Gateway.error(400, 400, "unknown time zone")
        settings.put("timezone", zone)
        updated()
    }
    route("GET", "service/system/twilight") {
        val location = settings["location"]
        val day = Instant.ofEpochSecond(clock()).atZone(ZoneId.of(settings["timezone"].asText())).toLocalDate()
        val (dawn, dusk) = civilTwilight(location["latitude"].asDouble(), location["longitude"].asDouble(), day)
        ok(obj("civil_dawn" to dawn, "civil_dusk" to dusk))
    }

    route("GET", "service/system/holiday") { ok(settings["holiday"]) }
    route("GET", "service/system/holidays") { ok(obj("codes" to settings["holidays"])) }
    route("PUT", "service/system/holiday") { call ->
        val code = listOf("country_code", "state_code", "city_code").map { call.json[it]?.asText().orEmpty() }
        val known = code[0].isEmpty() || settings["holidays"].any { c ->
            listOf("country_code", "state_code", "city_code").map { c[it].asText() } == code
        }
        if (!known) return@route Gateway.error(400, 400, "unknown holiday calendar")
        settings.set<ObjectNode>("holiday", obj("country_code" to code[0], "state_code" to code[1], "city_code" to code[2],
            "is_enabled" to (call.json["is_enabled"]?.asBoolean() ?: true)))
        updated()
    }

    fun holidaySet(id: Int) = sets.firstOrNull { it["id"].asInt() == id } as ObjectNode?
    fun validDays(days: com.fasterxml.jackson.databind.JsonNode?) =
        days != null && days.size() > 0 && days.all { runCatching { LocalDate.parse(it.asText()) }.isSuccess }
    route("GET", "automation/holidaysets") { ok(obj("holiday_sets" to sets)) }
    route("GET", "automation/holidaysets/{id}") { call ->
        holidaySet(call.intParam("id"))?.let { ok(it) } ?: Gateway.error(404, 404, "no such holiday set")
    }
    route("POST", "automation/holidaysets") { call ->
        if (sets.size() >= settings["holiday_sets_max"].asInt()) return@route Gateway.error(507, 507, "too many holiday sets")
        if (!validDays(call.json["date_list"])) return@route Gateway.error(400, 400, "invalid dates")
        val id = (sets.maxOfOrNull { it["id"].asInt() } ?: 0) + 1
        sets.add(obj("id" to id, "name" to call.json["name"].asText(), "date_list" to call.json["date_list"]))
        Gateway.done(mapOf("id" to id))
    }
    route("PUT", "automation/holidaysets/{id}") { call ->
        val set = holidaySet(call.intParam("id")) ?: return@route Gateway.error(404, 404, "no such holiday set")
        if (!validDays(call.json["date_list"])) return@route Gateway.error(400, 400, "invalid dates")
        set.put("name", call.json["name"].asText())
        set.set<ArrayNode>("date_list", call.json["date_list"])
        Gateway.done()
    }
    route("DELETE", "automation/holidaysets/{id}") { call ->
        if (!sets.removeAll { it["id"].asInt() == call.intParam("id") }) return@route Gateway.error(404, 404, "no such holiday set")
        Gateway.done()
    }

    route("GET", "service/system/leds/status") { ok(obj("status" to settings["leds"].asText())) }
    route("POST", "service/system/leds/enable") { settings.put("leds", "enabled"); ok(obj("result" to "Ok")) }
    route("POST", "service/system/leds/disable") { settings.put("leds", "disabled"); ok(obj("result" to "Ok")) }

    route("GET", "devices/count") { Gateway.done(mapOf("count" to settings["paired_devices"])) }
}

private val Gateway.settings: ObjectNode get() = home("settings")
private val Gateway.sets: ArrayNode get() = settings["holiday_sets"] as ArrayNode

/** The gateway's time, in seconds since 1970. */
private fun Gateway.clock(): Long = Instant.now().epochSecond + home("settings")["clock_offset_seconds"].asLong()

/** Civil dawn and dusk (sun 6° below the horizon) of [day] at the place, in seconds since 1970. */
private fun civilTwilight(latitude: Double, longitude: Double, day: LocalDate): Pair<Long, Long> {
    val n = day.dayOfYear
    val declination = Math.toRadians(23.44) * sin(2 * PI * (284 + n) / 365.0)
    val phi = Math.toRadians(latitude)
    val cosHourAngle = (sin(Math.toRadians(-6.0)) - sin(phi) * sin(declination)) / (cos(phi) * cos(declination))
    val hourAngle = Math.toDegrees(acos(cosHourAngle.coerceIn(-1.0, 1.0)))
    val b = 2 * PI * (n - 81) / 364.0
    val equationOfTime = 9.87 * sin(2 * b) - 7.53 * cos(b) - 1.5 * sin(b)
    val noonMinutes = 720 - 4 * longitude - equationOfTime
    val midnight = day.atStartOfDay(ZoneOffset.UTC).toEpochSecond()
    return (midnight + ((noonMinutes - 4 * hourAngle) * 60).toLong()) to (midnight + ((noonMinutes + 4 * hourAngle) * 60).toLong())
}
