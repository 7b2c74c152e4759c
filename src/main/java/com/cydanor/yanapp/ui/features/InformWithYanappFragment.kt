/*
 * Builds the "Infórmate" hub. Three cards each open a section in frame_menu_container, and a back
 * button pops the parent's back stack. Each tap is logged through AnalyticsUtils with its own item
 * id and label, and each resume logs the screen view. The analytics helper is created in onCreate
 * so the handlers and onResume can rely on it.
 */
package com.cydanor.yanapp.ui.features

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageButton

import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.cydanor.yanapp.R
import com.cydanor.yanapp.base.BaseFragment
import com.cydanor.yanapp.ui.features.interest.InformationOfInterestFragment
import com.cydanor.yanapp.ui.features.questions.QuestionsFragment
import com.cydanor.yanapp.utils.AnalyticsUtils

class InformWithYanappFragment: BaseFragment() {

    private lateinit var firebaseAnalytics : FirebaseAnalytics
    private lateinit var analyticsUtils: AnalyticsUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        firebaseAnalytics = Firebase.analytics
        analyticsUtils = AnalyticsUtils(firebaseAnalytics)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_inform_with_yanapp, container, false)

    /**
     * All four listeners are set on views in fragment_inform_with_yanapp; a missing id there would
     * throw when findViewById's result is used.
     */
    private fun setLogic(){
        requireView().findViewById<MaterialCardView>(R.id.cv_services).setOnClickListener {
            // Ids restart at "1" here; the label, not the id, tells this screen's actions apart
            // from the home screen's.
            analyticsUtils.selectItem("1","Infórmate - Servicios")
            addFragment(R.id.frame_menu_container,ServicesAvailableFragment())
        }

        requireView().findViewById<MaterialCardView>(R.id.cv_services_2).setOnClickListener {
            analyticsUtils.selectItem("2","Infórmate - Campañas y materiales")
            addFragment(R.id.frame_menu_container,InformationOfInterestFragment())
        }

        requireView().findViewById<MaterialCardView>(R.id.cv_services_3).setOnClickListener {
            analyticsUtils.selectItem("3","Infórmate - Información sobre la aplicación")
            addFragment(R.id.frame_menu_container,QuestionsFragment())
        }

        requireView().findViewById<AppCompatImageButton>(R.id.iv_back).setOnClickListener {
            analyticsUtils.selectItem("4","Infórmate - Atrás")
            // popBackStack runs asynchronously and removes the parent manager's top back-stack
            // entry, which returns to the screen shown before it.
            parentFragmentManager.popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setLogic()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including after returning from a section, so one visit can log
        // several screen views.
        analyticsUtils.screenView("Infórmate",InformWithYanappFragment::class.simpleName ?: "")
    }
}
