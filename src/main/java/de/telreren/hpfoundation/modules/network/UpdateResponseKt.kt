/*
 * Counts an update as successful when result equals "OK" ignoring case, so "ok" also passes.
 */
package de.telreren.hpfoundation.modules.network

fun UpdateResponse.isOk(): Boolean = result.equals("OK", ignoreCase = true)
