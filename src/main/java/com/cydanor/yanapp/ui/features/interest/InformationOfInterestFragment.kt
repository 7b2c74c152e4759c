/*
 * Shows the interest screen through a data-bound layout and its view model, and acts as that view
 * model's navigator. When the view is ready, it registers itself, starts the interest load inside
 * startService and wires the back button. Each navigator method logs a selectItem event with the
 * item's id and name, then opens the link either in WebInternalFragment or through
 * startActivityUrl. A screen view is logged on each resume.
 */
package com.cydanor.yanapp.ui.features.interest

import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.cydanor.yanapp.R
import com.cydanor.yanapp.base.BaseFragmentWithViewModel
import com.cydanor.yanapp.databinding.FragmentInformationOfInterestBinding
import com.cydanor.yanapp.extensions.startActivityUrl
import com.cydanor.yanapp.model.Interest
import com.cydanor.yanapp.utils.AnalyticsUtils

class InformationOfInterestFragment :
    BaseFragmentWithViewModel<FragmentInformationOfInterestBinding, InformationOfInterestViewModel>(
        InformationOfInterestViewModel::class
    ), InformationOfInterestNavigator {

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var analyticsUtils: AnalyticsUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //FirebaseAnalytics
        firebaseAnalytics = Firebase.analytics
        analyticsUtils = AnalyticsUtils(firebaseAnalytics)
    }

    override fun onFragmentViewReady(view: View) {
        myViewModel.setNavigator(this)

        startService {
            myViewModel.executeGetInterests()
        }

        viewDataBinding.ivBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    override fun openInternalWeb(model: Interest) {
        // A null name is logged as an empty string, so the event always has a label.
        analyticsUtils.selectItem(model.id.toString(), model.name ?: "")

        // A missing link still opens WebInternalFragment, with an empty string as its argument.
        // openYoutube, by contrast, passes the link on unchanged, null included.
        addFragment(
            R.id.frame_menu_container,
            WebInternalFragment.newInstance(model.link ?: "")
        )
    }

    override fun openYoutube(model: Interest) {
        analyticsUtils.selectItem(model.id.toString(), model.name ?: "")

        startActivityUrl(model.link)
    }

    override fun onResume() {
        super.onResume()
        analyticsUtils.screenView(
            "Campañas y materiales",
            InformationOfInterestFragment::class.simpleName ?: ""
        )
    }

    override val getBindingVariable: Int
        get() = 3
    override val getLayoutId: Int
        get() = R.layout.fragment_information_of_interest
}
