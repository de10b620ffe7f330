/*
 * Bundles an API scene configuration with device, scene and automation details, each kept in a map
 * keyed by an integer.
 */
package de.zennetor.hpfoundation.modules.scenes

import de.zennetor.hpfoundation.modules.devices.Device

data class SceneConfigWithTargetStates(val apiConfig: SceneV5Api.SceneConfig, val devices: Map<Int, Device>,
                                       val scenes: Map<Int, SceneActionInfo>, val automations: Map<Int, AutomationActionInfo>) {
}
