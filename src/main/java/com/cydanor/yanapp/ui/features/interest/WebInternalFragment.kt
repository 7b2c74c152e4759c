package com.cydanor.yanapp.ui.features.interest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cydanor.yanapp.base.BaseViewBindingFragment
import com.cydanor.yanapp.databinding.FragmentWebInternalBinding

class WebInternalFragment : BaseViewBindingFragment<FragmentWebInternalBinding>() {
    companion object {
        fun newInstance(url: String): WebInternalFragment {
            return WebInternalFragment().apply {
                // Held only in a field, not in arguments, so a fragment recreated by the system
                // loads an empty URL.
                this.url = url
            }
        }
    }

    private var url: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setBinding(FragmentWebInternalBinding.inflate(inflater, container, false))
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // The web view stays hidden until the page has finished loading
            webview.visibility = View.GONE
            // The client is attached after loadUrl; a page finishing before that point would leave
            // the web view hidden.
            webview.loadUrl(url)
            webview.webViewClient = object : WebViewClient() {
                // Runs on every finished page, including redirects and followed links, so it only
                // ever reveals the view.
                override fun onPageFinished(view: WebView, url: String) {
                    progressBar.visibility = View.GONE
                    webview.visibility = View.VISIBLE
                }
            }
            ivHome.setOnClickListener {
                // Returns to the previous screen in the parent's back stack.
                parentFragmentManager.popBackStack()
            }
        }
    }
}
