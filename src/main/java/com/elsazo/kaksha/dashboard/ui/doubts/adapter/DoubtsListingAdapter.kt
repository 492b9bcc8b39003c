/*
 * Binds a nullable list of doubt records into RecyclerView rows inflated from doubt_item. Each row
 * shows the code, author, HTML-rendered text, date, an expert-reply icon and a comment-count
 * label. The attachment count decides whether the image view, the audio row, or both are shown.
 * The image opens AttachmentActivity, and the audio row goes through playAudioFile, which plays
 * the URL in a dialog. Tapping the comment label opens DoubtsComments with access values taken
 * from allDoubtFrag's doubtListingResponse, so that response must be loaded before any tap.
 */
package com.elsazo.kaksha.dashboard.ui.doubts.adapter

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.commentSection.AttachmentActivity
import com.elsazo.kaksha.commentSection.DoubtsComments
import com.elsazo.kaksha.dashboard.ui.doubts.allDoubt.AllDoubtFrag
import com.elsazo.kaksha.dashboard.ui.doubts.data.model.DoubtsListParser
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.bumptech.glide.Glide
import com.example.jean.jcplayer.model.JcAudio
import com.example.jean.jcplayer.view.JcPlayerView
import java.util.ArrayList

/**
 * context is the host Activity and serves Glide, screen launches, permission requests and the
 * audio dialog. A null doubtsList yields zero items, so the !! in onBindViewHolder is only reached
 * when the list is non-null.
 */
