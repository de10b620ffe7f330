/*
 * Names the path parameter shared by WrcApi's URL templates and @Path.
 */
@file:JvmName("WrcApiKt")

package de.zennetor.hpfoundation.modules.wrc

const val DEVICE_UID = "DEVICE_UID"
