// Stand-in (not the product's code): the gateway's maintenance: the firmware update and its
// automatic updates (service/system-update-image/{status,startupdate,auto_update}) and the backup
// and restore of its configuration (service/system/backup/{actions,state,backupfile,restorefile}).
// The data is gateway/home/maintenance.json. An update that is offered downloads in steps, one
// each time the app asks for the status, then installs and becomes the firmware version; a backup
// file holds the home's areas (backup_areas), which a restore writes back.
package standin.gateway

import com.fasterxml.jackson.databind.node.ObjectNode
import java.time.LocalDate
import standin.Reply
import standin.mapper
import standin.obj
import standin.ok

internal fun Gateway.maintenanceArea() {
    // Each status request here moves the download on by 50 and the next request after reaching 100
    // installs it, so an offered update is installed after three requests: 0 to 50, 50 to 100 and
    // installing, then the new version. A real gateway downloads and installs on its own, however
    // often the app asks.
    route("GET", "service/system-update-image/status") {
        val update = maintenance["update"] as ObjectNode
        when (update["update_status"].asText()) {
            "DOWNLOADING_UPDATE" -> update.put("download_progress", update["download_progress"].asInt() + 50)
                .also { if (it["download_progress"].asInt() >= 100) it.put("update_status", "INSTALLING_UPDATE") }
            "INSTALLING_UPDATE" -> {
                home("system").put("version", update["new_version"].asText())
                update.put("update_status", "NO_UPDATE_AVAILABLE").put("download_progress", 0).putNull("new_version")
                update.putNull("release_notes")
            }
        }
        ok(update.deepCopy().put("version", firmware))
    }
    route("POST", "service/system-update-image/startupdate") {
        val update = maintenance["update"] as ObjectNode
        if (update["update_status"].asText() != "UPDATE_AVAILABLE") return@route ok(obj("result" to "no update available"))
        update.put("update_status", "DOWNLOADING_UPDATE").put("download_progress", 0)
        ok(obj("result" to "Ok"))
    }
    route("PUT", "service/system-update-image/auto_update") { call ->
        val enabled = call.json["auto_update"] ?: return@route ok(obj("result" to "auto_update missing"))
        (maintenance["update"] as ObjectNode).put("auto_update", enabled.asBoolean())
        ok(obj("result" to "OK"))
    }

    route("POST", "service/system/backup/actions") { call ->
        when (call.json["request_type"]?.asText()) {
            "STARTBACKUP" -> {
                if (backupState != IDLE) return@route ok(obj("result" to "busy"))
                backupFile = mapper.writeValueAsBytes(obj("uid" to uid, "firmware" to firmware,
                    "areas" to backupAreas.associateWith { home(it) }))
                backupState = BACKUP_IN_PROGRESS
            }
            "FINALIZERESTORE" -> {
                if (backupState != RESTORE_READY) return@route ok(obj("result" to "no restore ready"))
                val areas = mapper.readTree(restoreFile)["areas"]
                areas.fieldNames().forEach { area -> write(area, areas[area].toString()) }
                restoreFile = null
                backupState = IDLE
            }
            "ABORT" -> {
                backupFile = null
                restoreFile = null
                backupState = IDLE
            }
            else -> return@route ok(obj("result" to "unknown request"))
        }
        ok(obj("result" to "Ok"))
    }
    // each look at the state moves a backup or the check of an uploaded file one step on
    route("GET", "service/system/backup/state") {
        val state = backupState
        when (state) {
            BACKUP_IN_PROGRESS -> backupState = BACKUP_READY
            RESTORE_CHECK -> backupState = RESTORE_READY
        }
        ok(obj("state" to state))
    }
    route("GET", "service/system/backup/backupfile") {
        val file = backupFile?.takeIf { backupState == BACKUP_READY } ?: return@route Gateway.error(409, 409, "no backup ready")
        backupState = IDLE
        Reply(200, file, mapOf("Content-Disposition" to "attachment; filename=homepilot-$uid-${LocalDate.now()}.dat"),
            "application/octet-stream")
    }
    route("POST", "service/system/backup/restorefile") { call ->
        val areas = runCatching { mapper.readTree(call.body)["areas"] }.getOrNull()
        if (backupState != IDLE || areas == null || !areas.isObject || areas.fieldNames().asSequence().any { it !in backupAreas }) {
            return@route Reply(400, obj("error_description" to "invalid backup file", "state" to RESTORE_ERROR))
        }
        restoreFile = call.body
        backupState = RESTORE_CHECK
        ok(obj("error_description" to "Ok", "state" to RESTORE_CHECK))
    }
}

private const val IDLE = 0
private const val BACKUP_IN_PROGRESS = 1
private const val BACKUP_READY = 2
private const val RESTORE_CHECK = 4
private const val RESTORE_READY = 5
private const val RESTORE_ERROR = -2

private val Gateway.maintenance: ObjectNode get() = home("maintenance")
private val Gateway.backupAreas: List<String> get() = maintenance["backup_areas"].map { it.asText() }
    .filter { runCatching { home(it) }.isSuccess }

private var Gateway.backupState: Int
    get() = maintenance["backup"]["state"].asInt()
    set(value) { (maintenance["backup"] as ObjectNode).put("state", value) }

/** The backup made last and the backup file uploaded for a restore, kept with the area's data. */
private var Gateway.backupFile: ByteArray?
    get() = maintenance["backup"]["file"]?.takeIf { !it.isNull }?.binaryValue()
    set(value) { (maintenance["backup"] as ObjectNode).put("file", value) }
private var Gateway.restoreFile: ByteArray?
    get() = maintenance["backup"]["restore"]?.takeIf { !it.isNull }?.binaryValue()
    set(value) { (maintenance["backup"] as ObjectNode).put("restore", value) }
