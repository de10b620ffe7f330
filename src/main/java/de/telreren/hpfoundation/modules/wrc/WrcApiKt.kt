/*
 * Names the device path placeholder shared by WrcApi's templates and @Path arguments.
 */
@file:JvmName("WrcApiKt")

package de.telreren.hpfoundation.modules.wrc

const val DEVICE_UID = "DEVICE_UID"
