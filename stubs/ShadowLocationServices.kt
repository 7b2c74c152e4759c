// Stand-in for a device service, used by the tests and the start command: a Robolectric shadow of
// Play services' LocationServices, whose clients answer from the platform LocationManager.
package com.cydanor.yanapp.stubs

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Method
import java.lang.reflect.Proxy

@Implements(value = LocationServices::class, isInAndroidSdk = false)
object ShadowLocationServices {

    /**
     * Refuses callers without a location permission; hands each callback the last known location
     * of an enabled provider (GPS first), then the GPS provider's updates, until it is removed.
     */
    @JvmStatic
    @Implementation
    fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val callbacks = mutableMapOf<LocationCallback, LocationListener>()
        // Only requestLocationUpdates with a Looper and removeLocationUpdates are answered here.
        // Any other call on the client, getLastLocation included, throws
        // UnsupportedOperationException in this stub, while the Play services client implements
        // them.
        return proxy { method, args ->
            val types = method.parameterTypes.toList()
            when {
                method.name == "requestLocationUpdates" &&
                    types == listOf(LocationRequest::class.java, LocationCallback::class.java, Looper::class.java) -> {
                    if (listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .none { activity.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED })
                        throw SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission")
                    val callback = args[1] as LocationCallback
                    val looper = args[2] as Looper? ?: Looper.getMainLooper()
                    // The LocationRequest is ignored, so updates come from the GPS provider alone
                    // with no minimum interval. The fused provider honours the request's interval
                    // and priority.
                    callbacks[callback] = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
                        .also { manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, it, looper) }
                    Handler(looper).post {
                        val location: Location? = manager.getProviders(true).sortedBy { it != LocationManager.GPS_PROVIDER }
                            .firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
                        if (callback in callbacks && location != null)
                            callback.onLocationResult(LocationResult.create(listOf(location)))
                    }
                    Tasks.forResult(null)
                }
                method.name == "removeLocationUpdates" && types == listOf(LocationCallback::class.java) ->
                    Tasks.forResult(null).also { callbacks.remove(args[0])?.let(manager::removeUpdates) }
                else -> throw UnsupportedOperationException(method.toString())
            }
        }
    }

    /** Succeeds while the GPS or the network provider is enabled; otherwise fails with a resolution that opens the location settings. */
    @JvmStatic
    @Implementation
    fun getSettingsClient(context: Context): SettingsClient {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The LocationSettingsRequest is ignored, so the check passes whenever either provider is
        // on, whatever the request asks for. Play services checks the settings against the
        // request's needs.
        return proxy { method, _ ->
            if (method.name != "checkLocationSettings") throw UnsupportedOperationException(method.toString())
            val gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            if (gps || network) {
                val states = LocationSettingsStates(gps, network, false,
                    LocationManager.GPS_PROVIDER in manager.allProviders, LocationManager.NETWORK_PROVIDER in manager.allProviders, false)
                Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, states)))
            } else {
                val settings = PendingIntent.getActivity(context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE)
                Tasks.forException<LocationSettingsResponse>(ResolvableApiException(Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, settings)))
            }
        }
    }

    private inline fun <reified T> proxy(crossinline answer: (Method, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method, args ?: emptyArray())
        } as T
}
