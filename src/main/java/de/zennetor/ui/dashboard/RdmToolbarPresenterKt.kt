/*
 * Shared tag strings that mark the toolbar's custom child views.
 */
@file:JvmName("RdmToolbarPresenterKt")

package de.zennetor.ui.dashboard

const val READINGS_VIEW_TAG = "READINGS_VIEW_TAG"
const val LOGIN_HEADER_VIEW_TAG = "LOGIN_HEADER_VIEW_TAG"
