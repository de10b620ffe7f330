/*
 * Closed root type that every update status variant in this package extends.
 */
package de.telreren.hpfoundation.modules.maintenance.domain.model

sealed class HpUpdateStatus
