/*
 * Shows an osmdroid map of the places the view model loads for this fragment's type, with one
 * marker per place, info windows that start navigation, and the device's own position. Control
 * goes from onFragmentViewReady through the location permission request, initGPS and the settings
 * check in verifyGpsActivate (or its resolution in onActivityResult) to initializeMapFragment,
 * which loads places and starts fused location updates. Place lists arriving through the view
 * model's LiveData replace the markers in setMarkersInMap, and each location update recenters the
 * map through myLocation. infoWindowsMap, infoWindowOpen and filter are shared by the marker click
 * handlers, the filter sheet and the reload path.
 */
package com.cydanor.yanapp.ui.features.map

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.os.bundleOf

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.cydanor.yanapp.R
import com.cydanor.yanapp.base.BaseFragmentWithViewModel
import com.cydanor.yanapp.databinding.FragmentMapBinding
import com.cydanor.yanapp.model.Filters
import com.cydanor.yanapp.model.PlaceLocation
import com.cydanor.yanapp.ui.features.map.bottomSheets.FilterBottomSheet
import com.cydanor.yanapp.utils.AnalyticsUtils
import com.permissionx.guolindev.PermissionX

import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.infowindow.InfoWindow
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay

class LocationMapFragment : BaseFragmentWithViewModel<FragmentMapBinding, MapViewModel>(MapViewModel::class) {
    /**
     * Maps each place marker to its info window, so click handlers can find a marker's window and
     * setMarkersInMap can remove exactly these markers on reload.
     */
    private val infoWindowsMap = hashMapOf<Marker, InfoWindow>()
    private var INTERVAL: Long = 0
    private var MIN_UPDATE_DISTANCE = 0f
    /**
     * Null until the first location update, so the location button does nothing before then.
     */
    private var latLngNow: LatLng? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * The window last opened by a marker click; it is closed when another marker opens its window
     * or when the markers are reloaded.
     */
    private var infoWindowOpen: InfoWindow? = null
    /**
     * Starts as an empty Filters in onFragmentViewReady and is replaced by the filter sheet's
     * result; its three ids feed loadMaps and decide whether setMarkersInMap recenters.
     */
    lateinit var filter: Filters
    /**
     * Read from the arguments on every access, so it is null when the fragment has no arguments.
     */
    private val type: String? get() = arguments?.getString(TYPE)
    /**
     * Any type other than "center_woman" gets the police station title.
     */
    val title get() = if (type == "center_woman") R.string.title_center_woman else R.string.title_police_station
    /**
     * Kept so onDestroyView can unregister the same callback object that setActualLocation
     * registered.
     */
    private var locationCallback: LocationCallback? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var analyticsUtils: AnalyticsUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics
        analyticsUtils = AnalyticsUtils(firebaseAnalytics)
    }
    companion object {
        /**
         * Request code shared by verifyGpsActivate and onActivityResult to recognise the location
         * settings resolution.
         */
        const val REQUEST_PERMISSION_GPS = 777
        const val TAG = "LocationMapFragment"
        private const val TYPE = "type"

        fun newInstance(type: String): LocationMapFragment {
            val fragment = LocationMapFragment()
            // Kept in arguments, so a fragment recreated by the system keeps its type and title.
            fragment.arguments = bundleOf(TYPE to type)
            return fragment

        }
    }

    override fun onFragmentViewReady(view: View) {
        filter = Filters()
        // Observers are registered before any load can run, so the first results are drawn.
        initLiveData()
        requestLocationWithPermission()
        // type comes from the arguments that newInstance sets, which the system also restores.
        myViewModel.type = type!!
        viewDataBinding.tvTitle.setText(title)
        viewDataBinding.apply {
            ivBack.setOnClickListener {
                parentFragmentManager.popBackStack()
            }

            ivFilter.setOnClickListener {
                // The sheet gets the current filter and hands back a new one, which replaces it
                // and triggers a reload.
                FilterBottomSheet.newInstance(filter) {
                    filter = it
                    loadMaps()
                }.show(parentFragmentManager, "FilterBottomSheet")
            }

            btnLocation.setOnClickListener {
                latLngNow?.let {
                    val currentPoint = GeoPoint(it.latitude, it.longitude)
                    viewDataBinding.map.controller.setCenter(currentPoint)
                }
            }
        }
    }

    private fun requestLocationWithPermission() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).onExplainRequestReason { scope, deniedList, beforeRequest ->
                scope.showRequestReasonDialog(deniedList, getString(R.string.dialog_accept_permission), getString(R.string.action_accept), getString(R.string.action_cancel))
            }
            .onForwardToSettings { scope, deniedList ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From Android 13 the settings dialog is skipped; the request then ends, and
                    // its callback starts GPS setup only if approximate location was granted.
                } else {
                    scope.showForwardToSettingsDialog(deniedList,
                        getString(R.string.dialog_config_permission),
                        getString(R.string.action_config_manual),
                        getString(
                            R.string.action_cancel
                        )
                    )
                }
            }
            .request { allGranted, grantedList, deniedList ->
                // Approximate location is enough, as the request asks for the permission's level of
                // granularity. A denial ends the flow instead of asking again.
                if (allGranted || grantedList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    initGPS()
                } else {
                    showToast("PERMISO DENEGADO")
                }
            }
    }

    /**
     * Builds the request used for the location settings check; the updates themselves come from
     * the separate request in setActualLocation.
     */
    private fun initGPS() {
        // INTERVAL and MIN_UPDATE_DISTANCE are both zero here, so the request asks for updates as
        // fast as possible with no minimum distance.
        mLocationRequest =
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, INTERVAL)
                .setMinUpdateDistanceMeters(MIN_UPDATE_DISTANCE)
                .setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
                .setWaitForAccurateLocation(true)
                .build()

        verifyGpsActivate()
    }

    private var mLocationRequest: LocationRequest? = null

    private fun verifyGpsActivate() {
        // Does nothing when initGPS has not built mLocationRequest.
        this.mLocationRequest?.let {
            val settingsBuilder: LocationSettingsRequest.Builder =
                LocationSettingsRequest.Builder()
                    .addLocationRequest(it)
                    .setAlwaysShow(true)

            val locationSettingsResponseTask: Task<LocationSettingsResponse> =
                LocationServices.getSettingsClient(requireContext())
                    .checkLocationSettings(settingsBuilder.build())

            locationSettingsResponseTask.addOnSuccessListener {
                initializeMapFragment()
            }.addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    try {
                        activity?.let {
                            // The resolution result comes back to onActivityResult under
                            // REQUEST_PERMISSION_GPS, which continues the setup.
                            startIntentSenderForResult(
                                e.resolution.intentSender,
                                REQUEST_PERMISSION_GPS, null, 0, 0, 0, null
                            )
                        }
                    } catch (sendEx: IntentSender.SendIntentException) {
                        showToast("Encienda su GPS , por favor")
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The user turned location on from the settings resolution.
        if (requestCode == REQUEST_PERMISSION_GPS && resultCode == Activity.RESULT_OK) initializeMapFragment()
    }

    /**
     * Reached only after a location permission was granted and the location settings check passed.
     */
    @SuppressLint("MissingPermission")
    private fun initializeMapFragment() {
        loadMaps()
        // Loads osmdroid's settings from the default shared preferences before the location
        // overlay is created.
        Configuration.getInstance()
            .load(requireContext(), PreferenceManager.getDefaultSharedPreferences(requireContext()))
        val locationOverlay =
            MyLocationNewOverlay(GpsMyLocationProvider(requireContext()), viewDataBinding.map)
        viewDataBinding.map.overlays.add(locationOverlay)
        setActualLocation()
    }

    private fun setActualLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // Each update calls onLocationResult on the calling thread, since the looper argument is
        // null.
        fusedLocationClient.requestLocationUpdates(LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }, object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                val locationLast: Location? = locationResult.lastLocation
                // When the result has no last location, fixed fallback coordinates are used, so
                // latLngNow is never null after the first update.
                this@LocationMapFragment.latLngNow =
                    LatLng(
                        locationLast?.latitude ?: -12.066179,
                        locationLast?.longitude ?: -77.044554
                    )
                Log.d(
                    "setMarkersInMap",
                    "setActualLocation ${locationLast?.latitude ?: -12.066179}, ${locationLast?.longitude ?: -77.044554}"
                )
                latLngNow?.let {
                    // Each update recenters the map at zoom 18 and adds a marker at the new
                    // position.
                    myLocation(it, null)
                }
            }
        }.also { locationCallback = it }, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The updates draw on this view, so they stop with it.
        locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
    }

    /**
     * Hands the view model call to startService from the base class; the results come back through
     * the LiveData observed in initLiveData.
     */
    internal fun loadMaps() {
        startService {
            myViewModel.executeGetPlaceLocations(filter.districtId, filter.provinceId, filter.departmentId)
        }
    }

    /**
     * placeLocation is null at both call sites, so the added marker has no info window and is not
     * a key in infoWindowsMap.
     */
    private fun myLocation(latLngNow: LatLng, placeLocation: PlaceLocation?) {
        val currentPoint = GeoPoint(latLngNow.latitude, latLngNow.longitude)
        val mapController = viewDataBinding.map.controller
        // Zoom 18 is set before animating, so the map moves to the point already zoomed in.
        mapController.setZoom(18)
        mapController.animateTo(currentPoint)
        val markerCurrentLocation = createMarker(
            currentPoint.latitude,
            currentPoint.longitude,
            R.drawable.ic_red_location,
            placeLocation
        )
        viewDataBinding.map.overlays.add(markerCurrentLocation)
        viewDataBinding.map.invalidate()
    }

    private fun initLiveData() {
        // Observed with the fragment as lifecycle owner; place lists get the women's centre icon
        // and police station lists get the police icon.
        myViewModel.placeLocation.observe(this@LocationMapFragment) {
            setMarkersInMap(it, R.drawable.ic_center_woman_marker)
        }
        myViewModel.policeStation.observe(this@LocationMapFragment) {
            setMarkersInMap(it, R.drawable.ic_police_marker)
        }
    }

    /**
     * Every place must have non-null lat and lng, or the !! operators throw.
     */
    private fun setMarkersInMap(mLocations: List<PlaceLocation>, drawable: Int) {
        viewDataBinding.map.invalidate()
        viewDataBinding.map.apply {
            // The previous results' markers go first, so only the places of the new filter stay.
            infoWindowOpen?.close()
            // Only markers with an info window are keys here, so the current-location markers from
            // myLocation are not removed.
            overlays.removeAll(infoWindowsMap.keys)
            infoWindowsMap.clear()
            if (mLocations.isNotEmpty() && (filter.departmentId != null || filter.provinceId != null || filter.districtId != null)) {
                Log.d("setMarkersInMap", "districtId not null ${mLocations[0].lat!!}, ${mLocations[0].lng!!}")
                // myLocation also adds a marker without an info window at the first place's
                // position.
                myLocation(LatLng(mLocations[0].lat!!, mLocations[0].lng!!), null)
            }
            mLocations.forEach { locationLatLng ->
                overlays.add(createMarker(locationLatLng.lat!!, locationLatLng.lng!!, drawable, locationLatLng))
            }

            invalidate()
            viewDataBinding.map.controller.setZoom(13)
        }
    }

    private fun createMarker(latitude: Double, longitude: Double, drawableResId: Int, placeLocation: PlaceLocation?): Marker? {
        // Null when the fragment is detached, which makes createMarker return null.
        val drawable = this.activity?.resources?.getDrawable(drawableResId)

        return if (drawable != null) {
            // The drawable must report a positive intrinsic size, since createBitmap rejects a
            // width or height of zero or less.
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)

            // At a density of 2.625 this gives 65 pixels, as toInt truncates 65.625.
            val desiredWidth = (25 * resources.displayMetrics.density).toInt() // Aquí establecemos un ancho de 25 dp
            val desiredHeight = (25 * resources.displayMetrics.density).toInt() // Aquí también
            // The false filter argument selects nearest-neighbour scaling instead of bilinear
            // filtering.
            val resizedBitmap = Bitmap.createScaledBitmap(bitmap, desiredWidth, desiredHeight, false)

            val markerView: Marker = Marker(viewDataBinding.map).apply {
                position = GeoPoint(latitude, longitude)
                icon = BitmapDrawable(requireContext().resources, resizedBitmap)
                // Places get an InfoWindows whose callback shows a toast and starts turn-by-turn
                // navigation to the marker's coordinates.
                infoWindow = placeLocation?.let {
                    val iw = InfoWindows(it, viewDataBinding.map) {
                        // Crea una burbuja de notificación
                        Toast.makeText(requireContext(), "Hizo click en latitud: $latitude, longitud: $longitude", Toast.LENGTH_SHORT).show()
                        // google.navigation:q= followed by latitude and longitude asks the maps
                        // app for directions to that point.
                        val uri = "google.navigation:q=$latitude,$longitude"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                        // Restricted to the Google Maps package, the intent finds no activity
                        // when that app is not installed.
                        intent.setPackage("com.google.android.apps.maps")
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            showToast("No se encontró la aplicación")
                        }
                    }
                    // Registered with the marker as key so the click listener below can look up
                    // its own window.
                    infoWindowsMap[this] = iw
                    iw
                }
                setOnMarkerClickListener { _, _ ->
                    if (infoWindowsMap[this]?.isOpen == true) {
                        this.closeInfoWindow()
                    } else {
                        infoWindowOpen?.close()
                        infoWindowOpen = infoWindowsMap[this]
                        viewDataBinding.map.controller.setCenter(position)
                        this.showInfoWindow()
                    }
                    // Returning true marks the click as handled.
                    true
                }
            }
            return markerView
        } else {
            null
        }
    }

    override fun onResume() {
        super.onResume()
        // Screen views are logged only when the fragment has a type; any type other than
        // "police_station" is logged under the women's centre name.
        if (type != null) {
            val screenName = if (type == "police_station") {
                "Comisarías"
            } else {
                "Centros de Emergencia Mujer"
            }
            analyticsUtils.screenView(screenName, LocationMapFragment::class.simpleName.orEmpty())
        }
    }

    // BR id of the layout's binding variable
    override val getBindingVariable: Int
        get() = 4

    override val getLayoutId: Int
        get() = R.layout.fragment_map
}
