/*
 * Builds the welcome screen: a vertical list built from listHome plus a share button. A tap on a
 * list row goes to one of three sections by its position, and each section is added into
 * frame_menu_container. Every tap is logged with AnalyticsUtils.selectItem, and every resume logs
 * a screen view. Analytics is set up in onCreate, which runs before the view callbacks that use
 * it.
 */
package com.cydanor.yanapp.ui.features

import android.annotation.SuppressLint
import android.content.Intent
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
import com.cydanor.yanapp.adapter.HomeAdapter
import com.cydanor.yanapp.base.BaseFragment
import com.cydanor.yanapp.model.listHome
import com.cydanor.yanapp.ui.features.circle.AddContactsFragment
import com.cydanor.yanapp.ui.features.emergency.CallEmergencyFragment
import com.cydanor.yanapp.utils.AnalyticsUtils

class HomeFragment: BaseFragment() {

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var analyticsUtils: AnalyticsUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        firebaseAnalytics = Firebase.analytics
        analyticsUtils = AnalyticsUtils(firebaseAnalytics)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_home, container, false)

    private fun setupRecycler() {
        // The row position decides the destination, so the order of listHome must match 0 =
        // inform, 1 = circle, 2 = emergency. Taps on any further rows do nothing.
        val adapter = HomeAdapter(listHome) { _, i ->
            when (i) {
                0 -> goInformYourselfWith()
                1 -> addContacts()
                2 -> callEmergency()
            }
        }
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // The recycler is looked up again on each line; all three calls act on the same view.
        requireView().findViewById<RecyclerView>(R.id.recycler).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter
    }

    private fun goInformYourselfWith(){
        // Item ids "1" to "4" number the actions on this screen only. Other screens reuse the same
        // ids with their own labels.
        analyticsUtils.selectItem("1","Bienvenido - Infórmate")
        addFragment(R.id.frame_menu_container,InformWithYanappFragment())
    }

    private fun addContacts(){
        analyticsUtils.selectItem("2","Bienvenido - Círculo")
        addFragment(R.id.frame_menu_container,AddContactsFragment())
    }

    private fun callEmergency(){
        analyticsUtils.selectItem("3","Bienvenido - Emergencia")
        addFragment(R.id.frame_menu_container,CallEmergencyFragment())
    }

    private fun setOnClickListener(){
        requireView().findViewById<AppCompatImageButton>(R.id.ic_share).setOnClickListener {
            analyticsUtils.selectItem("4","Bienvenido - Compartir App")
            shareApp()
        }
    }

    private fun shareApp(){
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app))
            type = "text/plain"
        }

        // The chooser lets the user pick a sharing app each time rather than using a saved
        // default.
        val shareIntent = Intent.createChooser(sendIntent, "Compartir")
        startActivity(shareIntent)
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        setOnClickListener()
    }

    override fun onResume() {
        super.onResume()
        // simpleName is nullable in Kotlin, so an empty class name is sent if it is missing.
        analyticsUtils.screenView("Bienvenido",HomeFragment::class.simpleName ?: "")
    }
}
