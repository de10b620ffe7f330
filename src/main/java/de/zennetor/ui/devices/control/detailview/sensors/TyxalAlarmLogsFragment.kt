package de.zennetor.ui.devices.control.detailview.sensors

import androidx.annotation.StringRes
import de.zennetor.R
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.CommonEventNames
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmDeviceOriginatedLog
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmUserOriginatedLog

// Maps a defect type to its event name, then resolves the string for that event
@get:StringRes
internal val String.localizedNameRes: Int
    get() {
        // Defect types are matched exactly and case-sensitively. "IP" and "secteur" both map to
        // defautSecteur, so both show the mains error text, not the text for "defautIP".
        val eventName = when (this) {
            "batterie" -> CommonEventNames.defautBatterie
            "supervision" -> CommonEventNames.defautSupervision
            "lien video" -> CommonEventNames.defautLienVideo
            "IP" -> CommonEventNames.defautSecteur
            "GSM" -> CommonEventNames.defautLigneGSM
            "PIN" -> CommonEventNames.defautCodePIN
            "PUK" -> CommonEventNames.defautCodePUK
            "RTC" -> CommonEventNames.defautLigneRTC
            "TLS" -> CommonEventNames.defautTelesurveillance
            "pile" -> CommonEventNames.defautPile
            "SIM absente" -> CommonEventNames.carteSIMAbsente
            "technique" -> CommonEventNames.defautTechnique
            "secteur" -> CommonEventNames.defautSecteur
            else -> null
        }
        // The CommonEventNames value goes back through toString(), so the lookup depends on that
        // string equalling a branch below. An unknown defect type and an unmatched name both end
        // in the undefined text.
        return eventName?.let { eventNameToLocalizedRes(it.toString()) }
            ?: R.string.alarm_system_event_undefined
    }

/**
 * User-originated and device-originated logs share one lookup table, so an event name reads the
 * same whichever side logged it.
 */
@get:StringRes
internal val TyxalAlarmUserOriginatedLog.localizedEventNameRes: Int
    get() = eventNameToLocalizedRes(eventName)

@get:StringRes
internal val TyxalAlarmDeviceOriginatedLog.localizedEventNameRes: Int
    get() = eventNameToLocalizedRes(eventName)

/**
 * Lookup by exact, case-sensitive event name, where the first matching branch wins. Any name not
 * listed resolves to the undefined text instead of failing. The branches built from
 * CommonEventNames must stay aligned with the defect-type mapping above, or those defects fall
 * through to undefined.
 */
