/*
 * Shows a single URL in a WebView inside a fragment and returns to the previous screen when the
 * home icon is tapped. newInstance stores the URL in the fragment arguments and url reads it back
 * from there. The page loads in onViewCreated, with the progress bar showing until the
 * WebViewClient reports that a page has finished loading.
 */
package com.cydanor.yanapp.ui.features.interest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.cydanor.yanapp.base.BaseViewBindingFragment
import com.cydanor.yanapp.databinding.FragmentWebInternalBinding

class WebInternalFragment : BaseViewBindingFragment<FragmentWebInternalBinding>() {
    companion object {
        private const val URL = "url"

        fun newInstance(url: String): WebInternalFragment {
            return WebInternalFragment().apply {
                // Kept in arguments, so a fragment recreated by the system loads the same URL.
                arguments = bundleOf(URL to url)
            }
        }
    }

    /**
     * Read from the arguments on each access; without a stored URL it falls back to an empty
     * string.
     */
    private val url: String get() = arguments?.getString(URL) ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setBinding(FragmentWebInternalBinding.inflate(inflater, container, false))
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // The web view stays hidden until the page has finished loading
            webview.visibility = View.GONE
            webview.loadUrl(url)
            // A custom WebViewClient also keeps links that are tapped loading inside this WebView.
            // onPageFinished runs again for each later page, so the visibility is set again each
            // time.
            webview.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    progressBar.visibility = View.GONE
                    webview.visibility = View.VISIBLE
                }
            }
            ivHome.setOnClickListener {
                // Pops the top entry of the parent manager's back stack, so this only returns to
                // the previous screen if the fragment was added with addToBackStack.
                parentFragmentManager.popBackStack()
            }
        }
    }
}
