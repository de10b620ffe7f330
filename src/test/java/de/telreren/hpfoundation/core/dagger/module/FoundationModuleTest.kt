/*
 * Builds the foundation through FoundationModule.provideFoundation on top of the app's database
 * and a hand-made AppFoundation, then checks that its repositories use the same DAOs the test
 * writes to. The test inserts an account and a gateway directly and clears the gateway's connected
 * flag through the repository. It then reads both back and checks that the app version passed in
 * comes out of the foundation unchanged.
 */
package de.telreren.hpfoundation.core.dagger.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import de.cyvelia.core.database.di.RdmPersistenceModule
import de.telreren.core.ui.resources.DrawablesResourceProvider
import de.telreren.core.ui.resources.ResourcesProvider
import de.telreren.core.ui.resources.StringsResourceProvider
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.common.Version
import de.telreren.core.model.gateway_management.DeviceInfo
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.hpfoundation.modules.persistence.DatabaseDaoProvider
import de.telreren.hpfoundation.modules.persistence.homepilot.HomePilotDao
import de.telreren.hpfoundation.modules.persistence.wrc.accounts.AccountDao
import de.telreren.hpfoundation.modules.widget.WidgetHelper
import de.telreren.hpfoundation.modules.widget.WidgetInfo
import de.telreren.hpfoundation.modules.wrc.accounts.Account
import de.telreren.hpfoundation.modules.wrc.accounts.UserAuthToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FoundationModuleTest {

    @Test
    fun theFoundationReachesItsRepositoriesOverTheAppsDatabase() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // On a device the manifest's FirebaseInitProvider does this before the app's graph is built
        FirebaseApp.initializeApp(app)
        // No migrations or callback are passed, so a fresh database is created without either.
        val database = RdmPersistenceModule.provideZennetorDatabase(app, emptyArray(), emptyArray())
        // What the app hands in (RdmAppFoundation); the widgets and resources are not used here
        val appFoundation = object : AppFoundation {
            override val widgetHelper = object : WidgetHelper {
                override fun getWidgetInfo(widgetId: Int, context: Context): WidgetInfo? = null
                override fun getWidgetsInfo(context: Context) = emptyList<WidgetInfo>()
                override fun triggerWidgetsRefresh(context: Context) = Unit
            }
            override val wrcBaseUrl = "http://localhost:8080/"
            override val newsBaseUrl = "http://localhost:8080/news/"
            override val brandUrlParam = "brand"
            override val resourcesProvider = object : ResourcesProvider {
                // Both providers are proxies that throw on any call, so if the foundation reaches
                // for strings or drawables, the test fails and names the method.
                override val stringsProvider = unused<StringsResourceProvider>()
                override val drawablesProvider = unused<DrawablesResourceProvider>()
            }
            // The database itself serves as the DAO provider, so the repositories and the direct
            // DAO calls below work on the same tables.
            override val databaseDaoProvider: DatabaseDaoProvider = database
            override val applicationName = "HomeControl"
            override val applicationVersion = Version("4.1.0")
            override val sharedPreferences: SharedPreferences = RdmPersistenceModule.provideSharedPreferences(app)
        }

        val foundation = FoundationModule.provideFoundation(app, "de.zennetor.provider", "updates", appFoundation)

        // Room refuses queries on the main thread
        val (accounts, gateway) = Executors.newSingleThreadExecutor().submit<Pair<List<Account>, HomePilot?>> {
            database.accountDao().insert(AccountDao.AccountEntity(Account("account-1", "anna@example.org", UserAuthToken("t", "r"), false, null)))
            database.homePilotDao().insert(HomePilotDao.HomePilotEntity.createFrom(DeviceInfo("hp-uid-1", true, "Hall"), "account-1"))
            // blockingGet waits for the repository's update to finish, so the read on the next
            // line sees connected set to false.
            foundation.homePilotRepository.updateHomePilotConnectedStatus("account-1", "hp-uid-1", false).blockingGet()
            foundation.accountRepository.getAccountsSync() to database.homePilotDao().getHomePilotRaw("account-1", "hp-uid-1")
        }.get()

        assertEquals(listOf("anna@example.org"), accounts.map { it.userName })
        assertEquals(false, gateway?.connected)
        // The version string comes back from the Version handed in as applicationVersion.
        assertEquals("4.1.0", foundation.appVersion.version)
    }

    /**
     * The reified T gives the interface's class at run time, and the dynamic proxy implements just
     * that interface with a handler that throws UnsupportedOperationException carrying the called
     * method's name. Proxy accepts only interfaces, so T must be one.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T
}
