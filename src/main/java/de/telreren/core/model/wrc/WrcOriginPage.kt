/*
 * Names the two origin pages: app start and settings.
 */
package de.telreren.core.model.wrc

enum class WrcOriginPage {

    APP_START,

    SETTINGS

}
