package de.zennetor.start

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import standin.StandIns

/**
 * Robolectric as the host starts the app: the content providers of the manifest (Firebase's
 * FirebaseInitProvider among them) are created before the application's onCreate, as Android
 * does. Robolectric leaves them out unless its test environment is told to install them.
 *
 * Android also gives every app process a default handler for uncaught exceptions; this JVM has
 * none, and Crashlytics, which the app starts, then ends the whole test JVM (System.exit) when a
 * background thread of a finished test throws (Firebase Sessions sends to the null binder that
 * Robolectric hands out for its service). The handler set here prints the exception instead.
 *
 * The stand-ins of the gateway and the cloud (stubs/servers) run on loopback beside the app, as
 * on another machine: they are started (back at their data files' homes) before the app, so that
 * the app reads their addresses, and their classes stay outside Robolectric's sandbox, one copy
 * for all tests. Tests read their state through plain Java types (e.g. `gateway.read(area)`).
 *
 * A host ends the app's process between runs; here one JVM runs every test, so after each test
 * the app's activities are ended (AppDriver.endApp): else the timers and requests a test left
 * behind would run in the next one, on screens of an app that is gone.
 */
class HostLikeTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("standin.")
            .build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        Thread.setDefaultUncaughtExceptionHandler(printUncaught)
        StandIns.start()
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        // The app's Crashlytics has put its handler in front of this one as the app started. Firebase
        // Sessions' messages to its service (bound without a binder until AppDriver.launch connects
        // it) throw on Firebase's background threads, and Crashlytics holds each of those threads for
        // seconds while it handles the exception: the push token that a login waits for came late
        // or not at all, and each test's Crashlytics handled the exceptions again for the apps of
        // earlier tests.
        Thread.setDefaultUncaughtExceptionHandler(printUncaught)
    }

    private companion object {
        val printUncaught = Thread.UncaughtExceptionHandler { thread, error ->
            System.err.println("Uncaught exception in thread ${thread.name}:")
            error.printStackTrace()
        }
    }

    /** Ends the app of the test, as the host ends its process (AppDriver.endApp), in the sandbox. */
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        try {
            bootstrappedMethod.declaringClass.classLoader.loadClass("de.zennetor.start.AppDriver")
                .getMethod("endApp").invoke(null)
        } finally {
            super.afterTest(method, bootstrappedMethod)
        }
    }
}
