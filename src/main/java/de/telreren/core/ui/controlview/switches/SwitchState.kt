/*
 * Switch states; UNDEFINED is used when the model has no position.
 */
package de.telreren.core.ui.controlview.switches

enum class SwitchState { ON, OFF, UNDEFINED }
