/*
 * Bottom sheet that alerts the chosen friends by SMS, either with a help message or with the
 * device's current location. newInstance hands it the friends list; onViewCreated then fills the
 * photo and initial slots, collects phone numbers into idsFriends, and wires the two option cards
 * and the send button. The sendLocation flag set by the cards decides what send does. With the
 * flag off, send composes the plain message at once. With it on, send goes through the location
 * permission check, a GPS check and a one-shot fused location request whose callback composes the
 * message. Both paths end in sendMessage, which opens the messaging app with every number as a
 * recipient.
 */
package com.cydanor.yanapp.ui.features

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.cydanor.yanapp.R
import com.cydanor.yanapp.base.BaseBottomSheetDialogFragment
import com.cydanor.yanapp.databinding.SheetShareAlertBinding
import com.cydanor.yanapp.model.MenuCircle

import pub.devrel.easypermissions.EasyPermissions

class ShareAlertBottomSheet: BaseBottomSheetDialogFragment<SheetShareAlertBinding>() {

    private lateinit var friends: List<MenuCircle>

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Kept so a pending request can be removed before a new one starts and when the view is
     * destroyed; it stays null until the first request.
     */
    private var locationCallback: LocationCallback? = null

    /**
     * True matches the location card, which setLogic first draws with the red border.
     */
    private var sendLocation = true
    /**
     * Phone numbers in the same order as friends; a friend without a phone adds an empty string.
     */
    private var idsFriends = mutableListOf<String>()

    private var listDraweesFriends: List<SimpleDraweeView> = listOf()
    private var listInitialFriends: List<AppCompatTextView> = listOf()

    override val getLayoutId: Int
        get() = R.layout.sheet_share_alert

    /**
     * The base sheet is given the measured height of the laid-out view itself.
     */
    override fun setHeight(): Int =  requireView().measuredHeight

