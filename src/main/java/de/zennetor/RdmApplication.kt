/*
 * Starts the app process: it enables MultiDex, builds the Dagger component that injects
 * hpFoundation, and then starts the IP camera SDK and the Zendesk support client. The order runs
 * attachBaseContext, then the injector that DaggerApplication requests, then onCreate with the SDK
 * setup.
 */
package de.zennetor

import android.content.Context

import androidx.multidex.MultiDex

import com.ivyiot.ipclibrary.sdk.SDKManager

import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication

import de.zennetor.dagger.component.DaggerAppComponent
import de.telreren.features.common.BaseApplication
import de.telreren.hpfoundation.HpFoundation

import javax.inject.Inject

import zendesk.core.Zendesk
import zendesk.support.Support

class RdmApplication : BaseApplication() {

    @Inject
    override lateinit var hpFoundation: HpFoundation

    var isFreshStart: Boolean = true

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex is installed only after super.attachBaseContext, because it needs the attached
        // base context to load the secondary dex files.
        MultiDex.install(this)
    }

    /**
     * The component is built from this application, and it injects the application as soon as it
     * is built, so hpFoundation is filled before anything reads it.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.builder()
            .create(this)
            .apply { inject(this@RdmApplication) }
    }

    override fun onCreate() {
        super.onCreate()
        SDKManager.getInstance().init();
        // The support account that takes the in-app feedback (AppReviewDialogPresenter)
        Zendesk.INSTANCE.init(this, ZENDESK_URL, ZENDESK_APPLICATION_ID, ZENDESK_OAUTH_CLIENT_ID)
        // Support is set up from the Zendesk instance, so the Zendesk initialisation on the line
        // before must run first.
        Support.INSTANCE.init(Zendesk.INSTANCE)
    }

    companion object {
        private const val ZENDESK_URL = "https://support.example"
        private const val ZENDESK_APPLICATION_ID = "rdm-app-android"
        private const val ZENDESK_OAUTH_CLIENT_ID = "rdm-app-android"
    }
}
