/*
 * Shows a screen of help services: three buttons place phone calls to fixed numbers, one opens a
 * web chat in the browser, and a back icon pops the fragment back stack. Each tap first logs a
 * selectItem event through AnalyticsUtils. onCreate builds AnalyticsUtils over the Firebase
 * Analytics instance, so it exists before setLogic wires the clicks in onViewCreated. Calls go
 * through checkPermission, which dials at once when CALL_PHONE is held and otherwise asks for it.
 * onRequestPermissionsResult only reports the outcome with a toast.
 */
package com.cydanor.yanapp.ui.features

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.cydanor.yanapp.R
import com.cydanor.yanapp.utils.AnalyticsUtils

import pub.devrel.easypermissions.EasyPermissions

class ServicesAvailableFragment : Fragment() {

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var analyticsUtils: AnalyticsUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        firebaseAnalytics = Firebase.analytics
        analyticsUtils= AnalyticsUtils(firebaseAnalytics)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_services_availables, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLogic()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view each time the fragment returns to the foreground, not only on first
        // display; the name falls back to an empty string when simpleName is null.
        analyticsUtils.screenView("Servicios", ServicesAvailableFragment::class.simpleName ?: "")
    }

    private fun setLogic(){
        // The view exists here because setLogic runs from onViewCreated; requireView would throw
        // if this ran before the view was created.
        requireView().findViewById<Button>(R.id.btn_call_100).setOnClickListener {
            analyticsUtils.selectItem("1", "Servicios - Línea 100")
            checkPermission(100)
        }

        requireView().findViewById<Button>(R.id.btn_chat_100).setOnClickListener {
            analyticsUtils.selectItem("2", "Servicios - Chat 100")
            openWeb("http://chat100.aurora.gob.pe")
        }

        requireView().findViewById<Button>(R.id.btn_justice).setOnClickListener {
            analyticsUtils.selectItem("3", "Servicios - Línea 1884")
            checkPermission(1884)
        }

        requireView().findViewById<Button>(R.id.btn_police).setOnClickListener {
            analyticsUtils.selectItem("5", "Servicios - Línea 1818")
            checkPermission(1818)
        }

        requireView().findViewById<AppCompatImageView>(R.id.ic_back).setOnClickListener {
            analyticsUtils.selectItem("4", "Servicios - Atrás")
            parentFragmentManager.popBackStack()
        }

    }

    /**
     * ACTION_CALL dials at once, without the dialer asking first, so it is reached only after
     * CALL_PHONE is held; for 100 the URI is tel:100.
     */
    private fun openCallPhone(number: Int) {
        Intent(Intent.ACTION_CALL).apply {
            data = Uri.parse("tel:$number")
            startActivity(this)
        }
    }

    private fun openWeb(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /**
     * The number is not kept while permission is asked, so after granting, the user taps the
     * button again to place the call.
     */
    private fun checkPermission(number: Int) {
        val perms = arrayOf(android.Manifest.permission.CALL_PHONE)
        if (EasyPermissions.hasPermissions(requireActivity(), *perms)) {
            openCallPhone(number)
        } else {
            EasyPermissions.requestPermissions(this, "Debe otorgar permisos para acceder a sus llamadas", REQUEST_PERMISSION_CALL, *perms)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions sees the result first; the when below then reads only the first result,
        // since a single permission was requested.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,this)
        when(requestCode){
            REQUEST_PERMISSION_CALL -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(requireContext(),"PERMISO CONCEDIDO", Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(requireContext(),"PERMISO DENEGADO", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    companion object{
        const val REQUEST_PERMISSION_CALL = 777
    }
}
