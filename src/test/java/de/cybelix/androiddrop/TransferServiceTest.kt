/*
 * Tests TransferService against a fake desktop peer on a local server socket, sending two
 * temporary files and checking the exact bytes received. When accepted, the peer sees the
 * proposition line followed by the concatenated contents; when denied, it sees only the
 * proposition.
 */
package de.cybelix.androiddrop

import android.content.Intent
import android.net.Uri
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class TransferServiceTest {
    @get:Rule val folder = TemporaryFolder()
    /**
     * Lengths 2 and 3 match the written contents "hi" and "you".
     */
    private val proposition = """{"deviceName":"$deviceName","files":[{"fileName":"a","fileLength":2},""" +
        """{"fileName":"b","fileLength":3}],"type":"send_file"}""" + "\n"

    private fun send(answer: String): String {
        val uris = listOf("a" to "hi", "b" to "you").map { Uri.fromFile(folder.newFile(it.first).apply { writeText(it.second) }) }
        // Port 0 lets the system choose a free port, which is then passed to the service as the
        // port extra.
        val server = ServerSocket(0)
        var received = ""
        val desktop = thread {
            server.accept().use {
                val reader = it.getInputStream().bufferedReader()
                received = reader.readLine() + "\n"
                it.getOutputStream().write("{\"response\":\"$answer\"}\n".toByteArray())
                // readText blocks until the service closes its socket, so it captures everything
                // sent after the reply.
                received += reader.readText()
            }
        }
        val intent = Intent().putExtra(TransferService.CLIENT_NAME, "desktop").putExtra(TransferService.IP_ADDRESS, "localhost")
            .putExtra("port", server.localPort).putExtra(Intent.EXTRA_STREAM, uris.toTypedArray())
        Robolectric.buildService(TransferService::class.java, intent).create().startCommand(0, 1)
        // Joining ensures received is complete before it is returned.
        desktop.join()
        return received
    }

    @Test fun acceptedSendsPropositionThenFiles() = assertEquals(proposition + "hiyou", send("accepted"))

    @Test fun deniedSendsNoFiles() = assertEquals(proposition, send("denied"))

    @Test fun fromSkuFindsTipWhicheverTipIsTouchedFirst() {
        assertEquals(Tip.Big, Tip.fromSku("big_tip"))
        assertNull(Tip.fromSku("unknown"))
    }
}
