package com.cydanor.yanapp

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cydanor.yanapp.stubs.ApiStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * What the app tests share: the API stand-in, the main looper, and the screens as the app opens
 * them from MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startApiStandIn() {
        ApiStandIn.start()
    }

    // Robolectric makes a new Yanapp for every test, and each one starts Koin again.
    @After
    fun stopApp() {
        stopKoin()
    }

    /** Runs the main looper until [done] holds, while calls on the IO dispatcher finish. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private lateinit var main: ActivityController<MainActivity>

    /** MainActivity, as the accepted terms start it, showing HomeFragment. */
    fun openMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get().also { idle() }

    /** Recreates MainActivity and its screens, as a rotation does, and returns the new one. */
    fun recreateMain(): MainActivity = main.recreate().get().also { idle() }

    /** Answers the pending permission request as the user does: [granted] are allowed, the rest refused. */
    fun FragmentActivity.answerPermissions(vararg granted: String) {
        val request = nextStartedIntent()
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.action)
        val asked = shadowOf(this).lastRequestedPermission.requestedPermissions
        shadowOf(this).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                asked.map { if (it in granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray()))
        idle()
    }

    /** The screen on top of frame_menu_container. */
    fun FragmentActivity.top(): Fragment = supportFragmentManager.fragments.last()

    /** Taps the row at [position] of the list [id] in [root], as a user does. */
    fun tapRow(root: View, id: Int, position: Int) {
        val list = root.findViewById<RecyclerView>(id)
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** Opens a home row (0 Infórmate, 1 Círculo, 2 Emergencia) and returns its screen. */
    fun openFromHome(position: Int): Fragment = openMain().run {
        tapRow(top().requireView(), R.id.recycler, position)
        top()
    }

    fun nextStartedIntent() = shadowOf(app).nextStartedActivity
}
