/*
 * Shows a quiz's instructions page and lets the user pick a language before starting the quiz. The
 * caller passes a QuizInstructionParam under the "param" extra through launch. onCreate reads it,
 * asks the view model for the instructions and observes the result, which fills a WebView and sets
 * up the language choice. Tapping the bottom bar opens QuesAnsActivity with the quiz fields and
 * the chosen language text, then closes this screen. The value in tvLanguage is the shared state
 * between the picker and the start button.
 */
package com.elsazo.kaksha.quizinstruction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.databinding.ActivityQuizInstructionBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.quizinstruction.viewmodel.QuizInstructionViewModel
import com.elsazo.kaksha.quizquesans.QuesAnsActivity
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizInstructionActivity : Hilt_QuizInstructionActivity() {
    lateinit var binding: ActivityQuizInstructionBinding
    /**
     * Assigned in readParams; getInstruction and the start click both read it, so any use before
     * readParams throws.
     */
    private lateinit var param: QuizInstructionParam
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    private lateinit var languageAdapter: ArrayAdapter<String>
    private lateinit var quizInstructionViewModel: QuizInstructionViewModel
    private lateinit var kProgressHUD: KProgressHUD

    private var selectedLang = ""
    private var languageType = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizInstructionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        kProgressHUD = CommonMethod.initializeLoader(this)
        quizInstructionViewModel = ViewModelProvider(this)[QuizInstructionViewModel::class.java]
        sharedPreferenceHelper = SharedPreferenceHelper(this)
        // readParams must run before getInstruction, because the instruction request uses
        // param.quizId.
        readParams()
        getInstruction()
        clickHandler()
    }

    private fun clickHandler() {
        binding.llBottom.setOnClickListener {
            // Starting needs a network connection and a non-empty tvLanguage. That text comes
            // either from the single-language case in setSpinnerAdapter or from tapping the
            // English or Hindi row.
            if (MyApp.networkStatus) {
                if (binding.tvLanguage.text.isNotEmpty()) {
                    QuesAnsActivity.launch(
                        this,
                        QuesAnsActivity.QuesAnsParams(
                            param.quizTitle,
                            param.quizId,
                            param.quizDuration,
                            param.quizTypeStatus,
                           "TEST",
                            param.quizPositiveMark,
                            param.quizNegativeMark,
                          "0",
                               "",
                            param.quizSelectedLanguage,
                            0,
                            0,
                            0,
                              binding.tvLanguage.text.toString()
                        )
                    )
                    // Closing this screen after launching the quiz means going back from the quiz
                    // does not return to the instructions.
                    finish()
                } else {
                    Toast.makeText(this, "Select language", Toast.LENGTH_LONG).show()
                }
            } else {
                Toast.makeText(this, "No Internet.", Toast.LENGTH_LONG).show()
            }
        }
        binding.close.setOnClickListener {
            finish()
        }
    }

    private fun getInstruction() {

        quizInstructionViewModel.sendInstructionRequest(param.quizId)
        // The activity is the lifecycle owner, so updates only arrive while it is active. Loading
        // shows the HUD; Success and Error both dismiss it before handling the result.
        quizInstructionViewModel.getInstruction.observe(this) { resources ->
            when (resources) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()

                    binding.wbInstruction.webViewClient = WebViewClient()
                    binding.wbInstruction.webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView, weburl: String) {
                            hide(binding.progressPB)
                        }
                    }
                    // The progress bar reappears on every progress update and is hidden at 100
                    // percent. onPageFinished also hides it.
                    binding.wbInstruction.webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView, newProgress: Int) {
                            show(binding.progressPB)
                            if (newProgress == 100) {
                                hide(binding.progressPB)
                            }
                        }
                    }
                    // The instructions field is used as a URL for the WebView, and langType then
                    // decides how the language choice is shown.
                    binding.wbInstruction.loadUrl(resources.data.data.instructions)
                    setSpinnerAdapter(resources.data.data.langType)
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this, resources.code, resources.msg)
                }
            }
        }
    }

    private fun readParams() {
        // The !! throws if the activity was started without the "param" extra that launch adds.
        param = intent.getParcelableExtra("param")!!
        // keep only the number in front of the duration text
        val time = param.quizDuration.split("\\s+".toRegex()).toTypedArray()
        param.quizDuration = time[0]
        binding.textQuizTitle.text = param.quizTitle
        binding.tvDuration.text = "Duration : " + param.quizDuration + " Mins"
        binding.tvTotalMark.text = "Total Mark : " + param.quizTotalMark
    }

    /**
     * With more than one language, LANG_OPTION is stored as "2", and tapping tvLanguage opens the
     * picker while hiding the start bar. With exactly one language, LANG_OPTION is stored as "1",
     * that language is written into tvLanguage and the start bar is shown. With none, only a toast
     * appears and tvLanguage keeps its layout text.
     */
    private fun setSpinnerAdapter(langType: List<String>) {
        if (langType.isNotEmpty()){
            if (langType.size>1){
                sharedPreferenceHelper.setString("LANG_OPTION","2")
                languageType="2"
                binding.tvLanguage.setOnClickListener {
                    show(binding.llLanguage)
                    hide(binding.tvLanguage)
                    hide(binding.llBottom)
                }
            }else {
                sharedPreferenceHelper.setString("LANG_OPTION","1")
                languageType="1"
                binding.tvLanguage.text = langType[0]
                hide(binding.tvLanguage)
                hide(binding.llLanguage)
                show(binding.llBottom)
            }
        }else{
            Toast.makeText(this,"No language found.",Toast.LENGTH_SHORT).show()
        }

        // The picker always offers English and Hindi, whatever langType contains. Each row writes
        // its name into tvLanguage and shows only its own tick.
        binding.rlEnglish.setOnClickListener {
            show(binding.tick)
            binding.tvLanguage.text = "English"
            hide(binding.tick1)

        }
        binding.rlHindi.setOnClickListener {
            show(binding.tick1)
            binding.tvLanguage.text = "Hindi"
            hide(binding.tick)
        }
        // Confirm only closes the picker and restores the start bar; the start click does the
        // non-empty check.
        binding.tvConfirm.setOnClickListener {
            hide(binding.llLanguage)
            show(binding.tvLanguage)
            show(binding.llBottom)
        }

    }

    /**
     * The fields are var because readParams overwrites quizDuration after unparceling.
     */
    data class QuizInstructionParam(
        var quizId: String,
        var quizTitle: String,
        var quizDuration: String,
        var quizPositiveMark: String,
        var quizNegativeMark: String,
        var quizTypeStatus: String,
        var quizTotalMark:String,
        var quizSelectedLanguage:String
    ) : Parcelable {
        /**
         * Reads the eight strings in the same order writeToParcel writes them. The !! throws if
         * any of them was written as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        ) {
        }

        /**
         * Changing this order without changing the parcel constructor would put values in the
         * wrong fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(quizId)
            parcel.writeString(quizTitle)
            parcel.writeString(quizDuration)
            parcel.writeString(quizPositiveMark)
            parcel.writeString(quizNegativeMark)
            parcel.writeString(quizTypeStatus)
            parcel.writeString(quizTotalMark)
            parcel.writeString(quizSelectedLanguage)
        }

        /**
         * Returns 0 because the parcel carries only strings and no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android uses to
         * rebuild the object from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<QuizInstructionParam> {
            override fun createFromParcel(parcel: Parcel): QuizInstructionParam {
                return QuizInstructionParam(parcel)
            }

            override fun newArray(size: Int): Array<QuizInstructionParam?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object {
        /**
         * Puts the parcelable under the same "param" key that readParams reads.
         */
        fun launch(
            param: QuizInstructionParam,
            context: Context
        ) {
            context.startActivity(
                Intent(context, QuizInstructionActivity::class.java)
                    .putExtra("param", param)
            )
        }
    }

}
