/*
 * Names the table that HomePilotDnsEntity and HomePilotDnsDao use.
 */
@file:JvmName("HomePilotDnsDaoKt")

package de.telreren.hpfoundation.modules.persistence.dns

const val HOMEPILOT_DNS_TABLE_NAME = "home_pilot_dns"
