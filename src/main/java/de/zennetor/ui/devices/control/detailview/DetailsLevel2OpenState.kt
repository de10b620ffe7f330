/*
 * Four distinct states, GONE, OPENABLE, NON_OPENABLE and OPENED, with no behaviour.
 */
package de.zennetor.ui.devices.control.detailview

enum class DetailsLevel2OpenState { GONE, OPENABLE, NON_OPENABLE, OPENED }
