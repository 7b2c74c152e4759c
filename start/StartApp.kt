// The start command (see README): opens the app the way a phone does, under Robolectric, with the
// API stand-in from stubs/ running; prints the texts of the first screen and saves it as a PNG.
package com.cydanor.yanapp.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydanor.yanapp.stubs.ApiStandIn
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // Started first, so yanapp.api.url is set before the app's activity is built.
        println("API stand-in: ${ApiStandIn.start()}")
        // Robolectric has created the Application (Yanapp) from the merged manifest already.
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // Runs the main-looper tasks posted during setup, so the screen shows their results before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.window.decorView
        println("Launcher activity: ${launcher.simpleName}")
        printTexts(screen)
        // createBitmap throws on a zero width or height, so this relies on setup() having laid out
        // the window.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved: ${png.absolutePath} (${screen.width}x${screen.height})")
    }

    private fun printTexts(view: View) {
        // Skips hidden views and everything under them, so only visible texts are printed.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  text: ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
