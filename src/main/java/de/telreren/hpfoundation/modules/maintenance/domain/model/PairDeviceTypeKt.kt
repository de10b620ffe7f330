/*
 * Gives each PairDeviceType an id equal to its constant name, e.g. "LIGHT".
 */
@file:JvmName("PairDeviceTypeKt")

package de.telreren.hpfoundation.modules.maintenance.domain.model

val PairDeviceType.id get() = this.toString()