class DoubtsListingAdapter (var context: Activity, private val doubtsList: List<DoubtsListParser.Data.Doubt>?, private val allDoubtFrag:AllDoubtFrag) :
    RecyclerView.Adapter<DoubtsListingAdapter.ProductViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.doubt_item, parent, false)
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // position is supplied by RecyclerView and stays within 0 until getItemCount().
        val doubt = doubtsList!![position]
        // Any exception during binding is caught below and only printed. Views set before the
        // failure keep their new values, while later views keep whatever a recycled holder last
        // showed.
        try {
            if (Build.VERSION.SDK_INT < 24) {
                holder.textQues.text = doubt.doubtCode
            } else {
                holder.textQues.text = doubt.doubtCode
            }
            // Only the exact string "1" shows the expert icon; any other value, including an empty
            // one, hides it.
            if (doubt.expertReplied == "1") {
                holder.ivExpertStatus.show()
            } else {
                holder.ivExpertStatus.hide()
            }

            holder.userName.text= doubt.created_by
            // doubtText is parsed as HTML, and inline CSS colours are kept.
            holder.textDesc.text = HtmlCompat.fromHtml(doubt.doubtText, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)

            holder.statusDoubt.hide()

            holder.ivComment.show()
            holder.commentCountDoubt.show()
            // commentCount is a string. "0" gives "Comment Here", "1" gives "1 Comment", and "5"
            // gives "5 Comments". When it is empty the label keeps its previous text.
            if (doubt.commentCount.isNotEmpty())
            {
                if (doubt.commentCount == "0") {
                    holder.commentCountDoubt.text = "Comment Here"
                } else if (doubt.commentCount == "1") {
                    holder.commentCountDoubt.text = doubt.commentCount + " Comment"
                } else {
                    holder.commentCountDoubt.text = doubt.commentCount + " Comments"
                }
            }

            if (doubt.commentCount.isNotEmpty())
            {
                if (doubt.commentCount == "0") {
                    holder.commentCountDoubt.text = "Comment Here"
                } else if (doubt.commentCount == "1") {
                    holder.commentCountDoubt.text = doubt.commentCount + " Comment"
                } else {
                    holder.commentCountDoubt.text = doubt.commentCount + " Comments"
                }
            }
            // Both media views are hidden first so each bind starts from a clean state. Attachment
            // counts other than 1 or 2 leave both hidden.
            if (doubt.attachment.isNotEmpty()) {
                holder.imgDoubt.hide()
                holder.rlAudio.hide()
                // The extension runs from the last dot to the end, so "x/rec.wav" yields ".wav". A
                // URL with no dot makes lastIndexOf return -1, substring then throws, and the
                // catch above handles it.
                if (doubt.attachment!!.size == 1) {
                    // A single attachment is either a .wav recording or an image
                    val subString = doubt.attachment!![0].doc_url.substring(
                        doubt.attachment!![0].doc_url
                            .lastIndexOf(".")
                    )
                    // The comparison is case-sensitive, so ".WAV" or any other extension takes the
                    // image branch.
                    if (subString == ".wav") {
                        holder.rlAudio.show()
                        holder.rlAudio.setOnClickListener {
                            playAudioFile(doubt.attachment!![0].doc_url)
                        }
                    } else {
                        holder.imgDoubt.show()
                        // Glide ties the image request to the Activity's lifecycle.
                        Glide.with(context).load(doubt.attachment!![0].doc_url)
                            .into(holder.imgDoubt)
                        holder.imgDoubt.setOnClickListener {
                            AttachmentActivity.launch(
                                context,
                                AttachmentActivity.AttachParam(doubt.attachment!![0].doc_url)
                            )
                        }
                    }
                } else if (doubt.attachment!!.size == 2) {
                    // Two attachments: image first, audio second
                    holder.rlAudio.show()
                    holder.imgDoubt.show()
                    // With two attachments, index 0 is always loaded as the image and index 1 is
                    // played as audio; neither extension is checked.
                    Glide.with(context).load(doubt.attachment!![0].doc_url)
                        .into(holder.imgDoubt)
                    holder.imgDoubt.setOnClickListener {
                        AttachmentActivity.launch(
                            context,
                            AttachmentActivity.AttachParam(doubt.attachment!![0].doc_url)
                        )
                    }
                    holder.rlAudio.setOnClickListener {
                        playAudioFile(doubt.attachment!![1].doc_url)
                    }
                }
            } else {
                holder.imgDoubt.hide()
                holder.rlAudio.hide()
            }
            // An empty created_at leaves postDate showing its previous text.
            if (doubt.created_at.isNotEmpty()) {
                holder.postDate.text =  doubt.created_at
            }
            // The access flag and message are read from allDoubtFrag when the label is tapped, not
            // when the row is bound.
            holder.commentCountDoubt.setOnClickListener {
                DoubtsComments.launch(
                    context,
                    DoubtsComments.DoubtParam(
                        doubt.id,
                        doubt.doubtCode,
                        allDoubtFrag.doubtListingResponse.data.isAccess.access,
                        allDoubtFrag.doubtListingResponse.data.isAccess.msg
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The holder is inner so its init block can use the adapter's context for colours.
     */
    inner class ProductViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val textQues:TextView
        val userName:TextView
        val imgDoubt: ImageView
        var ivComment: ImageView
        val textDesc: TextView
        val ivPendingStatus: ImageView
        val ivExpertStatus: ImageView
        val commentCountDoubt:TextView
        var statusDoubt: TextView
        val postDate: TextView
        val rlAudio: RelativeLayout

        init {
            textQues = itemView.findViewById(R.id.textQues)
            userName = itemView.findViewById(R.id.userName)
            imgDoubt = itemView.findViewById(R.id.imgDoubt)
            ivComment = itemView.findViewById(R.id.ivComment)
            textDesc = itemView.findViewById(R.id.textDesc)
            ivPendingStatus = itemView.findViewById(R.id.ivPendingStatus)
            ivExpertStatus = itemView.findViewById(R.id.ivExpertStatus)
            commentCountDoubt= itemView.findViewById(R.id.commentCountDoubt)
            statusDoubt = itemView.findViewById(R.id.statusDoubt)
            ivComment = itemView.findViewById(R.id.ivComment)
            postDate = itemView.findViewById(R.id.postDate)
            statusDoubt = itemView.findViewById(R.id.statusDoubt)
            rlAudio = itemView.findViewById(R.id.rlAudio)

            // The colours are applied once per holder at creation, so they persist across rebinds.
            userName.setTextColor(ContextCompat.getColor(context, R.color.AppColour))
            statusDoubt.setTextColor(ContextCompat.getColor(context, R.color.AppColour))
        }
    }

    /**
     * If either RECORD_AUDIO or WRITE_EXTERNAL_STORAGE is missing, the three permissions are
     * requested with request code 0. requestPermissions returns at once, so the URL check and
     * dialog below run without waiting for the user's answer.
     */
    private fun playAudioFile(filePath: String?) {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val PERMISSIONS = arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            ActivityCompat.requestPermissions(context, PERMISSIONS, 0)
        }
        // A null or malformed path fails this check and shows the toast instead. This makes the
        // later filePath!! safe.
        if (URLUtil.isValidUrl(filePath)) {
            // The dialog cannot be cancelled, so the close icon is its only exit.
            val dialog = Dialog(context, R.style.Theme_Dialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.play_audio_dialog)
            val jcPlayerView = dialog.findViewById<JcPlayerView>(R.id.jcplayer)
            val ivClose = dialog.findViewById<ImageView>(R.id.ivClose)
            val jcAudios: ArrayList<JcAudio> = ArrayList()
            // The playlist holds this single URL under the title "All Doubt".
            jcAudios.add(JcAudio.createFromURL("All Doubt", filePath!!))
            jcPlayerView.initPlaylist(jcAudios, null)
            jcPlayerView.createNotification()
            ivClose.setOnClickListener {
                // The player is killed before the dialog is dismissed, so playback and its
                // notification stop along with it.
                jcPlayerView.kill()
                dialog.dismiss()
            }
            dialog.show()
        } else {
            Toast.makeText(context, "It is not a valid audio.", Toast.LENGTH_SHORT).show()
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, which keeps onBindViewHolder from ever being called with
        // it.
        return doubtsList?.size ?: 0
    }

}
