/*
 * Loads a PDF from a URL given in the launching intent into an embedded viewer, on a screen that
 * blocks screenshots, while a timed progress overlay counts up for 15 seconds. If the intent's
 * document id matches the one saved under "PDF_ID", the overlay is hidden at once and a circular
 * spinner shows for about five seconds instead. Otherwise the overlay stays until its timer
 * finishes and saves the id, so the next opening of that document skips it.
 */
package com.elsazo.kaksha.utils.pdfViewer

import android.os.Bundle
import android.os.CountDownTimer
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.elsazo.kaksha.databinding.ActivityViewPdfBinding
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.utils.show
import com.danjdt.pdfviewer.PdfViewer

class ViewPDFActivity : AppCompatActivity() {
    private lateinit var binding: ActivityViewPdfBinding
    /**
     * Tick counter for the 15-second timer, from which the overlay's percentage is derived.
     */
    var i = 0
    private var mCountDownTimer: CountDownTimer? = null
    private var mCountDownTimer1: CountDownTimer? = null
    private var fileName = ""
    private var url = ""
    private var documentId = ""
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewPdfBinding.inflate(layoutInflater)
        // FLAG_SECURE stops screenshots and screen recording of the displayed document.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        setContentView(binding.root)
        sharedPreferenceHelper = SharedPreferenceHelper(this)

        if (intent != null) {
            // A missing extra turns into the text "null" through toString(), not an empty string.
            fileName = intent.getStringExtra("fileName").toString()
            url = intent.getStringExtra("pdfUrl").toString()
            documentId = intent.getStringExtra("pdfId").toString()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }


        binding.tvHeader.text = fileName

        if (sharedPreferenceHelper.getString("PDF_ID")!!.toString() == documentId) {
            binding.rlProgress.hide()
            // Five one-second ticks keep the spinner visible.
            mCountDownTimer1 = object : CountDownTimer(5000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.circularPb.show()
                }

                override fun onFinish() {
                    binding.circularPb.hide()
                }
            }
            (mCountDownTimer1 as CountDownTimer).start()
            binding.circularPb.hide()
        } else {
            binding.rlProgress.show()
            binding.circularPb.hide()
        }


        binding.progressBar.progress = i
        mCountDownTimer = object : CountDownTimer(15000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                i++
                binding.progressBar.progress = i * 100 / (15000 / 1000)
                binding.txtProgress.text = "${i * 100 / (15000 / 1000)}%"
            }

            override fun onFinish() {
                i++
                binding.progressBar.progress = 100
                binding.txtProgress.text = "100%"
                // Remembers this document so reopening it skips the overlay.
                sharedPreferenceHelper.setString("PDF_ID", documentId)
                binding.rlProgress.hide()
            }
        }
        (mCountDownTimer as CountDownTimer).start()

        val view = binding.pdf
        val builder = PdfViewer.Builder(view).build()
        builder.load(url)

    }

    override fun onDestroy() {
        // Cancelling stops tick callbacks from touching views after the activity is gone.
        mCountDownTimer?.cancel()
        mCountDownTimer1?.cancel()
        super.onDestroy()
    }
}
