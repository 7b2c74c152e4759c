package com.cydanor.yanapp

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.cydanor.yanapp.model.Filters
import com.cydanor.yanapp.ui.features.map.InfoWindows
import com.cydanor.yanapp.ui.features.map.LocationMapFragment
import com.cydanor.yanapp.ui.features.map.bottomSheets.FilterBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The map of police stations or CEMs and its filter sheet, from the emergency screen. */
class MapTest : AppTest() {

    private val manager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val fine = Manifest.permission.ACCESS_FINE_LOCATION
    private val coarse = Manifest.permission.ACCESS_COARSE_LOCATION

    /** Opens the map of emergency row [row] (1 police stations, 2 CEMs) and waits for its first places. */
    private fun openMap(row: Int): LocationMapFragment {
        shadowOf(app).grantPermissions(fine, coarse)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -12.05; longitude = -77.04 })
        val emergency = openFromHome(2)
        tapRow(emergency.requireView(), R.id.recycler, row)
        return (emergency.requireActivity().top() as LocationMapFragment).also { map -> idleUntil { map.places().isNotEmpty() } }
    }

    /** The place markers, in the order they were added; the current-location marker has no info window. */
    private fun LocationMapFragment.places() =
        viewDataBinding.map.overlays.filterIsInstance<Marker>().filter { it.infoWindow is InfoWindows }

    /** Taps [marker]'s icon, as a user does, with the map centred on it and drawn. */
    private fun LocationMapFragment.tap(marker: Marker) = viewDataBinding.map.let { map ->
        map.controller.setCenter(marker.position); idle()
        map.draw(Canvas(Bitmap.createBitmap(map.width, map.height, Bitmap.Config.ARGB_8888)))
        val at = map.projection.toPixels(marker.position, null)
        marker.onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at.x.toFloat(), at.y - 5f, 0), map)
    }

    private fun Marker.text(id: Int) = infoWindow.view.findViewById<TextView>(id).text.toString()

    private fun LocationMapFragment.openFilters(): FilterBottomSheet {
        viewDataBinding.ivFilter.performClick(); idle()
        return (parentFragmentManager.findFragmentByTag("FilterBottomSheet") as FilterBottomSheet)
            .also { sheet -> idleUntil { sheet.viewDataBinding.menuDep.offered().isNotEmpty() } }
    }

    private fun AutoCompleteTextView.offered() = adapter?.let { a -> List(a.count) { a.getItem(it) } }.orEmpty()

    /** Picks [name] in this dropdown, as a tap on its item does, and waits until [next] offers [expect]. */
    private fun AutoCompleteTextView.choose(name: String, next: AutoCompleteTextView? = null, vararg expect: String) {
        setText(name, false)
        if (next != null) idleUntil { next.offered() == expect.toList() }
    }

    private fun LocationMapFragment.ids() = Triple(filter.departmentId, filter.provinceId, filter.districtId)

    @Test
    fun mapDrawsEachPoliceStationWhoseWindowShowsItAndGoesThere() {
        val map = openMap(1)
        val places = map.places()
        assertEquals(listOf(-12.1211, -12.0977, -11.4950, -13.5250), places.map { it.position.latitude })

        val marker = places[1]
        map.tap(marker)
        assertEquals("Comisaría Ejemplo San Isidro", marker.text(R.id.title))
        assertEquals("01 555 0102", marker.text(R.id.phone))
        assertEquals("Calle Muestra 202, San Isidro", marker.text(R.id.address))
        marker.infoWindow.view.findViewById<View>(R.id.btn_go).performClick()
        val go = nextStartedIntent()
        assertEquals(Intent.ACTION_VIEW, go.action)
        assertEquals(Uri.parse("google.navigation:q=-12.0977,-77.0365"), go.data)
        assertEquals("com.google.android.apps.maps", go.`package`)

        map.viewDataBinding.map.controller.setCenter(GeoPoint(0.0, 0.0))
        map.viewDataBinding.btnLocation.performClick()
        // Within a few pixels: at zoom 13, which the places may have set last, a pixel is about 2e-4°.
        val center = map.viewDataBinding.map.mapCenter
        assertEquals(-12.05, center.latitude, 1e-3)
        assertEquals(-77.04, center.longitude, 1e-3)

        // Without the maps app, "go" only tells; leaving the screen stops its location updates.
        shadowOf(app).checkActivities(true)
        marker.infoWindow.view.findViewById<View>(R.id.btn_go).performClick()
        assertEquals("No se encontró la aplicación", ShadowToast.getTextOfLatestToast())
        map.viewDataBinding.ivBack.performClick(); idle()
        assertEquals(emptyList<Any>(), shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER))
    }

    @Test
    fun aRefusalLeavesTheMapEmptyAndAsksNoMoreWhileApproximateLocationIsEnough() {
        shadowOf(app).denyPermissions(fine, coarse)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val emergency = openFromHome(2)
        val activity = emergency.requireActivity()
        tapRow(emergency.requireView(), R.id.recycler, 2)
        activity.answerPermissions()
        assertEquals("PERMISO DENEGADO", ShadowToast.getTextOfLatestToast())
        assertNull(nextStartedIntent())
        (activity.top() as LocationMapFragment).apply {
            assertTrue(places().isEmpty())
            viewDataBinding.ivBack.performClick(); idle()
        }

        shadowOf(app).grantPermissions(coarse)
        tapRow(emergency.requireView(), R.id.recycler, 2)
        activity.answerPermissions(coarse)
        val map = activity.top() as LocationMapFragment
        idleUntil { map.places().isNotEmpty() }
        assertEquals(3, map.places().size)
        assertNull(nextStartedIntent())
    }

    @Test
    fun turningLocationOnFromTheSettingsResolutionLoadsThePlaces() {
        shadowOf(app).grantPermissions(fine, coarse)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val emergency = openFromHome(2)
        tapRow(emergency.requireView(), R.id.recycler, 1)
        val activity = emergency.requireActivity()
        val map = activity.top() as LocationMapFragment
        val resolution = shadowOf(activity).lastIntentSenderRequest
        assertTrue(map.places().isEmpty())

        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(activity).callOnActivityResult(resolution.requestCode, Activity.RESULT_OK, null)
        idleUntil { map.places().isNotEmpty() }
        assertEquals(4, map.places().size)
    }

    @Test
    fun aMapTheSystemRecreatesKeepsItsTypeAndPlaces() {
        openMap(2)
        val map = recreateMain().top() as LocationMapFragment
        idleUntil { map.places().isNotEmpty() }
        assertEquals(app.getString(R.string.title_center_woman), map.viewDataBinding.tvTitle.text)
        assertEquals(3, map.places().size)
    }

    @Test
    fun filtersLoadDepartmentsThenProvincesThenDistrictsAndSearchReloadsTheirPlaces() {
        val map = openMap(1)
        val sheet = map.openFilters()
        sheet.viewDataBinding.apply {
            assertEquals(listOf("Lima", "Cusco", "Arequipa"), menuDep.offered())
            menuDep.choose("Lima", menuPro, "Lima", "Huaral")
            menuPro.choose("Lima", menuDis, "Miraflores", "San Isidro")
            menuDis.choose("San Isidro")
            btnSearch.performClick()
        }
        idleUntil { map.places().size == 1 }
        assertFalse(sheet.isAdded)
        assertEquals(Triple(15, 1501, 150131), map.ids())
        assertEquals(Triple("Lima", "Lima", "San Isidro"), map.filter.run { Triple(department, province, district) })
        // A reload replaces the markers drawn before.
        assertEquals(listOf(-12.0977), map.places().map { it.position.latitude })
    }

    @Test
    fun anotherDepartmentDropsProvinceAndDistrictAndCleanHandsBackNoFilters() {
        val map = openMap(2)
        assertEquals(3, map.places().size)
        map.openFilters().viewDataBinding.apply {
            menuDep.choose("Lima", menuPro, "Lima", "Huaral")
            menuPro.choose("Lima", menuDis, "Miraflores", "San Isidro")
            menuDis.choose("Miraflores")
            menuDep.choose("Cusco", menuPro, "Cusco")
            assertEquals("", menuPro.text.toString() + menuDis.text)
            btnSearch.performClick()
        }
        idleUntil { map.places().size == 1 }
        assertEquals(Triple(8, null, null), map.ids())
        assertEquals(listOf("CEM Ejemplo Cusco"), map.places().map { map.tap(it); it.text(R.id.title) })

        // Reopened, the sheet shows the chosen department; Clean hands back empty filters and every CEM again.
        map.openFilters().viewDataBinding.apply {
            assertEquals("Cusco", menuDep.text.toString())
            btnClean.performClick()
        }
        idleUntil { map.places().size == 3 }
        assertEquals(Filters(), map.filter)
    }
}
