package com.melbelio.protocol

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.FilterOutputStream
import java.io.OutputStream
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class RemoteSessionTest {
    private class Recorder : SessionListener {
        val closes = CopyOnWriteArrayList<Pair<CloseReason?, Throwable?>>()
        val closed = CountDownLatch(1)
        override fun onClosed(reason: CloseReason?, error: Throwable?) { closes += reason to error; closed.countDown() }
        override fun onDisplays(displays: List<DisplayInfo>, layoutVersion: Int) {}
        override fun onNotice(code: Int, text: String) {}
        override fun onRtt(ms: Double) {}
        override fun onVideoConfig(config: Message.VideoConfig) {}
        override fun onVideoFrame(frame: Message.VideoFrame) {}
    }

    private val display = DisplayInfo(1, "main", 0, 0, 1920, 1080, 1920, 1080, 1.0, 0, 60000, true)

    private fun session(l: Link, permissions: Int) = RemoteSession(
        l.viewerSock, l.viewer,
        HostInfo("host", "linux", Auth.INSTANCE.fingerprint(l.hostKeys.publicKey), l.hostKeys.publicKey),
        permissions, listOf(display), 1,
    )

    /** What the host side receives, keepalive pings left out, up to and including [last]. */
    private fun hostReadsUntil(l: Link, last: Message): List<Message> {
        val got = mutableListOf<Message>()
        while (got.lastOrNull() != last) l.host.recv().let { if (it !is Message.Ping) got += it }
        return got
    }

    private fun move(x: Float) = Message.PointerMove(1, 1, x, 0.5f)

    @Test
    fun pointerMovesCoalesceAndInputNeedsControl() {
        val l = link()
        val s = session(l, Perm.VIEW or Perm.INPUT)
        assertTrue(s.canControl)
        // Queued before start, so the writer sees them all at once.
        listOf(move(0.1f), move(0.2f), Message.Key(30, true), move(0.3f), move(0.4f), Message.RequestKeyframe).forEach(s::send)
        s.start(Recorder())
        assertEquals(
            listOf(move(0.2f), Message.Key(30, true), move(0.4f), Message.RequestKeyframe),
            hostReadsUntil(l, Message.RequestKeyframe),
        )
        s.close()
        l.hostSock.close()

        val v = link()
        val viewOnly = session(v, Perm.VIEW or Perm.CLIPBOARD)
        assertFalse(viewOnly.canControl)
        listOf(move(0.1f), Message.PointerButton(MouseButton.Left, true), Message.Scroll(0, 120),
            Message.Key(30, true), Message.Text("x"), Message.SelectDisplay(2)).forEach(viewOnly::send)
        viewOnly.start(Recorder())
        assertEquals(listOf(Message.SelectDisplay(2)), hostReadsUntil(v, Message.SelectDisplay(2)))
        viewOnly.close()
        v.hostSock.close()
    }

    @Test
    fun userCloseIsReportedOnceAsNormalWhenHostHangsUpOnClose() {
        val rec = Recorder()
        val slowWriter = AtomicBoolean(false)
        // Once armed, the viewer's writer thread stays in flush (after the bytes are out) until the
        // session has reported its end: the host's hang-up then reaches the reader before close()
        // gets past its join, the order that used to be reported as a link failure.
        val l = link { out ->
            object : FilterOutputStream(out) {
                override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)
                override fun flush() { out.flush(); if (slowWriter.get()) rec.closed.await(2, TimeUnit.SECONDS) }
            }
        }
        val s = session(l, Perm.VIEW or Perm.INPUT)
        s.start(rec)
        assertEquals(Message.Ping::class, l.host.recv()::class) // the writer's first ping is out
        val host = CompletableFuture.supplyAsync {
            var m: Message
            do m = l.host.recv() while (m !is Message.Close)
            l.hostSock.close() // the host hangs up as soon as it reads Close
            m
        }
        slowWriter.set(true)
        s.close()
        assertEquals(Message.Close(CloseReason.Normal), host.get(5, TimeUnit.SECONDS))
        s.close()
        Thread.sleep(300)
        assertEquals(listOf(CloseReason.Normal to null), rec.closes.toList())
    }
}
