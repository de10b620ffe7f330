/*
 * Extension functions map the core HomePilot model onto the item types used by the choose, manage,
 * settings and edit screens. They also turn an edit item's register status into display text. A
 * null connected flag counts as not connected through the == true checks. The list description
 * joins the uid with a localized reachability label.
 */
package de.zennetor.ui.homepilot

import android.content.Context
import de.zennetor.R
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.model.gateway_management.HomePilotReachabilityType
import de.telreren.core.model.gateway_management.RegisterStatus
import de.telreren.core.model.gateway_management.isReachable

fun HomePilot.toChooseHomePilotItem(context: Context) = ChooseHomePilotItem(
    uid = homePilotUid,
    name = getFriendlyName(),
    description = getDescription(context),
    isConnected = connected == true
)

fun HomePilot.toManageHomePilotItem(context: Context) = ManageHomePilotItem(
    uid = homePilotUid,
    name = getFriendlyName(),
    description = getDescription(context),
    isConnected = connected == true,
    isCurrent = isCurrent
)

fun HomePilot.toSettingsHomePilotItem() = SettingsHomePilotItem(
    name = getFriendlyName(),
    status = this.getShortDescription()
)

fun HomePilot.toEditHomePilotItem() = EditHomePilotItem(
    uid = homePilotUid,
    name = getFriendlyName(),
    localAddress = localAddress,
    isRegistered = registerStatus.let { status ->
        when (status) {
            RegisterStatus.ALREADY_REGISTERED_ENABLED, RegisterStatus.ALREADY_REGISTERED_DISABLED -> true
            RegisterStatus.UNKNOWN -> null
            else -> false
        }
    },
    registerStatus = registerStatus,
    isReachable = isReachable,
    version = firmwareVersion
)

/**
 * Produces "uid | label". For example, LOCAL reachability with a null localAddress falls back to
 * the offline text, not the local one.
 */
private fun HomePilot.getDescription(context: Context) = "${homePilotUid} | ${
    if (reachabilityType == HomePilotReachabilityType.LOCAL) {
        localAddress?.let { String.format(context.getString(R.string.settings_managehps_reachability_local), it) }
            ?: context.getString(
                R.string.settings_managehps_reachability_offline
            )
    } else if (reachabilityType == HomePilotReachabilityType.WRC || connected == true) {
        context.getString(R.string.settings_managehps_reachability_remote)
    } else {
        context.getString(R.string.settings_managehps_reachability_offline)
    }
}"

/**
 * The settings status is simply the local address and may be null.
 */
private fun HomePilot.getShortDescription() = localAddress

/**
 * Any status other than the three listed maps to the not-registered text.
 */
fun EditHomePilotItem.getRegistrationText(context: Context) =
        context.getString(
            when (registerStatus) {
                RegisterStatus.ALREADY_REGISTERED_ENABLED -> R.string.settings_edithps_listitem_remoteaccess_registered_online
                RegisterStatus.ALREADY_REGISTERED_DISABLED -> R.string.settings_edithps_listitem_remoteaccess_registered_offline
                RegisterStatus.UNKNOWN -> R.string.settings_edithps_listitem_remoteaccess_unknown
                else -> R.string.settings_edithps_listitem_remoteaccess_notregistered
            }
        )
