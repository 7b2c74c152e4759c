package com.cydanor.yanapp

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cydanor.yanapp.stubs.ApiStandIn
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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

    /** MainActivity, as the accepted terms start it, showing HomeFragment. */
    fun openMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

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
