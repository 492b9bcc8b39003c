/*
 * Shows one attachment image full screen. Callers use launch, which stores an AttachParam under
 * the "param" extra, and onCreate reads it back to load its url into the image view. The close
 * icon, the home item and back all finish the screen.
 */
package com.elsazo.kaksha.commentSection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.elsazo.kaksha.databinding.ActivityAttachmentBinding
import com.elsazo.kaksha.utils.glideLoadImage
import kotlinx.parcelize.Parcelize

class AttachmentActivity : AppCompatActivity() {

    private var binding: ActivityAttachmentBinding? = null
    private var param: AttachParam? = null

    companion object {
        fun launch(context: Context, param: AttachParam) {
            context.startActivity(
                Intent(context, AttachmentActivity::class.java)
                    .putExtra("param", param)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE blocks screenshots of this window and hides its content from the recent-apps
        // preview.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        binding = ActivityAttachmentBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // This throws if the activity starts without the "param" extra, so open it only through
        // launch.
        param = intent.getParcelableExtra("param")!!

        binding!!.apply {
            ivAttachment.glideLoadImage(param!!.url)
            ivClose.setOnClickListener {
                onBackPressed()
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result = true
        // Returns true when the home item is handled here, and otherwise the superclass result.
        if (item.itemId == android.R.id.home) onBackPressed() else result = super.onOptionsItemSelected(item)
        return result
    }

    override fun onBackPressed() {
        finish()
    }

    @Parcelize
    data class AttachParam(
        var url: String
    ) : Parcelable

}
