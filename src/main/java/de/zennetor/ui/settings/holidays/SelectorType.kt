/*
 * Lists the three selector levels: country, region and city.
 */
package de.zennetor.ui.settings.holidays

enum class SelectorType {
    COUNTRY,
    REGION,
    CITY
}
