/*
 * JUnit rule that starts an AppServer before each test and publishes its url in the app.server
 * property, then stops it and clears the property afterwards.
 */
package harness

import org.junit.rules.ExternalResource
import server.AppServer

/**
 * Starts the server stand-in (stubs/server) for one test, with fresh records, and points the app's
 * fixed hosts at it through the one setting -Dapp.server (read by server.HostRedirect).
 * The start command calls ServerRule.start() once.
 */
class ServerRule : ExternalResource() {
    lateinit var server: AppServer

    override fun before() {
        server = start()
    }

    override fun after() {
        server.stop()
        // Cleared so no later test reaches a stopped server.
        System.clearProperty("app.server")
    }

    companion object {
        @JvmStatic
        fun start(): AppServer = AppServer.start().also { System.setProperty("app.server", it.url) }
    }
}