@StringRes
private fun eventNameToLocalizedRes(name: String) = when (name) {
    "alarmIntrusion" -> {
        R.string.alarm_system_event_intrusion
    }
    "alarmAutoProtection" -> {
        R.string.alarm_system_event_auto_protection
    }
    "alarmDetresse" -> {
        R.string.alarm_system_event_distress
    }
    "alarmDiscrete" -> {
        R.string.alarm_system_event_discreet
    }
    CommonEventNames.defautTechnique.toString() -> {
        R.string.alarm_system_event_technical_error
    }
    CommonEventNames.defautSupervision.toString() -> {
        R.string.alarm_system_event_supervision_error
    }
    CommonEventNames.defautPile.toString() -> {
        R.string.alarm_system_event_battery_error_1
    }
    "defautRadio" -> {
        R.string.alarm_system_event_radio_error
    }
    "finDefautSupervision" -> {
        R.string.alarm_system_event_supervision_error_end
    }
    "alarmeIncendie" -> {
        R.string.alarm_system_event_fire_alarm
    }
    "arret" -> {
        R.string.alarm_system_event_off
    }
    "marcheTotale" -> {
        R.string.alarm_system_event_complete_activation
    }
    "marcheZone" -> {
        R.string.alarm_system_event_operation_by_zone
    }
    "passageEnMaintenance" -> {
        R.string.alarm_system_event_maintenance_mode
    }
    "arretZone" -> {
        R.string.alarm_system_event_zone_shutdown
    }
    "acquittement" -> {
        R.string.alarm_system_event_acknowledged_by_user
    }
    "nouveauProduit" -> {
        R.string.alarm_system_event_new_product
    }
    "produitSupprime" -> {
        R.string.alarm_system_event_product_deletion
    }
    "produitDesactive" -> {
        R.string.alarm_system_event_product_deactivation
    }
    "produitActive" -> {
        R.string.alarm_system_event_product_activation
    }
    "carillon" -> {
        R.string.alarm_system_event_doorbell
    }
    "effacementTotal", "effacementDesTelecommandes", "effacementToutProduit" -> {
        R.string.alarm_system_event_total_deletion
    }
    "effaceToutSaufSirene" -> {
        R.string.alarm_system_event_total_deletion_except_siren
    }
    "miseALHeure" -> {
        R.string.alarm_system_event_setting_time
    }
    "nouvelleZone" -> {
        R.string.alarm_system_event_new_zone
    }
    "suppressionDeZone" -> {
        R.string.alarm_system_event_zone_deletion
    }
    "defautMarcheAutomatique" -> {
        R.string.alarm_system_event_auto_operation_error
    }
    "preavisMarcheAuto" -> {
        R.string.alarm_system_event_auto_operation_warning
    }
    "echecCommunicationSortanteVocale" -> {
        R.string.alarm_system_event_voice_communication_output_error
    }
    "echecCommunicationSortanteDigitale" -> {
        R.string.alarm_system_event_digital_communication_output_error
    }
    "communicationEntranteVocale" -> {
        R.string.alarm_system_event_incoming_voice_communication
    }
    "nouveauCodeDAcces" -> {
        R.string.alarm_system_event_new_access_code
    }
    "suppressionCodeDAcces" -> {
        R.string.alarm_system_event_delete_access_code
    }
    "preAlarm" -> {
        R.string.alarm_system_event_pre_alarm
    }
    // defautPile resolves to battery_error_1, while defautBatterie and defautPileRepeteur share
    // battery_error_2.
    CommonEventNames.defautBatterie.toString(), "defautPileRepeteur" -> {
        R.string.alarm_system_event_battery_error_2
    }
    "finDefautBatterie" -> {
        R.string.alarm_system_event_battery_error_end_1
    }
    "CommunicationSortanteVocale" -> {
        R.string.alarm_system_event_outgoing_voice_communication
    }
    "CommunicationSortanteDigitale" -> {
        R.string.alarm_system_event_outgoing_digital_communication
    }
    CommonEventNames.defautCodePIN.toString() -> {
        R.string.alarm_system_event_pin_code_error
    }
    "finDefautCodePIN" -> {
        R.string.alarm_system_event_pin_code_error_end
    }
    CommonEventNames.defautCodePUK.toString() -> {
        R.string.alarm_system_event_puk_code_error
    }
    "finDefautCodePUK" -> {
        R.string.alarm_system_event_puk_code_error_end
    }
    CommonEventNames.carteSIMAbsente.toString() -> {
        R.string.alarm_system_event_sim_card_error
    }
    "finCarteSIMAbsente" -> {
        R.string.alarm_system_event_sim_card_error_end
    }
    "defautIP" -> {
        R.string.alarm_system_event_ip_error
    }
    "finDefautIP" -> {
        R.string.alarm_system_event_ip_error_end
    }
    "refusMiseEnMarche", "refusMarcheEffective" -> {
        R.string.alarm_system_event_activation_denied
    }
    "refusMiseEnMarcheIntegriteRF" -> {
        R.string.alarm_system_event_no_active_reception
    }
    "clavierVerrouile" -> {
        R.string.alarm_system_event_key_pad_locked
    }
    "marcheForcee" -> {
        R.string.alarm_system_event_manual_override
    }
    "marcheZoneForcee" -> {
        R.string.alarm_system_event_override_by_zone
    }
    "APDesactivee" -> {
        R.string.alarm_system_event_ap_disabled
    }
    "APActivee" -> {
        R.string.alarm_system_event_ap_enabled
    }
    "MAJLogciel" -> {
        R.string.alarm_system_event_update
    }
    "extinction" -> {
        R.string.alarm_system_event_shutdown
    }
    "demarrage" -> {
        R.string.alarm_system_event_start
    }
    "echecVideo" -> {
        // Shares its string with the defautLienVideo branch.
        R.string.alarm_system_event_video_error
    }
    CommonEventNames.defautLigneRTC.toString() -> {
        R.string.alarm_system_event_telecom_error
    }
    CommonEventNames.defautLigneGSM.toString() -> {
        R.string.alarm_system_event_gsm_error
    }
    "finDefautLigneGSM" -> {
        R.string.alarm_system_event_gsm_error_end
    }
    CommonEventNames.defautTelesurveillance.toString() -> {
        R.string.alarm_system_event_telemonitoring_error
    }
    "finDefautTelesurveillance" -> {
        R.string.alarm_system_event_telemonitoring_error_end
    }
    "finIntrusion" -> {
        R.string.alarm_system_event_intrusion_end
    }
    "finAutoprotection" -> {
        R.string.alarm_system_event_auto_protection_end
    }
    "finDefautTechnique" -> {
        R.string.alarm_system_event_technical_error_end
    }
    "finDefautPile" -> {
        R.string.alarm_system_event_battery_error_end_2
    }
    "finDefautRadio" -> {
        R.string.alarm_system_event_radio_error_end
    }
    "finDefautIncendie" -> {
        R.string.alarm_system_event_fire_alarm_end
    }
    "demandeVideo" -> {
        R.string.alarm_system_event_video
    }
    CommonEventNames.defautSecteur.toString() -> {
        R.string.alarm_system_event_mains_error
    }
    "finDefautSecteur" -> {
        R.string.alarm_system_event_mains_error_end
    }
    CommonEventNames.defautLienVideo.toString() -> {
        R.string.alarm_system_event_video_error
    }
    "finDefautLienVideo" -> {
        R.string.alarm_system_event_video_error_end
    }
    else -> {
        R.string.alarm_system_event_undefined
    }
}
