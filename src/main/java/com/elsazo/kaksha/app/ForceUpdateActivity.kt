/*
 * Blocks the app behind an update prompt. The update button opens this app's store listing. The
 * later button and the back key both send the user to the home screen and finish the task's
 * activities.
 */
package com.elsazo.kaksha.app

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elsazo.kaksha.databinding.CustomUpdateDialogBinding

/**
 * Shown when the backend answers 405 (this app version is no longer served): the app can only be
 * updated or left.
 */
class ForceUpdateActivity : AppCompatActivity() {

    private lateinit var binding: CustomUpdateDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomUpdateDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.textUpdateMessage.text = "Kindly Update Your App First."
        binding.textUpdateNow.setOnClickListener {
            try {
                // The market scheme opens the store app; if no installed app handles it, the catch
                // retries with the web address of the same listing.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
        }
        binding.textMayBeLater.setOnClickListener { exitApp() }
    }

    /**
     * Back does not return to the previous screen but exits the same way as the later button, so
     * the prompt cannot be skipped.
     */
    override fun onBackPressed() {
        exitApp()
    }

    private fun exitApp() {
        // Home is launched as a new task first, then finishAffinity ends this activity and the
        // ones below it with the same affinity.
        startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        finishAffinity()
    }
}
