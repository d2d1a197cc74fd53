package com.torlavio.unfold

import com.torlavio.unfold.standin.StandInServer
import java.nio.file.Files
import java.nio.file.Path

/**
 * The stand-in server of the app's hosts for a test, in the test's JVM: [start] it before the app makes its graph
 * (a test class's @BeforeClass), and it points the app's hosts at it through their setting, the property
 * `unfold.server`. [stop] and [start] again serve on the same address, with what the server held kept in its store.
 */
object StandIn {

    var server: StandInServer? = null
        private set
    private var port = 0
    private var store: Path? = null

    fun start(): StandInServer {
        val folder = store ?: Files.createTempDirectory(Path.of(System.getProperty("standin.store")).also { Files.createDirectories(it) }, "run")
        store = folder
        val started = StandInServer.start(Path.of(System.getProperty("standin.content")), folder, port)
        port = started.url().substringAfterLast(':').toInt()
        server = started
        System.setProperty("unfold.server", started.url())
        return started
    }

    /** Stops answering; the app's setting still names the address, as when a host is down. */
    fun stop() {
        server?.close()
        server = null
    }

    /** Stops the server and forgets it: the next [start] is a new server with an empty store. */
    fun end() {
        stop()
        port = 0
        store = null
        System.clearProperty("unfold.server")
    }
}
