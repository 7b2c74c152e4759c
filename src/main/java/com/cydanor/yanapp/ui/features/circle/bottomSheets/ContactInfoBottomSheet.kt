/*
 * Shows one circle contact's photo or initial, name and phone, and sends that contact either the
 * user's current location or a fixed help message, over WhatsApp or SMS. Taps on the cards set two
 * flags, and the send button reads them. The location path runs checkPermission, then the
 * permission result if one is needed, then generateLocation, whose one-shot location callback
 * hands the text to openWhatsapp or sendMessage. The message path calls those two directly. The
 * phone number is stripped of its country code when the view is created, and the picker's selected
 * code is put back in front of it at send time.
 */
package com.cydanor.yanapp.ui.features.circle.bottomSheets

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hbb20.CountryCodePicker
import com.cydanor.yanapp.R
import com.cydanor.yanapp.adapter.Country
import com.cydanor.yanapp.adapter.CountryAdapter
import com.cydanor.yanapp.base.BaseBottomSheetDialogFragment
import com.cydanor.yanapp.databinding.SheetContactInfoBinding
import com.cydanor.yanapp.model.MenuCircle

import pub.devrel.easypermissions.EasyPermissions

/**
 * The model passed in is changed in place: onViewCreated rewrites its phone, and the delete
 * listener receives that rewritten model.
 */
