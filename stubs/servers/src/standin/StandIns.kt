// Stand-in (not the product's code): starts the gateway and cloud stand-ins on loopback, once per
// process, and points the app's settings at them.
package standin

import standin.cloud.Cloud
import standin.gateway.Gateway

object StandIns {
    val gateway = Gateway()
    val cloud = Cloud()

    /**
     * Starts both (or finds them started), back at the homes of their data files, and sets the
     * system properties that the app reads for the cloud's and the news feed's base URLs. The
     * gateway answers on HTTP's own port, 80, as the app takes an address without a port; its
     * loopback address is `standin.gatewayHost` (default 127.0.0.1).
     */
    @JvmStatic
    fun start() {
        cloud.attach(gateway)
        gateway.start(80, System.getProperty("standin.gatewayHost", "127.0.0.1"))
        val cloudUrl = "http://127.0.0.1:${cloud.start()}"
        gateway.reset()
        cloud.reset()
        System.setProperty("zennetor.wrcBaseUrl", cloudUrl)
        System.setProperty("zennetor.newsBaseUrl", cloudUrl)
    }

    /** Runs the stand-ins until the process is ended, for trying the app from elsewhere. */
    @JvmStatic
    fun main(args: Array<String>) {
        cloud.attach(gateway)
        gateway.start(80, System.getProperty("standin.gatewayHost", "127.0.0.1"))
        println("gateway stand-in at ${gateway.address} (uid ${gateway.uid})")
        println("cloud stand-in at http://127.0.0.1:${cloud.start(args.getOrNull(0)?.toInt() ?: 0)}")
        Thread.currentThread().join()
    }
}
