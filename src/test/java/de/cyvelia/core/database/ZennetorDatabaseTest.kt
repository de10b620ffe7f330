/*
 * Opens the app's Room database the way the app's graph does, with migrations 8 through 28 and the
 * debug callback, and checks the gateway DAO in two ways. A gateway that is written and passed to
 * persistCurrentHomePilot reads back as the current one. A stub written through the former
 * database class still has its address after the file is reopened through the current stack.
 */
package de.cyvelia.core.database

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import de.cyvelia.core.database.di.RdmPersistenceModule
import de.cyvelia.core.database.migrations.*
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.model.gateway_management.HomePilotReachabilityType
import de.telreren.core.model.gateway_management.HomePilotToken
import de.telreren.core.model.gateway_management.RegisterStatus
import de.telreren.hpfoundation.modules.persistence.dbcallbacks.DebugDbCallback
import de.telreren.hpfoundation.modules.persistence.homepilot.HomePilotDao
import de.zennetor.hpfoundation.core.dagger.module.PersistenceModule
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao.HomePilot as FormerHomePilot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/**
 * Robolectric supplies the Android framework, and the plain Application replaces the manifest's
 * class so no app start-up code runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZennetorDatabaseTest {

    // As the app's graph opens it at the start
    private fun openAsTheApp(app: Application) =
        RdmPersistenceModule.provideZennetorDatabase(
            app,
            RdmPersistenceModule.provideMigrations(
                Migration_8_9(), Migration_9_10(), Migration_10_11(), Migration_11_12(), Migration_12_13(),
                Migration_13_14(), Migration_14_15(), Migration_15_16(), Migration_16_17(), Migration_17_18(),
                Migration_18_19(), Migration_19_20(), Migration_20_21(), Migration_21_22(), Migration_22_23(),
                Migration_23_24(), Migration_24_25(), Migration_25_26(), Migration_26_27(), Migration_27_28()
            ),
            RdmPersistenceModule.provideDbCallback(DebugDbCallback(RdmPersistenceModule.provideSharedPreferences(app)))
        )

    @Test
    fun aGatewayWrittenThroughItsDaoIsReadBackAsTheCurrentOne() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val database = openAsTheApp(app)
        val gateway = HomePilot(
            "account-1", "hp-uid-1", "homepilot.local", HomePilotReachabilityType.LOCAL, HomePilotToken("token-1", null),
            true, "Living room", false, false, firmwareVersion = "5.6.2", registerStatus = RegisterStatus.ALREADY_REGISTERED_ENABLED
        )

        // Room refuses queries on the main thread
        val read = Executors.newSingleThreadExecutor().submit<HomePilot?> {
            // The three calls run in order on one worker thread, and get() blocks until they
            // finish, rethrowing any failure wrapped in an ExecutionException.
            val dao = database.homePilotDao()
            dao.insert(HomePilotDao.HomePilotEntity(gateway))
            dao.persistCurrentHomePilot("account-1", "hp-uid-1")
            dao.getCurrentHomePilotRaw("account-1")
        }.get()

        // The test compares whole objects, so every field written must survive the entity round
        // trip, and the row read back must have isCurrent set.
        assertEquals(gateway.copy(isCurrent = true), read)
    }

    @Test
    fun aGatewaysDiscoveredAddressOutlivesTheUpgradeFromVersion22() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // One executor serves both phases, so the former database is written and closed before the
        // current one opens the file.
        val executor = Executors.newSingleThreadExecutor()
        // The former version's database (22) under the same file name, holding only a discovered address
        val former = PersistenceModule.provideHomePilotDatabase(app, arrayOf(), arrayOf())
        executor.submit {
            former.homePilotDao().insert(FormerHomePilot.newStub("account-1", null, "192.168.1.5", "Living room"))
            former.close()
        }.get()

        val database = openAsTheApp(app)
        val read = executor.submit<HomePilot?> {
            // The stub is looked up under the former class's ADDED_HOME_PILOT_STUB_UID, which the
            // migrated row has to keep.
            database.homePilotDao().getHomePilotRaw("account-1", FormerHomePilot.ADDED_HOME_PILOT_STUB_UID)
        }.get()

        // With the safe call, a missing row fails the comparison against null instead of throwing
        // a NullPointerException.
        assertEquals("192.168.1.5", read?.localAddress)
    }
}
