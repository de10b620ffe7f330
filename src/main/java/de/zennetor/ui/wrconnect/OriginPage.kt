/*
 * Names the screen a flow was opened from; ARG_ORIGIN_PAGE is its argument key.
 */
package de.zennetor.ui.wrconnect

enum class OriginPage {
    APP_START,
    SETTINGS
}

const val ARG_ORIGIN_PAGE = "ARG_ORIGIN_PAGE"
