/*
 * Resolves the HomePilot DAO on each call from the application's database DAO provider, rather
 * than holding one.
 */
package de.telreren.hpfoundation.modules.homepilot

import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.persistence.homepilot.HomePilotDao

internal class HomePilotDaoLookup(
    private val appFoundation: AppFoundation
) : () -> HomePilotDao {
    override fun invoke(): HomePilotDao = appFoundation.databaseDaoProvider.homePilotDao()
}
