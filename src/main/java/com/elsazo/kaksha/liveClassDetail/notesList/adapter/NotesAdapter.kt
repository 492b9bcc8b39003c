/*
 * Shows a searchable RecyclerView list of note PDFs and decides, for each row, whether the user
 * may view or download it. The decision uses the fragment's offline and purchase flags together
 * with the item's paid flag. Downloads run in an AsyncTask that streams the URL into an
 * app-specific documents folder and reports progress through a notification. A finished file is
 * recognised by a name built from the item id plus a fixed suffix, and its presence switches the
 * row icon between download and delete. setData must run before filtering, because the filter
 * searches the full list that setData stores, while the ListAdapter holds only the currently shown
 * subset.
 */
package com.elsazo.kaksha.liveClassDetail.notesList.adapter

import android.Manifest
import android.annotation.SuppressLint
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
import com.elsazo.kaksha.databinding.NotesRowBinding
import com.elsazo.kaksha.liveClassDetail.notesList.NotesFragment
import com.elsazo.kaksha.liveClassDetail.notesList.data.model.NotesDetailParser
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
import java.util.concurrent.ThreadLocalRandom

/**
 * Several click paths and hasPermissions cast context to Activity, so context must be an Activity
 * or those casts throw ClassCastException.
 */
class NotesAdapter(var context : Context, var notesFragment: NotesFragment) : ListAdapter<NotesDetailParser,NotesAdapter.NotesViewHolder>(
    Companion.DiffCallback()),Filterable {

    /**
     * Holds the full, unfiltered list that the filter searches. Filtered results go only to
     * submitList and never replace this field.
     */
    private var list: List<NotesDetailParser> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotesViewHolder {
        val binding = NotesRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotesViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * A null argument throws at the !! assertion. The scroll to the top runs only after DiffUtil
     * has applied the new list.
     */
    fun setData(list: List<NotesDetailParser>?) {
        this.list = list!!
        submitList(list) {
            notesFragment.binding.rvNotes.scrollToPosition(0)
        }
    }

    inner class NotesViewHolder(var binding: NotesRowBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Shared by bind and both click listeners, and recomputed before every use, so its value
         * always reflects the latest evaluation.
         */
        private var isShow = false
        fun bind (item : NotesDetailParser)
        {
            with(binding)
            {
                cardImage.setCardBackgroundColor(ContextCompat.getColor(context, R.color.AppColour))
                tvNumber.text = item.notesno
                tvTitle.text = item.docTitle.trim()
                tvPublishDate.text = "Published on: " + item.publishedAt
                // Offline, only free items (isPaid "0") are allowed. Online, an item is allowed if
                // the course is purchased ("1") or the item is free. For example, isPaid "1" with
                // isPurchased "0" hides the icon.
                isShow = if (notesFragment.isOffline)
                {
                    item.isPaid.isNotEmpty() && item.isPaid == "0"
                } else {
                    (notesFragment.notesDetailModel.isPurchased.isNotEmpty() && notesFragment.notesDetailModel.isPurchased == "1") ||
                            (item.isPaid.isNotEmpty() && item.isPaid == "0")
                }
                if (isShow)
                {
                    downloadIv.show()
                }else{
                    downloadIv.hide()
                }
                // The icon is chosen even when the view is hidden, so a row that later becomes
                // allowed already shows the right state.
                if (isFileAvailable(item.id + "apni_kaksha.pdf"))
                {
                    downloadIv.setImageResource(R.mipmap.remove)
                }else{
                    downloadIv.setImageResource(R.drawable.download_comp)
                }

                downloadIv.setOnClickListener {
                    // Access is re-evaluated at click time rather than reusing the bind-time
                    // value, using notesFragment.isPurchased.
                    isShow = if (notesFragment.isOffline)
                    {
                        item.isPaid.isNotEmpty() && item.isPaid == "0"
                    } else {
                        (notesFragment.isPurchased.isNotEmpty() && notesFragment.isPurchased == "1") ||
                                (item.isPaid.isNotEmpty() && item.isPaid == "0")
                    }
                    if (isShow)
                    {
                        // If the device is online, a download starts. The icon turns grey whether
                        // or not that check passes, and it changes back only when onPostExecute or
                        // deleteFile calls notifyDataSetChanged and rebinds the row.
                        if (!isFileAvailable(item.id + "apni_kaksha.pdf"))
                        {
                            if (CommonMethod.isOnline(context as Activity)) {
                                DownloadFile(item.docTitle, item.docUrl, item.id + "apni_kaksha.pdf").execute()
                            }
                            downloadIv.setImageResource(R.drawable.download_grey)
                        }
                        else{
                            val alertBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
                            // The file is deleted only when the user presses OK. deleteFile
                            // refreshes every row, so the icon returns to the download image.
                            alertBuilder.setMessage("Do you really want to delete the pdf ${item.docTitle} ?").setCancelable(false)
                                .setPositiveButton("OK") { dialog,which ->
                                    val deleted = deleteFile(item.id + "apni_kaksha.pdf")
                                    if (deleted) {
                                        context.showToastLong("Pdf deleted successfully")
                                    }
                                }
                                .setNegativeButton("Cancel",null)
                            // Exceptions from creating or showing the dialog are printed and
                            // otherwise ignored.
                            try {
                                val alert = alertBuilder.create()
                                alert.show()
                            }catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }else{
                        CommonMethod.showAlert("You have to purchase the course to view this document.", context as Activity)
                    }
                }
                itemView.setOnClickListener {
                    isShow = if (notesFragment.isOffline)
                    {
                        item.isPaid.isNotEmpty() && item.isPaid == "0"
                    } else {
                        (notesFragment.isPurchased.isNotEmpty() && notesFragment.isPurchased == "1") ||
                                (item.isPaid.isNotEmpty() && item.isPaid == "0")
                    }
                    if (isShow)
                    {
                        // A local copy is opened through view. Otherwise, if the device is online,
                        // ViewPDFActivity receives the title, URL and id. If the device is offline
                        // and no copy exists, the tap does nothing.
                        if (isFileAvailable(item.id + "apni_kaksha.pdf"))
                        {
                            view(item.id + "apni_kaksha.pdf", item.docUrl)
                        }else{
                            if (CommonMethod.isOnline(context as Activity)) {
                                context.startActivity(
                                    Intent(context, ViewPDFActivity::class.java)
                                        .putExtra("fileName", item.docTitle)
                                        .putExtra("pdfUrl", item.docUrl)
                                        .putExtra("pdfId", item.id)
                                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                )
                            }
                        }
                    }else{
                        CommonMethod.showAlert("You have to purchase the course to view this document.", context as Activity)
                    }
                }
            }
        }
    }

    /**
     * These are checked by hasPermissions before a local file is opened.
     */
    private val permissions= arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Each click creates a new task, which reaches the adapter's context and helper methods
     * through the inner-class reference. Each task owns its own notification builder and id.
     */
    @SuppressLint("StaticFieldLeak")
    inner class DownloadFile(private val docName: String, private val docUrl: String, private val fileName: String) :
        AsyncTask<String?, Int?, String?>() {
        private val channelId  = "my_channel_1"
        // A random id between 10 and 999 gives concurrent downloads separate notifications in most
        // cases, but two tasks can draw the same id.
        private val notificationId : Int = ThreadLocalRandom.current().nextInt(10, 1000)
        private var mNotifyManager: NotificationManager? = null
        private var mBuilder: NotificationCompat.Builder? = null

        // Runs on the main thread before doInBackground. On Android O and later it registers a
        // low-importance, silent channel and binds the builder to it. On older versions it uses a
        // single zero-length vibration instead.
        override fun onPreExecute() {
            super.onPreExecute()

            context.showToastLong("Downloading the file... The download progress is on notification bar.")

            val importance = NotificationManager.IMPORTANCE_LOW
            mNotifyManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mChannel = NotificationChannel(channelId, "MY_CHANNEL", importance)
                mChannel.enableVibration(false)
                mChannel.setSound(null, null)
                // Create the channel with the notification manager.
                mNotifyManager!!.createNotificationChannel(mChannel)
                mBuilder = NotificationCompat.Builder(context, channelId)
            } else {
                mBuilder = NotificationCompat.Builder(context)
                mBuilder!!.setVibrate(longArrayOf(0L))
            }
            mBuilder!!.setContentTitle(docName)
                .setContentText("PDF downloading..")
                .setSmallIcon(R.drawable.app_icon)
                .setSound(null)
        }

        // progress[0] is a percentage drawn against a maximum of 100. The notification is reposted
        // on every update.
        override fun onProgressUpdate(vararg progress: Int?) {
            super.onProgressUpdate(*progress)
            if (progress.isNotEmpty()) {
                mBuilder!!.setProgress(100, progress[0]!!, false)
                mBuilder!!.setContentText("Download " + progress[0] + "%")
                Log.d("Constraints", "onProgressUpdate: " + "notificationId============================ " +  notificationId)
            }
            mNotifyManager!!.notify(notificationId, mBuilder!!.build())
        }

        @SuppressLint("WrongThread")
        override fun doInBackground(vararg strings: String?): String? {
            Log.v("Constraints", "doInBackground() Method invoked ")
            val pdfFile = getPhotoFileUri(fileName)
            Log.v("Constraints", "doInBackground() pdfFile invoked " + pdfFile.absoluteFile)
            try {
                pdfFile.createNewFile()
                Log.v("Constraints", "doInBackground() file created$pdfFile")
            } catch (e: IOException) {
                e.printStackTrace()
                Log.e("Constraints", "doInBackground() error" + e.message)
                return e.toString()
            }
            var urlConnection: HttpURLConnection? = null
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                Log.v("Constraints", "downloadFile() invoked ")
                Log.v("Constraints", "downloadFile() fileUrl $docUrl")
                Log.v("Constraints", "downloadFile() directory $pdfFile")
                val url = URL(docUrl)
                urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.connect()
                // A non-200 response returns early. The empty file created above is removed later
                // in onPostExecute because the result is non-null.
                if (urlConnection.responseCode != HttpURLConnection.HTTP_OK) {
                    return ("Server returned HTTP " + urlConnection.responseCode
                            + " " + urlConnection.responseMessage)
                }
                // contentLength is -1 when the server omits the length. In that case no progress
                // is published and the chunks are only written. For example, with 2,000,000 bytes
                // total and 1,048,576 read, 104,857,600 / 2,000,000 gives 52%. total is a Long, so
                // the multiplication by 100 does not overflow for large files.
                val fileLength = urlConnection.contentLength
                inputStream = urlConnection.inputStream
                outputStream = FileOutputStream(pdfFile)
                val data = ByteArray(1024 * 1024)
                var total: Long = 0
                var count = 0
                while (inputStream.read(data).also { count = it } > 0) {
                    total += count.toLong()
                    if (fileLength > 0) {
                        publishProgress((total * 100 / fileLength).toInt())
                        outputStream.write(data, 0, count)
                    }else{
                        outputStream.write(data, 0, count)
                    }
                }
                outputStream.close()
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
                // Runs on every exit path, including the early return for a bad status code. Close
                // failures are swallowed so the connection is still disconnected.
                runCatching { outputStream?.close() }
                runCatching { inputStream?.close() }
                urlConnection?.disconnect()
            }
            Log.v("Constraints", "doInBackground() file download completed")
            return null
        }

        // Runs on the main thread. On failure the partial file is deleted so isFileAvailable will
        // not report it as downloaded. Clearing the progress bar and rebinding all rows lets the
        // icons reflect the final file state.
        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            if (result != null) {
                getPhotoFileUri(fileName).delete()
                mBuilder!!.setContentText("Download failed")
            } else {
                mBuilder!!.setContentText("Download complete")
            }
            // Removes the progress bar
            mBuilder!!.setProgress(0, 0, false)
            mNotifyManager!!.notify(notificationId, mBuilder!!.build())
            notifyDataSetChanged()
            super.onPostExecute(result)
        }
    }

    /**
     * Returns the result of File.delete, but rows are refreshed whether or not the deletion
     * succeeded.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun deleteFile(fileName: String): Boolean {
        val pdfFile = getPhotoFileUri(fileName)
        val isDeleted = pdfFile.delete()
        notifyDataSetChanged()
        return isDeleted
    }

    /**
     * If the file exists, a content URI is built with the authority packageName + ".provider", and
     * FileProvider throws if no provider is configured for that authority. A missing file falls
     * back to opening the URL through openNotes.
     */
    private fun view(fileName: String, docUrl: String) {
        if (!hasPermissions(permissions)) {
            Toast.makeText(context, "You don't have read access !", Toast.LENGTH_LONG).show()
        }
        else{
            val file = getPhotoFileUri(fileName)
            val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
            if (isFileAvailable(fileName)) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "application/pdf")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                try {
                    context.startActivity(intent)
                } catch (activityNotFoundException: ActivityNotFoundException) {
                    context.showToastShort("No Application available to view PDF")
                }
            } else {
                openNotes(docUrl)
            }
        }
        Log.v("Constraints", "view() Method completed ")
    }
    /**
     * On Android M and later, each permission that is not granted triggers a request for both
     * permissions with code 100, and the result is not awaited. The method returns true in every
     * case, so view always proceeds to its file branch.
     */
    private fun hasPermissions( permissions: Array<String>): Boolean {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
            for (permission in permissions) {
                if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(context, permission)) {
                    ActivityCompat.requestPermissions(context as Activity, permissions, 100)
                }
            }
        return true
    }

    /**
     * isFile is false both when nothing exists at the path and when the path is a directory.
     */
    private fun isFileAvailable(fileName: String): Boolean {
        val file = getPhotoFileUri(fileName)
        return file.isFile
    }

    /**
     * Hands the URL to any app that handles ACTION_VIEW, but only when the device is online.
     */
    private fun openNotes(docUrl: String) {
        if (CommonMethod.isOnline(context as Activity)) {
            val openNotes = Intent(Intent.ACTION_VIEW, Uri.parse(docUrl))
            context.startActivity(openNotes)
        }
    }

    /**
     * Builds the path inside the app-specific external Documents directory, in a fixed subfolder
     * created on demand. A failure to create the folder is only logged, and the File is returned
     * anyway.
     */
    private fun getPhotoFileUri(fileName: String): File {
        val mediaStorageDir = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),"Apni Kaksha Notes")
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            Log.d("Constraints", "failed to create directory")
        }
        return File(mediaStorageDir.path + File.separator + fileName)
    }

    /**
     * Returns one shared Filter instance, so repeated searches reuse the same object.
     */
    override fun getFilter(): Filter {
        return customFilter
    }

    private val customFilter: Filter = object : Filter() {
        // Matches are case-insensitive substrings of docTitle, searched over the full stored list.
        // For example, "alg" matches "Algebra Notes". A null or empty query returns every item.
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filteredList = ArrayList<NotesDetailParser>()
            if (charSequence != null && charSequence.isNotEmpty()) {
                for (list1 in list) {
                    if (list1.docTitle.contains(charSequence.toString(), ignoreCase = true)) {
                        filteredList.add(list1)
                    }
                }
            } else {
                filteredList.addAll(list)
            }

            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        // Runs on the main thread. After the diff is applied, an empty result shows "No Record
        // Found.". Otherwise the message is hidden and its text is reset to "No Notes Available."
        // for later use.
        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            submitList(filterResults?.values as MutableList<NotesDetailParser>) {
                if (notesFragment.notesAdapter.itemCount == 0) {
                    notesFragment.binding.errMsgNotes.show()
                    notesFragment.binding.errMsgNotes.text = "No Record Found."
                } else {
                    notesFragment.binding.errMsgNotes.hide()
                    notesFragment.binding.errMsgNotes.text = "No Notes Available."
                }
            }
        }
    }

    companion object {
        /**
         * Identity and contents are both compared with ==, so any difference makes DiffUtil treat
         * an item as removed and inserted rather than changed in place.
         */
        class DiffCallback : DiffUtil.ItemCallback<NotesDetailParser>() {
            override fun areItemsTheSame(oldItem: NotesDetailParser, newItem: NotesDetailParser): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: NotesDetailParser, newItem: NotesDetailParser): Boolean {
                return oldItem == newItem
            }
        }
    }
}
