/*
 * Shows the frequently asked questions screen, built on BaseFragmentWithViewModel with
 * FragmentQuestionsBinding and QuestionsViewModel. Analytics objects are created in onCreate and
 * used in onResume to log a screen view. Once the view is ready, the fragment asks the view model
 * to load questions through startService and wires the back arrow to pop the back stack.
 */
package com.cydanor.yanapp.ui.features.questions

import android.os.Bundle
import android.view.View

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.cydanor.yanapp.R
import com.cydanor.yanapp.base.BaseFragmentWithViewModel
import com.cydanor.yanapp.databinding.FragmentQuestionsBinding
import com.cydanor.yanapp.ui.features.InformWithYanappFragment
import com.cydanor.yanapp.utils.AnalyticsUtils

class QuestionsFragment : BaseFragmentWithViewModel<FragmentQuestionsBinding,
        QuestionsViewModel>(QuestionsViewModel::class) {

    override val getBindingVariable: Int
        get() = 6

    override val getLayoutId: Int
        get() = R.layout.fragment_questions

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var analyticsUtils: AnalyticsUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics
        // This must happen before onResume uses analyticsUtils, and onCreate always precedes
        // onResume in the fragment lifecycle.
        analyticsUtils = AnalyticsUtils(firebaseAnalytics)
    }

    override fun onFragmentViewReady(view: View) {
        // Questions are requested only while the adapter, which the view model keeps across a
        // recreated view, holds none, so they are not appended twice.
        if (getMyViewModel().questionsAdapter.itemCount == 0) startService {
            getMyViewModel().executeGetFrequentlyQuestions()
        }

        this.getViewDataBinding().ivBack.setOnClickListener {
            // Pops the top entry of parentFragmentManager, returning to the previous screen.
            this.parentFragmentManager.popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the background logs another screen view.
        analyticsUtils.screenView("Información sobre la aplicación", InformWithYanappFragment::class.simpleName.orEmpty())
    }
}