    companion object{
        const val REQUEST_PERMISSION_GPS = 987
        /**
         * friends is set on the instance, not in the arguments Bundle, so it lives only as long as
         * this object.
         */
        fun newInstance(items: List<MenuCircle>): ShareAlertBottomSheet{
            return ShareAlertBottomSheet().apply {
                friends= items
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system, the sheet has no friends to alert: it closes, and the alert
        // button opens it again.
        if (!::friends.isInitialized) {
            dismiss()
            return
        }
        setLists()
        addIds()
        setLogic()
    }

    /**
     * Slot i in both lists belongs to the friend at index i in addIds, so the order of the views
     * here fixes where each friend appears.
     */
    private fun setLists(){
        viewDataBinding.run {
            listDraweesFriends = listOf(
                ivPhoto,
                ivPhoto2,
                ivPhoto3,
                ivPhoto4,
                ivPhoto5,
                ivPhoto6,
            )
            listInitialFriends = listOf(
                tvInitial,
                tvInitial2,
                tvInitial3,
                tvInitial4,
                tvInitial5,
                tvInitial6,
            )
        }
    }

    /**
     * The index picks one of the six photo and initial slots built in setLists, one slot per
     * friend.
     */
    private fun addIds(){
        friends.forEachIndexed { index, menuCircle ->
            idsFriends.add(menuCircle.phone ?: "")
            // The initial is the first character of the name, or of Sin nombre when the name is
            // null or empty: Ana gives A, and no name gives S.
            listInitialFriends[index].text = (if (menuCircle.name.isNullOrEmpty()) "Sin nombre" else menuCircle.name)?.first().toString()
            listDraweesFriends[index].setImageURI(menuCircle.uri)
            listDraweesFriends[index].visibility = View.VISIBLE
            // Show the initial when the friend has no photo
            if(menuCircle.uri.isNullOrEmpty() || menuCircle.uri == "null" ){
                listInitialFriends[index].visibility = View.VISIBLE
            }
        }
    }

    private fun setLogic(){
        // Created before any send tap can run, since generateLocation and onDestroyView both use
        // it; onDestroyView touches it only once a callback exists.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        viewDataBinding.run {
            // The starting borders show the location option as chosen, matching the initial value
            // of sendLocation.
            cvLocation.setBackgroundResource(R.drawable.cv_border_red)
            cvMessage.setBackgroundResource(R.drawable.cv_border_white)
            cvLocation.setOnClickListener {
                sendLocation = true
                cvLocation.setBackgroundResource(R.drawable.cv_border_red)
                cvMessage.setBackgroundResource(R.drawable.cv_border_white)
                tvDesc.text = getString(R.string.location_sent_by_text)
            }
            cvMessage.setOnClickListener {
                sendLocation = false
                cvMessage.setBackgroundResource(R.drawable.cv_border_red)
                cvLocation.setBackgroundResource(R.drawable.cv_border_white)
                tvDesc.text = getString(R.string.alert_sent_by_text)
            }
            btnSend.setOnClickListener {
                // With location chosen, the message waits for permission, GPS and a fix; otherwise
                // the help text goes out at once.
                if(sendLocation){
                    checkPermission()
                }else{
                    val message = "\uD83D\uDD34Yanapp\uD83D\uDFE1 Necesito ayuda, llámame."
                    sendMessage("Yanapp Alerta" ,  message )
                }
            }
        }
    }

    private fun sendMessage(subject: String, body: String){
        // All numbers become one recipient list: 111 and 222 give smsto:111;222.
        val phone = idsFriends.joinToString(separator = ";", prefix = "smsto:")
        val smsIntent = Intent(Intent.ACTION_VIEW)
        smsIntent.apply {
            data = Uri.parse(phone)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            // Messaging apps take the body of an smsto VIEW intent from the sms_body extra.
            putExtra("sms_body", body)
            // Without an app that handles the smsto URI, a toast is shown instead of the activity
            // starting.
            try {
                startActivity(this)
            } catch (e: ActivityNotFoundException) {
                showToast("No se encontró la aplicación")
            }
        }
    }

    private fun checkPermission() {
        // With the permission held, the location flow starts at once; otherwise it continues from
        // onRequestPermissionsResult once granted.
        val perms = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        if (EasyPermissions.hasPermissions(requireActivity(), *perms)) {
            generateLocation()
        } else {
            EasyPermissions.requestPermissions(this, "Debe otorgar permisos para acceder a su ubicación", REQUEST_PERMISSION_GPS, *perms)
        }
    }

    private fun generateLocation(){

        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked; with it off, no request is made and the user is asked
        // to turn it on.
        if(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
            showToast("Encienda su GPS , por favor")
            return
        }

        val locationRequest = LocationRequest()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // A new tap replaces the request still waiting for its fix, so one alert is sent.
        locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        // The callback is stored through also before the request is sent, so later
        // removeLocationUpdates calls can find it.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            object :  LocationCallback(){
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    // lastLocation is the most recent fix in the result, and the message takes its
                    // latitude and longitude.
                    val location : Location? = locationResult.lastLocation
                    val message = "\uD83D\uDD34Yanapp\uD83D\uDFE1 Ven a buscarme, necesito tu ayuda. Mi ubicación es: http://maps.google.com/maps?daddr=${location?.latitude},${location?.longitude}"
                    sendMessage("Yanapp" , message )
                    // Only a single location fix is needed
                    fusedLocationClient.removeLocationUpdates(this)
                }
            }.also { locationCallback = it },
            null
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A fix that arrives after the sheet closed has no screen to send from.
        locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The when reads only the first result, since a single permission was requested; a grant
        // goes straight into generateLocation, so the send finishes without another tap.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,this)
        when(requestCode){
            REQUEST_PERMISSION_GPS -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    generateLocation()
                }else{
                    Toast.makeText(requireContext(),"PERMISO DENEGADO", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
