package com.cydanor.yanapp

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.cydanor.yanapp.ui.features.emergency.CallEmergencyFragment
import com.cydanor.yanapp.ui.features.map.LocationMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The emergency screen's three rows, as the home menu opens it. */
class EmergencyTest : AppTest() {

    @Before
    fun grant() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @Test
    fun line105CallsOneHundredFive() {
        val screen = openFromHome(2) as CallEmergencyFragment
        tapRow(screen.requireView(), R.id.recycler, 0)
        val call = nextStartedIntent()
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals(Uri.parse("tel:105"), call.data)
    }

    @Test
    fun aRefusedCallPermissionCallsNothingAndAsksNoMore() {
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE)
        val screen = openFromHome(2)
        tapRow(screen.requireView(), R.id.recycler, 0)
        screen.requireActivity().answerPermissions()
        assertEquals("PERMISO DENEGADO", ShadowToast.getTextOfLatestToast())
        assertNull(nextStartedIntent())
    }

    @Test
    fun theOtherRowsOpenThePoliceStationAndCemMaps() {
        val screen = openFromHome(2)
        val activity = screen.requireActivity()
        for ((row, title) in listOf(1 to R.string.title_police_station, 2 to R.string.title_center_woman)) {
            tapRow(screen.requireView(), R.id.recycler, row)
            val map = activity.top()
            assertTrue(map is LocationMapFragment)
            assertEquals(app.getString(title), map.requireView().findViewById<TextView>(R.id.tv_title).text)
            map.requireView().findViewById<View>(R.id.iv_back).performClick(); idle()
            assertEquals(screen, activity.top())
        }
    }
}
