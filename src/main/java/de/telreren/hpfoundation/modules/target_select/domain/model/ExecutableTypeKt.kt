/*
 * True for SCENE and SCENE_EXECUTE; every other ExecutableType returns false.
 */
@file:JvmName("ExecutableTypeKt")

package de.telreren.hpfoundation.modules.target_select.domain.model

fun ExecutableType.isSceneExecutable(): Boolean {
    return this == ExecutableType.SCENE || this == ExecutableType.SCENE_EXECUTE
}
