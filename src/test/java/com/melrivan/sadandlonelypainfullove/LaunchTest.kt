/*
 * Resolves the launch intent from the package manager, builds SplashActivity with it and checks
 * that the consent text and checkbox are shown. It then lays the window out at a fixed 480 by 800
 * and renders it into a PNG file.
 */
package com.melrivan.sadandlonelypainfullove

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import com.melrivan.sadandlonelypainfullove.activity.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Opens the manifest's launcher activity, as a person starting the app would. Also the start
 * command of the README: it prints the texts on the screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launcherOpensTheConsentScreen() {
        ApiServer.server
        val context = RuntimeEnvironment.getApplication()
        // Null when the manifest declares no launcher activity; !! then fails the test here.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(SplashActivity::class.java, Intent(launch)).setup().get()
        // Also proves the manifest's launcher is the activity that was built.
        assertTrue(launch.component!!.className.endsWith(".activity.SplashActivity"))

        val root = activity.window.decorView
        val texts = visibleTexts(root)
        texts.forEach { println("screen text: $it") }
        assertTrue(texts.any { it.contains("Terms of Service") && it.contains("Privacy Policy") })
        // isShown also requires every ancestor view to be visible.
        assertTrue(activity.findViewById<android.view.View>(R.id.privacyPolicyCheckBox).isShown)

        val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        // Measures exactly 480 by 800 and lays out at the same size, so the drawing fills the
        // bitmap created above.
        root.measure(
            android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 800)
        root.draw(Canvas(bitmap))
        // The path is relative to the test's working directory, and the output stream fails if
        // target/ does not exist.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen picture: target/screen.png")
    }
}
