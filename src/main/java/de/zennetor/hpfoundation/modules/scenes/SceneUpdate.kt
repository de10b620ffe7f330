/*
 * Carries the fields sent to change a scene, with its executables as nested entries; id is
 * nullable.
 */
package de.zennetor.hpfoundation.modules.scenes

data class SceneUpdate(
    val name: String,
    val desc: String,
    val id: Int?,
    val isEnabled: Int,
    val icon: String,
    val voiceControlled: String,
    val executables: List<Executable>
) {
    /**
     * One executable entry; capabilityType, values and capabilities are nullable and may be left
     * out.
     */
    data class Executable(
        val id: Int,
        val type: String,
        val executionOrder: Int,
        val capabilityType: String?,
        val values: List<String>?,
        val capabilities: Map<String, List<String>>?
    )
}
