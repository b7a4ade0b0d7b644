package com.melrivan.sadandlonelypainfullove

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.FacebookSdk
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import java.net.BindException

/**
 * Starts the stand-in API server once per JVM (all tests share one sandbox) on the port the native
 * base URL names; a taken port fails every test that needs it.
 */
object ApiServer {
    val server: StandInServer by lazy {
        // The share sheet initialises the real Facebook SDK: its background calls go to outside
        // hosts, so they are not run.
        FacebookSdk.setExecutor { }
        val port = Integer.getInteger("api.port", 18080)
        try {
            StandInServer.start(port)
        } catch (e: IllegalStateException) {
            if (e.cause !is BindException) throw e
            throw IllegalStateException("Port $port is taken: stop what listens there or run with -Dapi.port=<a free port>", e)
        }
    }
}

/** Runs the main looper until [done] holds, letting network replies arrive; fails after [millis]. */
fun waitUntil(millis: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $millis ms")
        Thread.sleep(20)
    }
}

/** The texts of the visible TextViews under [view], in layout order. */
fun visibleTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
