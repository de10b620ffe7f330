/*
 * Display data for one home pilot in an edit view; equality covers all seven fields, and version
 * is the only field that can be reassigned.
 */
package de.zennetor.ui.homepilot

import de.telreren.core.model.gateway_management.RegisterStatus

data class EditHomePilotItem(val uid: String,
                             val name: String,
                             val localAddress: String?,
                             val isRegistered: Boolean?,
                             val registerStatus: RegisterStatus,
                             val isReachable: Boolean,
                             var version: String?)
