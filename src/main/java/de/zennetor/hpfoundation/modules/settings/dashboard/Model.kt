/*
 * Marks an element that has no dashboard slot yet.
 */
package de.zennetor.hpfoundation.modules.settings.dashboard

const val UNDEFINED_LIST_POSITION = -1