class ContactInfoBottomSheet(val listener: ContactInfoInterface? = null, val model : MenuCircle = MenuCircle()) :
    BaseBottomSheetDialogFragment<SheetContactInfoBinding>() {

    companion object {
        /**
         * Matched in onRequestPermissionsResult to tell the location request's answer apart from
         * others.
         */
        const val REQUEST_PERMISSION_GPS = 987
    }

    interface ContactInfoInterface {
        fun deleteClicked(model: MenuCircle)
    }
    /**
     * Assigned only in the dialog's show listener, so reading it before the sheet is shown throws.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Starts true to match the red border that onViewCreated gives the location card.
     */
    private var sendLocation: Boolean = true
    private var sendByWhatsapp:Boolean = true
    override val getLayoutId = R.layout.sheet_contact_info
    /**
     * Passed straight to peekHeight, which takes pixels, whenever the view's measured height
     * differs from it.
     */
    override fun setHeight(): Int = 310
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Holds the latest pending location callback so that a later tap or onDestroyView can cancel
     * it; it is set only in generateLocation, after fusedLocationClient exists.
     */
    private var locationCallback: LocationCallback? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system, the sheet has lost its friend and listener: it closes, and a
        // tap on the friend opens it again.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        viewDataBinding.cvLocation.setBackgroundResource(R.drawable.cv_border_red)
        viewDataBinding.cvMessage.setBackgroundResource(R.drawable.cv_border_white)
        viewDataBinding.ivPhoto.setImageURI(model.uri)
        viewDataBinding.tvContactName.text = model.name
        viewDataBinding.inputCountry.changeDefaultLanguage(CountryCodePicker.Language.SPANISH)
        // Peru is set as default and then reset to, so the picker shows it unless a number with
        // "+" selects another country below.
        viewDataBinding.inputCountry.setDefaultCountryUsingNameCode("PE")
        viewDataBinding.inputCountry.resetToDefaultCountry()
        model.apply {
            phone?.let{
                // Example: "+51 987654321" makes the picker select code "51"; removing "+" gives
                // "51 987654321", and dropping the prefix and trimming gives "987654321".
                if(it.contains("+")){
                    viewDataBinding.inputCountry.isEnabled = false
                    // The picker takes the country of the number's own code, which is then dropped
                    // from the number shown, and is locked so that code cannot be changed.
                    viewDataBinding.inputCountry.setFullNumber(it)
                    model.phone = it.replace("+","").trim().removePrefix(viewDataBinding.inputCountry.selectedCountryCode).trim()
                }
                // Drop the Peruvian country code already present in a number without "+"
                else if(model.phone!!.startsWith("51")){
                    viewDataBinding.inputCountry.isEnabled = false
                    model.phone = model.phone!!.removePrefix("51").trim()
                }
                viewDataBinding.tvContactCellPhone.text = model.phone
            }
            name?.let {
                // Shows the name's first character as a placeholder initial, or nothing for an
                // empty name.
                viewDataBinding.tvInitial.text = if (it.isNotEmpty()) it.substring(0, 1) else ""
            }
            // A uri stored as the text "null" is treated like a missing photo, so the initial
            // shows in both cases.
            viewDataBinding.tvInitial.visibility= if(model.uri == "null" || model.uri.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        // The location and message cards are exclusive choices; each tap moves the red border and
        // changes the heading.
        viewDataBinding.cvLocation.setOnClickListener {
            sendLocation = true
            viewDataBinding.tvSendBy.text = "Enviar tu ubicación por"
            it.setBackgroundResource(R.drawable.cv_border_red)
            viewDataBinding.cvMessage.setBackgroundResource(R.drawable.cv_border_white)
        }
        viewDataBinding.cvMessage.setOnClickListener {
            sendLocation = false
            viewDataBinding.tvSendBy.text = "Enviar tu mensaje por"
            it.setBackgroundResource(R.drawable.cv_border_red)
            viewDataBinding.cvLocation.setBackgroundResource(R.drawable.cv_border_white)
        }

        // The blue check goes in the right-hand compound drawable of the chosen channel, and the
        // other channel gets the empty check.
        viewDataBinding.cvWhatsapp.setOnClickListener {
            sendByWhatsapp = true
            viewDataBinding.tvWhatsapp.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_whatsapp,
                0,
                R.drawable.ic_check_blue,
                0
            )
            viewDataBinding.tvMessage.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_green_message,
                0,
                R.drawable.ic_empty_check,
                0
            )
        }
        viewDataBinding.cvText.setOnClickListener{
            sendByWhatsapp = false
            viewDataBinding.tvWhatsapp.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_whatsapp,
                0,
                R.drawable.ic_empty_check,
                0
            )
            viewDataBinding.tvMessage.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_green_message,
                0,
                R.drawable.ic_check_blue,
                0
            )
        }
        // Dismisses before notifying, and the listener gets the model with its phone already
        // stripped of the country code.
        viewDataBinding.btnDelete.setOnClickListener {
            dismiss()
            listener?.deleteClicked(model)
        }
        // The location path is asynchronous and sends only once a fix arrives; the message path
        // sends at once.
        viewDataBinding.btnSend.setOnClickListener {
            if(sendLocation){
                checkPermission()
            }else{
                val text = "🔴Yanapp🟡 Necesito ayuda, llámame."
                if(sendByWhatsapp){
                    openWhatsapp(text)
                }else{
                    sendMessage(text)
                }

            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container can only be looked up once the dialog is shown, so the behavior is
        // fetched and expanded here.
        bottomDialog.setOnShowListener {
            val bottomSheet = bottomDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // The peek height is only overridden when the laid-out view is not already 310 tall.
            if(setHeight() != requireView().measuredHeight){
                bottomSheetBehavior.peekHeight = setHeight()
            }
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    Log.d("SLIDE ON CHANGED", newState.toString())
                    // Dragging, settling and hidden states leave the arrow as it is.
                    when (newState) {
                        // The arrow points down when open and up when collapsed.
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            bottomDialog.findViewById<AppCompatImageView>(R.id.iv_arrow)!!
                                .setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_arrow_down
                                    )
                                )
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            bottomDialog.findViewById<AppCompatImageView>(R.id.iv_arrow)!!
                                .setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_arrow_up
                                    )
                                )
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

            })
        }
        return bottomDialog
    }
    private fun getSelectedCountryCode():String{
        // Returns the picker's code without "+", for example "51", which the send methods put
        // before model.phone.
        return view?.findViewById<CountryCodePicker>(R.id.input_country)?.selectedCountryCode!!
    }
    private fun openWhatsapp(text:String){
        try{
            // Example: code "51" and phone "987654321" give phone=51987654321. setPackage limits
            // the intent to the WhatsApp app, and the catch turns a missing app into the toast.
            val url = "https://api.whatsapp.com/send?phone=${getSelectedCountryCode()}${model.phone}" + "&text=" +text
            val i = Intent(Intent.ACTION_VIEW)
            i.setPackage("com.whatsapp")
            i.data = Uri.parse(url)
            startActivity(i)
        }catch (e: Exception){
            showToast("No se encontró la aplicación")
        }
    }
    private fun sendMessage(message:String){
        // The smsto URI carries the recipient, and the sms_body extra prefills the text in the
        // messaging app.
        val uri = Uri.parse("smsto:${getSelectedCountryCode()}${model.phone}")
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        intent.putExtra("sms_body", message)
        // Like openWhatsapp, a device with no messaging app gets a toast instead.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showToast("No se encontró la aplicación")
        }
    }

    private fun checkPermission() {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // With fine location already granted it goes straight to the fix; otherwise
        // EasyPermissions shows the Spanish rationale, and the answer comes back through
        // onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(requireActivity(), *permissions)){
            generateLocation()
        }else{
            EasyPermissions.requestPermissions(
                this,
                "Debe otorgar permisos para acceder a su ubicación",
                REQUEST_PERMISSION_GPS,
                *permissions
            )
        }


    }

    /**
     * The lint check is suppressed because both callers reach this only after fine location is
     * granted.
     */
    @SuppressLint("MissingPermission")
    private fun generateLocation(){
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With the GPS provider off, no request is made and the user is only asked to turn it on.
        if ( !locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER )){
            showToast("Encienda su GPS , por favor")
            return
        }
        // Only the priority is set; the request runs until the callback removes itself.
        val locationRequest = LocationRequest()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // A new tap replaces the request still waiting for its fix, so one message is sent.
        locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        fusedLocationClient.requestLocationUpdates(locationRequest, object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                locationResult.lastLocation.apply {
                    // The fix's latitude and longitude are put into a maps directions link inside
                    // the help text.
                    val coordinates =
                        "🔴Yanapp🟡 Ven a buscarme, necesito tu ayuda. Mi ubicación es: http://maps.google.com/maps?daddr=${this?.latitude},${this?.longitude}"
                    if(sendByWhatsapp){
                        openWhatsapp(coordinates)
                    }else{
                        sendMessage(coordinates)
                    }

                }
                // This refers to the callback itself, so the first result sends one message and
                // stops further updates.
                fusedLocationClient.removeLocationUpdates(this)
            }
        }.also { locationCallback = it }, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A fix that arrives after the sheet closed has no view to send from.
        locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions is given the result too, and then the code checks it directly: the first
        // entry is the single fine-location permission requested.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        if (requestCode == REQUEST_PERMISSION_GPS) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                generateLocation()
            }else{
                Toast.makeText(
                    requireContext(),
                    "PERMISO DENEGADO",
                    Toast.LENGTH_SHORT
                ).show()

            }
        }

    }


    /**
     * Builds a CountryAdapter that shows the given countries with the dropdown item layout.
     */
    private fun getAdapter(list : Array<Country>):CountryAdapter {
        return CountryAdapter(
            requireContext(),
            R.layout.item_dropdown_country,
            list
        )
    }
}
