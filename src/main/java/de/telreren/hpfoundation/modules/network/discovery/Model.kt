/*
 * Declares one file-private text constant for the discovery package.
 */
package de.telreren.hpfoundation.modules.network.discovery

/**
 * Top-level private, so only code in this file can read it.
 */
private const val BRIDGE_NAME = "Bridge"
