/*
 * Shows a notes document in a WebView, with a progress indicator while pages load. onCreate reads
 * the "type" and "url" extras. onResume then picks one of two fixed addresses from type,
 * overwrites url with it and loads it, so the page reloads each time the screen resumes.
 */
package com.elsazo.kaksha.liveClassDetail.notesList

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.elsazo.kaksha.databinding.ActivityNotesViewBinding
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show

class NotesViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNotesViewBinding
    private var type: String = ""
    private var url: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotesViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getInit()
    }

    private fun getInit() {
        if (intent != null) {
            type = intent.getStringExtra("type").toString()
            url = intent.getStringExtra("url").toString()
        }

        // Close the screen on back click
        binding.ivBack.setOnClickListener {
            finish()
        }

    }

    override fun onResume() {
        super.onResume()
        // Only type "1" selects the attachment address. Any other value gets the inline one,
        // including the text "null" that toString gives when the extra is missing.
        val urlDoc = if (type == "1") {
            "http://api.example/eapi/api/v1/testQuery?type=attachment"
        } else {
            "http://api.example/eapi/api/v1/testQuery?type=inline"
        }
        url = urlDoc
        loadWebView(urlDoc)
    }

    private fun loadWebView(urlDoc: String) {
        // These settings and clients are applied again on every onResume, because loadWebView is
        // called from there.
        binding.wvNotes.settings.javaScriptEnabled = true

        binding.wvNotes.webChromeClient = WebChromeClient()
        binding.wvNotes.webViewClient = object : WebViewClient() {

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                binding.progress.show()
                super.onReceivedSslError(view, handler, error)
            }

            // When this callback fires, the link is loaded into the same WebView and true is
            // returned, so the app handles the navigation itself.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: String?,
            ): Boolean {
                if (request != null && view != null) {
                    view.loadUrl(request)
                }
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progress.show()
                super.onPageStarted(view, url, favicon)
            }

            // Hides the indicator that onPageStarted showed.
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progress.hide()
                super.onPageFinished(view, url)
            }
        }
        binding.wvNotes.loadUrl(urlDoc)
    }
}
