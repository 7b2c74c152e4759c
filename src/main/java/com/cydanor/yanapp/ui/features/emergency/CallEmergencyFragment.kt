/*
 * Shows a fixed three-row list of emergency actions and routes each tap by its row index. Row 0
 * runs a CALL_PHONE permission request and dials 105 only once the permission is granted. Rows 1
 * and 2 hand a LocationMapFragment, built with a category key, to addFragment. The analytics
 * helper is created in onCreate and then used to log a screen view on every resume and a
 * selectItem event before each action. The list and the back button are wired in onViewCreated,
 * after the view exists.
 */
package com.cydanor.yanapp.ui.features.emergency

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.cydanor.yanapp.R
import com.cydanor.yanapp.adapter.CallEmergencyAdapter
import com.cydanor.yanapp.base.BaseFragment
import com.cydanor.yanapp.model.CallEmergency
import com.cydanor.yanapp.ui.features.map.LocationMapFragment
import com.cydanor.yanapp.utils.AnalyticsUtils
import com.permissionx.guolindev.PermissionX

class CallEmergencyFragment : BaseFragment() {

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Set in onCreate. onResume and the tap handlers read it, and they all run later, so it is
     * always ready when used.
     */
    private lateinit var analyticsUtils: AnalyticsUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //FirebaseAnalytics
        firebaseAnalytics = Firebase.analytics
        analyticsUtils = AnalyticsUtils(firebaseAnalytics)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_call_emergency, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecycler()
        setOnClickListener()
    }

    override fun onResume() {
        super.onResume()
        analyticsUtils.screenView("Emergencia", CallEmergencyFragment::class.simpleName ?: "")
    }

    /**
     * Builds the rows in display order. The middle argument is given only for the 105 row and is
     * null for the other two. The adapter reports taps as an index into this list.
     */
    private fun setupRecycler() {
        val itemList = listOf(
            CallEmergency(
                getString(R.string.Line_105),
                getString(R.string.emergency_police_assistance),
                R.drawable.ic_call_red
            ),
            CallEmergency(
                getString(R.string.nearest_police_station),
                null,
                R.drawable.ic_cops_hat
            ),
            CallEmergency(
                getString(R.string.womens_emergency_centers),
                null,
                R.drawable.ic_center_woman
            )
        )
        // The branches are tied to list positions, not to items. Reordering or inserting rows in
        // itemList must be mirrored here, and any other position does nothing.
        val adapter = CallEmergencyAdapter(itemList) { position ->
            when (position) {
                0 -> checkPermission()
                1 -> locateTheNearestPoliceStation()
                2 -> womenEmergencyCenters()
                else -> {}
            }
        }

        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        // requireView throws until onCreateView has returned a view, which is why this runs from
        // onViewCreated. A fixed size suits this list because its three rows never change.
        requireView().findViewById<RecyclerView>(R.id.recycler).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter
    }

    private fun setOnClickListener() {
        requireView().findViewById<AppCompatImageButton>(R.id.iv_home).setOnClickListener {
            // Pops the top entry of the parent manager's back stack instead of finishing the
            // activity.
            parentFragmentManager.popBackStack()
        }
    }

    private fun checkPermission() {
        // PermissionX drives the flow. onExplainRequestReason offers a rationale dialog after a
        // denial, onForwardToSettings offers the settings screen once the permission can no longer
        // be requested, and request receives the final outcome.
        PermissionX.init(requireActivity())
            .permissions(Manifest.permission.CALL_PHONE)
            .onExplainRequestReason { scope, deniedList, _ ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.dialog_accept_permission),
                    getString(R.string.action_accept),
                    getString(R.string.action_cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From Android 13 the settings dialog is skipped, and the request ends as
                    // refused.
                } else {
                    // Reached only below Android 13. The dialog lists the denied permissions and
                    // offers either manual configuration or cancel.
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        getString(R.string.dialog_config_permission),
                        getString(R.string.action_config_manual),
                        getString(R.string.action_cancel)
                    )
                }
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    openCallPhone()
                } else {
                    // A refusal, or a cancelled dialog, ends the request without a call.
                    showToast("PERMISO DENEGADO")
                }
            }
    }

    private fun openCallPhone() {
        // The event ids 1 to 3 follow the row order, so row 0 logs id 1.
        analyticsUtils.selectItem("1", "Emergencia - Línea 105")

        // ACTION_CALL places the call without a confirmation step and needs CALL_PHONE. That is
        // why this method is reached only from the granted branch of checkPermission.
        val call = Intent(Intent.ACTION_CALL)
        call.data = Uri.parse("tel:105")
        startActivity(call)
    }

    private fun locateTheNearestPoliceStation() {
        analyticsUtils.selectItem("2", "Emergencia - Ubica la comisaria más cercana")

        // This has the same shape as womenEmergencyCenters. Only the analytics id and label and
        // the key given to newInstance differ: police_station here and center_woman there.
        addFragment(
            R.id.frame_menu_container,
            LocationMapFragment.newInstance("police_station")
        )
    }

    private fun womenEmergencyCenters() {
        analyticsUtils.selectItem("3", "Emergencia - Centros de Emergencia Mujer")

        addFragment(
            R.id.frame_menu_container,
            LocationMapFragment.newInstance("center_woman")
        )
    }
}
