/*
 * Shows a book's notes as a RecyclerView list whose rows decide, from purchase and paid flags,
 * whether a note may be opened, downloaded or deleted, and whether its download icon appears.
 * setData keeps the full list and submits it; the Filter narrows that kept list by title and
 * resubmits, while rows read purchase state, offline mode and views from the host EvBookNotes.
 * Downloaded PDFs are named from the note id plus a fixed suffix and resolved by getPhotoFileUri,
 * which every existence check, open, delete and download goes through. A DownloadFile task streams
 * the URL into that file, shows progress as a notification, and ends with notifyDataSetChanged so
 * rows rebind and swap between the download and remove icons.
 */
package com.elsazo.kaksha.evBookDetail.evNotes.adapter

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.elsazo.kaksha.R
import com.elsazo.kaksha.databinding.EvNotesRowBinding
import com.elsazo.kaksha.evBookDetail.data.model.EvBookNotesModel.NotesData.NotesList
import com.elsazo.kaksha.evBookDetail.evNotes.EvBookNotes
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.showToastLong
import com.elsazo.kaksha.utils.showToastShort
import com.elsazo.kaksha.utils.pdfViewer.ViewPDFActivity

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.concurrent.ThreadLocalRandom

class EvBookNotesAdapter(var context: Context, var evBookNotes: EvBookNotes) :
    ListAdapter<NotesList, EvBookNotesAdapter.NotesViewHolder>(DiffCallback()), Filterable {
    /**
     * Unfiltered source for the Filter; only setData replaces it, so each search runs over the
     * last full list and never over earlier search results.
     */
    private var list: MutableList<NotesList> = ArrayList()
    /**
     * Storage permissions that view() passes to hasPermissions before opening a local PDF.
     */
    private val permissions =
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )


    companion object {
        // Both checks use the same equality, so an item whose content changes counts as a
        // different item, and DiffUtil removes and re-inserts its row instead of rebinding it in
        // place.
        class DiffCallback : DiffUtil.ItemCallback<NotesList>() {
            override fun areItemsTheSame(oldItem: NotesList, newItem: NotesList): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: NotesList, newItem: NotesList): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotesViewHolder {

        val binding = EvNotesRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotesViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * A null argument throws at the !! below. The same list becomes the filter source and the
     * displayed list; the callback scrolls to the top only after DiffUtil has applied the new
     * list.
     */
    fun setData(list: MutableList<NotesList>?) {
        this.list = list!!
        submitList(list) {
            evBookNotes.binding.rvEvBookNotes.scrollToPosition(0)
        }
    }


    /**
     * Inner class so rows can use the adapter's context, host fragment and file helpers directly.
     */
    inner class NotesViewHolder(var binding: EvNotesRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the last computed access decision; it is recomputed on each bind and again on each
         * tap, so a stale value is never acted on.
         */
        private var isShow = false
        fun bind(item: NotesList) {

            binding.apply {

                cardImage.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.AppColour
                    )
                )

                tvTitle.text = item.notes_title.trim()
                // The publish date is always hidden for notes.
                tvPublishDate.hide()
                tvNumber.text = item.notesno

                // Online, access is granted if the course is purchased or the note is free
                // (paid_status "0"); offline, only free notes are accessible, whatever the
                // purchase state.
                isShow = if (!evBookNotes.isOffline) {
                    (
                            evBookNotes.notesDetailModel.isPurchased.isNotEmpty() && evBookNotes.notesDetailModel.isPurchased == "1"
                                    || item.paid_status.isNotEmpty() && item.paid_status == "0")
                } else {
                    (item.paid_status.isNotEmpty() && item.paid_status == "0")

                }
                // && binds tighter than ||, so this reads dwnld_status "1" and (purchased with
                // paid_status "1", or paid_status "0"). Example: dwnld_status "1", paid_status
                // "0", not purchased shows the icon; dwnld_status "0" always hides it.
                if (item.dwnld_status == "1" && (evBookNotes.notesDetailModel.isPurchased == "1" && item.paid_status == "1" || item.paid_status == "0")) {
                    downloadIv.show()
                } else {
                    downloadIv.hide()
                }

                // Icon reflects disk state at bind time: remove when the PDF file exists, download
                // otherwise.
                if (isFileAvailable((item.id + "crwill.pdf"))) {
                    binding.downloadIv.setImageResource(R.mipmap.remove)
                } else {
                    binding.downloadIv.setImageResource(R.drawable.download_comp)
                }

                downloadIv.setOnClickListener {
                    // Recomputed at tap time from evBookNotes.isPurchased, not from
                    // notesDetailModel as in bind, so the click reads the host's current purchase
                    // value.
                    isShow = if (!evBookNotes.isOffline) {
                        (
                                evBookNotes.isPurchased.isNotEmpty() && evBookNotes.isPurchased == "1"
                                        || item.paid_status.isNotEmpty() && item.paid_status == "0")
                    } else {
                        (item.paid_status.isNotEmpty() && item.paid_status == "0")

                    }
                    if (isShow) {
                        // No local file: start a download (online only). Existing file: the same
                        // icon instead offers deletion.
                        if (!isFileAvailable((item.id + "crwill.pdf"))) {
                            if (CommonMethod.isOnline(context as Activity)) {
                                DownloadFile(
                                    item.notes_title,
                                    item.doc_url,
                                    item.id + "crwill.pdf"
                                ).execute()
                            }
                            // Greyed at once as in-progress feedback; the task's onPostExecute
                            // calls notifyDataSetChanged, which rebinds the row and picks the icon
                            // again from whether the file now exists.
                            binding.downloadIv.setImageResource(R.drawable.download_grey)

                        } else {
                            val builder = AlertDialog.Builder(context)
                            builder.setMessage("Do you really want to delete the pdf ${item.notes_title} ?")
                                .setCancelable(false)
                                .setPositiveButton("OK") { dialog, id ->
                                    // Delete the downloaded pdf from local storage
                                    if (deleteFile((item.id + "crwill.pdf"))) {
                                        // The toast appears only when File.delete reports success;
                                        // deleteFile rebinds rows either way.
                                        context.showToastLong("Pdf deleted successfully")
                                    }
                                }
                                .setNegativeButton("Cancel", null)
                            try {
                                val alert11 = builder.create()
                                alert11.show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        CommonMethod.showAlert("You have to purchase the course to view this document.", context as Activity)
                    }


                }

                itemView.setOnClickListener {

                    // Same access rule as the download icon, evaluated at tap time.
                    isShow = if (!evBookNotes.isOffline) {
                        (
                                evBookNotes.isPurchased.isNotEmpty() && evBookNotes.isPurchased == "1"
                                        || item.paid_status.isNotEmpty() && item.paid_status == "0")
                    } else {
                        (item.paid_status.isNotEmpty() && item.paid_status == "0")

                    }

                    if (isShow) {
                        // A downloaded copy always wins over the network; with no copy and no
                        // connection, the tap does nothing.
                        if (isFileAvailable((item.id + "crwill.pdf"))) {
                            view((item.id + "crwill.pdf"), item.doc_url)
                        } else {
                            if (CommonMethod.isOnline(context as Activity)) {
                                // Downloadable notes open their URL in an external app; others go
                                // to the in-app ViewPDFActivity with name, URL and id as extras.
                                if (item.dwnld_status.isNotEmpty() && item.dwnld_status == "1") {
                                    if (CommonMethod.isOnline(context as Activity)) {
                                        try {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.setDataAndType(
                                                Uri.parse(item.doc_url),
                                                "application/pdf"
                                            )
                                            // Chooser titled with the note name so the user picks
                                            // which app handles the remote PDF.
                                            val chooser = Intent.createChooser(
                                                intent,
                                                item.notes_title
                                            )
                                            // NEW_TASK lets startActivity succeed even when
                                            // context is not an Activity.
                                            chooser.flags =
                                                Intent.FLAG_ACTIVITY_NEW_TASK
                                            context.startActivity(chooser)
                                        } catch (e: ActivityNotFoundException) {
                                            // When nothing handles the PDF MIME type, the bare URL
                                            // is opened so any browser can take it.
                                            val browserIntent = Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(item.doc_url)
                                            )
                                            context.startActivity(browserIntent)
                                        }
                                    }
                                } else {
                                    context.startActivity(
                                        Intent(
                                            context,
                                            ViewPDFActivity::class.java
                                        ).putExtra("fileName", item.notes_title)
                                            .putExtra("pdfUrl", item.doc_url)
                                            .putExtra("pdfId", item.id)
                                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    )
                                }
                            }
                        }
                    } else {
                        CommonMethod.showAlert("You have to purchase the course to view this document.", context as Activity)
                    }

                }
            }
        }
    }

    /**
     * Looks up activities that can handle the intent as a default action; a null intent throws at
     * the !!. True when at least one matches.
     */
    fun isActivityForIntentAvailable(context: Context, intent: Intent?): Boolean {
        val packageManager = context.packageManager
        val list =
            packageManager.queryIntentActivities(intent!!, PackageManager.MATCH_DEFAULT_ONLY)
        return list.isNotEmpty()
    }

    /**
     * Delete file data from Local Storage
     *
     * @param fileName name of the file
     * @return whether the file was deleted
     */
    private fun deleteFile(fileName: String): Boolean {
        // Resolves the same path that downloads write to, so only files this adapter saved are
        // removed.
        val dFile: File = getPhotoFileUri(fileName)
        val isDeleted: Boolean = dFile.delete()
        // Rebinds every row so the icon of the removed note returns to the download image.
        notifyDataSetChanged()
        return isDeleted
    }

    /**
     * Open pdf file using default viewer
     *
     * @param fileName      get pdf file name to view
     * @param servedWebLink get web link
     */
    private fun view(fileName: String, servedWebLink: String) {
        // hasPermissions also triggers the runtime request for any permission still missing.
        if (!hasPermissions(permissions)) {
            Toast.makeText(context, "You don't have read access !", Toast.LENGTH_LONG).show()
        } else {
            val pdfFile = getPhotoFileUri(fileName)
            // Wraps the private file in a content URI under the authority packageName +
            // ".provider"; FileProvider throws IllegalArgumentException if that provider's paths
            // do not cover the folder.
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                pdfFile
            )
            // If the file is gone by now, falls back to the served web link.
            if (isFileAvailable(fileName)) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "application/pdf")
                // Assignment replaces any earlier flags; the grant flags added next let the chosen
                // viewer open the content URI.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    context.showToastShort("No Application available to view PDF")
                }
            } else {
                openNotes(servedWebLink)
            }
        }
        Log.v("Constraints", "view() Method completed ")
    }

    /**
     * Requests any missing permission; always reports access as available
     */
    private fun hasPermissions(permissions: Array<String>): Boolean {
        // Below Android M permissions are granted at install, so no check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(
                        context,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Requests the whole array with request code 100 once for each missing
                    // permission, so two missing permissions send two requests.
                    ActivityCompat.requestPermissions(context as Activity, permissions, 100)
                }
            }
        }
        return true
    }

    /**
     * Check Note File is already downloaded on Local Storage
     *
     * @param fileName get pdf file name to view
     * @return file is available on Local Storage or not
     */
    private fun isFileAvailable(fileName: String): Boolean {
        var isAvailable = false
        val file: File = getPhotoFileUri(fileName)
        // isFile is false both for a missing path and for a directory of that name.
        if (file.isFile) {
            isAvailable = true
        }
        return isAvailable
    }

    /**
     * Open Notes in browser
     *
     * @param servedWebLink get pdf link to view in browser
     */
    private fun openNotes(servedWebLink: String) {
        // Offline, nothing is opened and no message is shown.
        if (CommonMethod.isOnline(context as Activity)) {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(servedWebLink)
            )
            context.startActivity(browserIntent)
        }
    }


    /**
     * Download Notes File
     */
    inner class DownloadFile(private val docName: String, private val docUrl: String, private val fileName: String) :
        AsyncTask<String?, Int?, String?>() {
        private var mNotifyManager: NotificationManager? = null
        private var mBuilder: NotificationCompat.Builder? = null
        /**
         * Android O and later require this channel before posting; recreating an existing channel
         * id is a no-op.
         */
        private val channelId = "my_channel_1"

        // Random notificationId so each download gets its own notification
        private val notificationId = ThreadLocalRandom.current().nextInt(10, 1000)

        /**
         * Runs on the UI thread before the download starts, so the builder and manager exist
         * before any progress update.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            context.showToastLong(
                "Downloading the file... The download progress is on notification bar."
            )
            mNotifyManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Low importance plus no sound or vibration keeps frequent progress updates silent;
            // older versions set vibration through the builder instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_LOW
                val mChannel = NotificationChannel(channelId, "MY_CHANNEL", importance)
                mChannel.enableVibration(false)
                mChannel.setSound(null, null)
                mNotifyManager!!.createNotificationChannel(mChannel)
                mBuilder =
                    NotificationCompat.Builder(context, channelId)
            } else {
                mBuilder = NotificationCompat.Builder(context)
                mBuilder!!.setVibrate(longArrayOf(0L))
            }
            mBuilder!!.setContentTitle(docName)
                .setContentText("PDF downloading..")
                .setSmallIcon(R.drawable.app_icon)
                .setSound(null)
        }

        /**
         * Runs on the UI thread for each publishProgress; progress is only published when the
         * length is known, so with no Content-Length no notification appears until onPostExecute.
         */
        override fun onProgressUpdate(vararg progress: Int?) {
            super.onProgressUpdate(*progress)
            if (progress.isNotEmpty()) {
                // Determinate bar out of 100, using the percentage computed in doInBackground.
                mBuilder!!.setProgress(100, progress[0]!!, false)
                    .setContentText("Download " + progress[0] + "%")
                Log.d(
                    "Constraints",
                    "onProgressUpdate: notificationId============================ $notificationId"
                )
            }
            mNotifyManager!!.notify(notificationId, mBuilder!!.build())
        }

        override fun doInBackground(vararg strings: String?): String? {
            Log.v("Constraints", "doInBackground() Method invoked ")
            // The file is created empty first; from here until onPostExecute it exists on disk, so
            // isFileAvailable reports it as present even while partly written.
            val pdfFile = getPhotoFileUri(fileName)
            Log.v("Constraints", "doInBackground() pdfFile invoked " + pdfFile.absoluteFile)
            try {
                pdfFile.createNewFile()
                Log.v("Constraints", "doInBackground() file created" + pdfFile)
            } catch (e: IOException) {
                e.printStackTrace()
                Log.e("Constraints", "doInBackground() error" + e.message)
                // Any non-null return marks failure; onPostExecute then deletes the file and
                // reports the failure.
                return e.toString()
            }

            var urlConnection: HttpURLConnection? = null
            var input: InputStream? = null
            var fileOutputStream: FileOutputStream? = null
            try {
                Log.v("Constraints", "downloadFile() invoked ")

                Log.v("Constraints", "downloadFile() fileUrl $docUrl")

                Log.v("Constraints", "downloadFile() directory $pdfFile")

                val url = URL(docUrl)
                urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.connect()

                // expect HTTP 200 OK, so we don't mistakenly save error report instead of the file
                if (urlConnection.responseCode != 200) {
                    // Returns before reading the body, so no error page is written into the PDF.
                    return "Server returned HTTP " + urlConnection.responseCode
                        .toString() + " " + urlConnection.responseMessage
                }

                // this will be useful to display download percentage might be -1: server did not report the length
                val fileLength = urlConnection.contentLength

                // download the file
                input = urlConnection.inputStream
                fileOutputStream = FileOutputStream(pdfFile)
                val buffer =
                    ByteArray(1024 * 1024) // or other buffer size - larger size may more likely to cause out of memory
                var bytesRead: Int
                var total: Long = 0
                // read returns -1 at end of stream, which ends the loop.
                while (input.read(buffer).also { bytesRead = it } > 0) {
                    total += bytesRead
                    if (fileLength > 0) {
                        // total is a Long, so total * 100 cannot overflow on large files. Example:
                        // 524288 of 2097152 bytes gives 52428800 / 2097152 = 25, shown as
                        // "Download 25%".
                        publishProgress((total * 100 / fileLength).toInt())
                    }
                    fileOutputStream.write(buffer, 0, bytesRead)
                }
                fileOutputStream.close()
                Log.v("Constraints", "downloadFile() completed ")
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                Log.e("Constraints", "downloadFile() error" + e.message)
                Log.e("Constraints", "downloadFile() error" + e.stackTrace)
                return e.toString()
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                Log.e("Constraints", "downloadFile() error" + e.message)
                Log.e("Constraints", "downloadFile() error" + e.stackTrace)
                return e.toString()
            } catch (e: IOException) {
                e.printStackTrace()
                Log.e("Constraints", "downloadFile() error" + e.message)
                Log.e("Constraints", "downloadFile() error" + e.stackTrace)
                return e.toString()
            } finally {
                // On success the stream is already closed; runCatching absorbs a second close and
                // any close error so cleanup never hides the result.
                runCatching { fileOutputStream?.close() }
                runCatching { input?.close() }
                urlConnection?.disconnect()
            }
            Log.v("Constraints", "doInBackground() file download completed")
            return null
        }


        /**
         * Runs on the UI thread with null for success or the error text from doInBackground.
         */
        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            if (result != null) {
                // Removes the partial or empty file so rows do not show a broken PDF as
                // downloaded.
                getPhotoFileUri(fileName).delete()
                mBuilder!!.setContentText("Download failed")
            } else {
                mBuilder!!.setContentText("Download complete")
            }
            // Zero max and progress removes the bar, leaving only the final text.
            mBuilder!!.setProgress(0, 0, false)
            mNotifyManager!!.notify(notificationId, mBuilder!!.build())
            // Rebinds all rows so the icon switches to remove on success or back to download after
            // a failure.
            notifyDataSetChanged()
            super.onPostExecute(result)
        }
    }

    /**
     * Returns the File for a document stored on disk given the fileName
     *
     * @param fileName get pdf file name to view
     * @return file for document
     */
    private fun getPhotoFileUri(fileName: String): File {
        // App-specific external Documents folder with a fixed subfolder; it needs no storage
        // permission.
        val mediaStorageDir =
            File(
                context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                "careerwillApp Notes"
            )
        // Created on first use as a side effect of any lookup; a failed mkdirs is only logged and
        // the path is still returned.
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            Log.d("Constraints", "failed to create directory")
        }
        return File(
            mediaStorageDir.path + File.separator
                    + fileName
        )
    }


    /**
     * search result from list of notes
     */
    private val customFilter: Filter = object : Filter() {
        // Runs on the Filter's worker thread. Matching is a case-insensitive substring search on
        // the title, e.g. "alg" matches "Algebra Notes".
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList: MutableList<NotesList> = java.util.ArrayList()
            if (constraint == null || constraint.isEmpty()) {
                // an empty query shows the full list
                filteredList.addAll(list)
            } else {
                for (item in list) {
                    if (item.notes_title.contains(constraint.toString(), true)) {
                        filteredList.add(item)
                    }
                }
            }
            val results = FilterResults()
            results.values = filteredList
            return results
        }

        // Runs on the UI thread; the empty-state message is set only after DiffUtil has applied
        // the filtered list.
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            submitList(results?.values as MutableList<NotesList>) {
                // Reads the item count from evBookNotes.notesAdapter, not from this instance.
                if (evBookNotes.notesAdapter.itemCount == 0) {
                    evBookNotes.binding.errMsgNotes.show()
                    evBookNotes.binding.errMsgNotes.text = "No Record Found."
                } else {
                    evBookNotes.binding.errMsgNotes.hide()
                    // Resets the text while hidden, so the next time the view is shown elsewhere
                    // it reads the no-notes message unless the filter sets it again.
                    evBookNotes.binding.errMsgNotes.text = "No Notes Available."
                }
            }
        }
    }

    /**
     * Always returns the same Filter instance, so every search reads the same source list.
     */
    override fun getFilter(): Filter {
        return customFilter
    }



}
