/*
 * Groups target infos of five kinds (devices, activated scenes, executed scenes, automations,
 * groups), each keyed by Int.
 */
package de.telreren.hpfoundation.modules.target_select.domain.model

data class TargetInfos(
	val devices: Map<Int, DeviceTargetInfo>,
	val scenesActivate: Map<Int, SceneTargetInfo>,
	val scenesExecute: Map<Int, SceneTargetInfo>,
	val automations: Map<Int, AutomationTargetInfo>,
	val groups: Map<Int, GroupTargetInfo>,
)
