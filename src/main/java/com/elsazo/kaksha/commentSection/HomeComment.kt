/*
 * Shows the comments for one poster, loads them page by page, posts new comments with an optional
 * photo, and shows a pinned-comment banner the user can dismiss. launch packs a HomeParam into the
 * intent, and onCreate reads it back before loading page 1. loadCommentItems asks CommentViewModel
 * for a page by posterId and offset and merges the result into homePostCommentDetails, the list
 * the main adapter was built with. addComment posts through the same view model and, on success,
 * resets to page 1 and reloads. selectImage and onActivityResult fill bitmap and mCurrentImgPath,
 * which addComment reads to decide between a plain and a multipart request.
 */
package com.elsazo.kaksha.commentSection

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.elsazo.kaksha.R
import com.elsazo.kaksha.commentSection.data.model.homeComment.CommentsDetailsParser
import com.elsazo.kaksha.commentSection.data.model.homeComment.CommentsListingResponseParser
import com.elsazo.kaksha.databinding.ActivityHomeCommentBinding
import com.elsazo.kaksha.databinding.HomeCommentItemBinding
import com.elsazo.kaksha.databinding.HomeSubCommentItemBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.ParamUtils
import com.elsazo.kaksha.utils.customcontrols.EmojiExcludeFilter
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.showToastShort
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

@AndroidEntryPoint
class HomeComment: Hilt_HomeComment(), View.OnClickListener
{
    private lateinit var binding: ActivityHomeCommentBinding
    private lateinit var kProgressHUD: KProgressHUD
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    private lateinit var commentViewModel: CommentViewModel
    private lateinit var param: HomeParam
    // Set true when a page comes back empty and false when a page has items; while true, reaching
    // the top shows rlLoad instead of asking for another page.
    private var isReachedLast = false
    // Holds totalComments from the latest successful listing response.
    private var filteredCommentCount:Int? = 0
    // Lets the first non-empty page scroll the list to position 0 once; refresh and a successful
    // post clear it so the next first page scrolls again.
    private var isFirst = false
    private lateinit var commentsListingResponse: CommentsListingResponseParser
    // Page number sent with each listing request, starting at 1; a response that arrives while it
    // is 1 clears the list before merging and is the only one that can show the "no comment" text.
    private var offset =1
    private val homePostCommentDetails: ArrayList<CommentsDetailsParser> = ArrayList()
    private val homePostPinCommentDetails: ArrayList<CommentsDetailsParser> = ArrayList()
    // Set to "1" only on the share button path, so the success toast appears for that post, then
    // reset to "0" on success.
    private var shown = "0"
    // Built with the same list that loadCommentItems fills, so each change to
    // homePostCommentDetails is followed by notifyDataSetChanged on this adapter.
    private val commentsListingAdapter = CommentsListingAdapter(this,homePostCommentDetails)
    // Variable To Take Picture
    private var mCurrentImgPath: String? = null
    // A non-null bitmap makes addComment send a multipart request, and that branch reads
    // mCurrentImgPath with !!, so onActivityResult sets both together and a successful post clears
    // both.
    private var bitmap: Bitmap? = null
    // Tracks which of the two pinned-comment text views is visible; it goes back to false each
    // time the banner is shown again.
    private var isExpand = false

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // blocks screenshots and screen recording
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)
        // View Binding
        binding = ActivityHomeCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // methods setup
        kProgressHUD = CommonMethod.initializeLoader(this)
        sharedPreferenceHelper = SharedPreferenceHelper(this)
        commentViewModel = ViewModelProvider(this)[CommentViewModel::class.java]

        // getting data from intent
        param = intent.getParcelableExtra("param")!!
        //setting up SetUpData
        setUpData()
        // attaching adpaters
        binding.rvComments.adapter = commentsListingAdapter
        // Page 1 loads only when online at creation; otherwise the list stays empty until the
        // refresh button or a scroll to the top triggers a load.
        if (CommonMethod.isOnline(this))
        {
            loadCommentItems()
        }

        // for handling pagination while user scroll up or down
        binding.rvComments.addOnScrollListener(object : RecyclerView.OnScrollListener()
        {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
            {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(-1) is false when the list can't move further up, so every
                // scroll-state change while it rests at the top can request the next page.
                if (!(recyclerView.canScrollVertically(-1)))
                {
                    if (!isReachedLast)
                    {
                        if (CommonMethod.isOnline(this@HomeComment))
                        {
                            // The offset goes up before the request, so the call asks for the next
                            // page; offline, the offset is left as it was.
                            offset++
                            loadCommentItems()
                        }
                        binding.rlLoad.hide()
                    }
                    else
                    {
                        // Reaching the top after the last page shows rlLoad, and any scroll away
                        // from the top hides it again.
                        binding.rlLoad.show()
                        return
                    }
                }
                else
                {
                    binding.rlLoad.hide()
                }
            }
        })
    }

    private fun setUpData()
    {
        // Only the exact value "HOME_POSTER" selects the HelpDesk title; every other value,
        // including an empty one, gives "Comments".
        binding.tvHeader.text = if (param.comingFrom.isNotEmpty() && param.comingFrom == "HOME_POSTER") "Live HelpDesk" else "Comments"
        // The input bar starts hidden and is shown only by a listing response whose
        // commentEnableStatus is set to something other than "0".
        binding.rlComment.hide()
        binding.closePinned.setOnClickListener(this)
        binding.llDataPinned.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.ivShare.setOnClickListener(this)
        binding.ivAttachment.setOnClickListener(this)
        binding.refresh.setOnClickListener(this)
        // added custom action mode callback to restrict copy paste functionality
        binding.etComments.customSelectionActionModeCallback = object : ActionMode.Callback
        {
            // Returning false stops the selection action mode from starting, so the cut, copy and
            // paste menu never opens; the long-click and selectable settings below back this up.
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

            override fun onDestroyActionMode(mode: ActionMode?)
            {
            }
        }
        // Assigning a new array replaces every input filter the layout may have set, leaving only
        // the emoji filter.
        binding.etComments.filters = arrayOf(EmojiExcludeFilter())
        binding.etComments.isLongClickable = false
        binding.etComments.setTextIsSelectable(false)
        binding.llHeader.setBackgroundColor(ContextCompat.getColor(this,R.color.AppColour))
    }

    private fun loadCommentItems()
    {
        // The request is sent before the observer is attached, so the Loading, Success and Error
        // states it produces reach the observer added below.
        commentViewModel.makeHomeCommentListRequest(param.posterId,offset)
        // Each page load and each refresh calls this method again, so the earlier observer is
        // removed first; otherwise every stacked observer would handle the same result and merge
        // the page again.
        commentViewModel.getHomeCommentDetailList.removeObservers(this)
        commentViewModel.getHomeCommentDetailList.observe(this) { response ->
            when (response)
            {
                is Resource.Loading ->
                {
                    kProgressHUD.show()
                }
                is Resource.Success ->
                {
                    kProgressHUD.dismiss()
                    // Kept for HomeCommentViewHolder, whose reply button checks isAccess on the
                    // latest listing response.
                    commentsListingResponse = response.data!!
                    filteredCommentCount = commentsListingResponse.data.totalComments
                    if (response.data.data.homePosterCommentDetails.isNotEmpty())
                    {
                        binding.tvNoComment.hide()
                    }
                    // The access check wins over the poster's own comment setting: with access 0,
                    // the input stays hidden whatever commentEnableStatus says.
                    if (response.data.data.isAccess.access == 0)
                    {
                        binding.errMsg.show()
                        // The server message is shown unless it is empty or exactly "Not Allowed";
                        // for example, msg "Not Allowed" falls through to the fixed blocked text
                        // in the else branch.
                        if (response.data.data.isAccess.msg.isNotEmpty() && response.data.data.isAccess.msg != "Not Allowed")
                        {
                            binding.errMsg.text = HtmlCompat.fromHtml(
                                "<font color='#00A7C6'>" + response.data.data.isAccess.msg + " </font>",
                                HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS
                            )
                        }
                        else
                        {
                            binding.errMsg.text = HtmlCompat.fromHtml(
                                "<font color='#00A7C6'>You Can't Comment on Home Poster.<br/>Status - </font><font color='#FF0000'>Blocked</font>",
                                HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS
                            )
                        }
                        binding.rlComment.hide()
                    }
                    else if (response.data.data.homePosterDetails.commentEnableStatus.isNotEmpty())
                    {
                        // "0" turns commenting off and hides the input bar; errMsg appears only if
                        // the server sent an inactive message to show in it.
                        if(response.data.data.homePosterDetails.commentEnableStatus == "0")
                        {
                            binding.errMsg.setTextColor(ContextCompat.getColor(this,R.color.AppColour))
                            if(response.data.data.homePosterDetails.commentInactiveMsg.isNotEmpty())
                            {
                                binding.errMsg.show()
                                binding.errMsg.text = HtmlCompat.fromHtml(response.data.data.homePosterDetails.commentInactiveMsg,HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
                            }
                            else
                            {
                                binding.errMsg.hide()
                            }
                            binding.rlComment.hide()
                        }
                        else
                        {
                            binding.rlComment.show()
                            binding.errMsg.hide()
                        }
                    }
                    binding.rlRoot.show()

                    // An empty page marks the end of the list, and on page 1 it also means the
                    // poster has no comments at all.
                    if (response.data.data.homePosterCommentDetails.isEmpty())
                    {
                        if(offset == 1)
                        {
                            binding.tvNoComment.show()
                        }
                        isReachedLast = true
                    }
                    else
                    {
                        if(offset == 1)
                        {
                            // Page 1 replaces the list rather than adding to it, so a refresh or a
                            // post never keeps stale comments.
                            homePostCommentDetails.clear()
                        }
                        for (i in response.data.data.homePosterCommentDetails)
                        {
                            // An incoming comment is skipped when contains finds an equal entry,
                            // so asking for the same page twice does not add its comments twice.
                            if(!homePostCommentDetails.contains(i))
                            {
                                homePostCommentDetails.add(i)
                            }
                        }
                        if (!isFirst)
                        {
                            isFirst = true
                            binding.rvComments.scrollToPosition(0)
                        }
                        commentsListingAdapter.notifyDataSetChanged()
                        isReachedLast = false
                    }

                    if (response.data.data.hpPinCommentDetails.isEmpty())
                    {
                        binding.pinLayout.hide()
                    }
                    else
                    {
                        // The pinned list is copied so the close button can read the id of the
                        // first pinned comment after this response has been handled.
                        homePostPinCommentDetails.clear()
                        homePostPinCommentDetails.addAll(response.data.data.hpPinCommentDetails)
                        // If getString returns null, calling toString on it gives the text "null"
                        // and not an empty string.
                        val homePointComment = sharedPreferenceHelper.getString(
                            ParamUtils.HOME_POSTER_PIN_COMMENT).toString()

                        // The stored id is the pinned comment the user dismissed. The banner is
                        // hidden when it matches the first pinned comment, and shown otherwise.
                        if (response.data.data.hpPinCommentDetails[0].posterCommentId == homePointComment)
                        {
                            binding.pinLayout.hide()
                        }
                        else
                        {
                            binding.pinLayout.show()
                            // The collapsed and expanded views get the same text; tapping
                            // llDataPinned swaps between them, and isExpand goes back to false so
                            // the next tap expands.
                            binding.pinLayout.isFocusable = false
                            isExpand = false
                            binding.pinnedBy.text = "Pinned By " +response.data.data.hpPinCommentDetails[0].first_name
                            binding.commentPinned.text = response.data.data.hpPinCommentDetails[0].posterCommentText
                            binding.commentPinned.show()
                            binding.commentPinnedExpand.hide()
                            binding.commentPinnedExpand.text = response.data.data.hpPinCommentDetails[0].posterCommentText
                        }
                    }
                }
                is Resource.Error ->
                {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this, response.code, response.msg)
                }
            }
        }
    }

    override fun onClick(v: View?)
    {
        when(v?.id)
        {
            R.id.closePinned ->
            {
                try
                {
                    // Confirming stores the id of the first pinned comment, so every later load
                    // hides the banner until a different comment becomes the first pinned one;
                    // Cancel leaves the banner as it is.
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage("Do you want to remove pinned message?")
                        .setCancelable(false)
                        .setPositiveButton(
                            "OK"
                        ) { dialog, which ->
                            sharedPreferenceHelper.setString(
                                ParamUtils.HOME_POSTER_PIN_COMMENT,
                                homePostPinCommentDetails[0].posterCommentId
                            )
                            binding.pinLayout.hide()
                        }
                        .setNegativeButton("Cancel", null)
                    builder.show()
                }
                catch(e:Exception)
                {
                    e.printStackTrace()
                }
            }
            R.id.llDataPinned->
            {
                if(isExpand)
                {
                    isExpand = false
                    // The arrow rotates 180 degrees while expanded and returns to 0 when
                    // collapsed, in step with isExpand.
                    binding.arrowPinned.rotation = 0F
                    binding.commentPinnedExpand.hide()
                    binding.commentPinned.show()
                }
                else
                {
                    isExpand = true
                    binding.arrowPinned.rotation = 180F
                    binding.commentPinned.hide()
                    binding.commentPinnedExpand.show()
                }
            }
            R.id.ivBack->
            {
                onBackPressed()
            }
            R.id.ivShare ->
            {
                // Trimming with it <= ' ' strips spaces and control characters from both ends, so
                // a comment made only of blanks counts as empty.
                val commentText = binding.etComments.text.toString().trim { it <= ' ' }
                if(commentText.isEmpty())
                {
                    CommonMethod.showAlert("Please enter comment.",this)
                }
                else
                {
                    // Offline, the tap does nothing and gives no message, and the text stays in
                    // the box.
                    if (CommonMethod.isOnline(this))
                    {
                        shown = "1"
                        addComment()
                    }
                }
            }
            R.id.ivAttachment ->
            {
                selectImage()
            }
            R.id.refresh->
            {
               // A refresh resets paging to page 1, clears the shown list at once, and reloads, so
               // a scroll-triggered load can't add to half-cleared data.
               offset = 1
                isFirst = false
                homePostCommentDetails.clear()
                commentsListingAdapter.notifyDataSetChanged()
                loadCommentItems()
            }
        }
    }

    private fun addComment()
    {
        val userId = sharedPreferenceHelper.getString("USER_ID").toString()
        val commentData = binding.etComments.text.toString().trim { it <= ' ' }
        // Checking whether commentData EditText is empty
        if (commentData.isEmpty())
        {
            binding.etComments.requestFocus()
            binding.etComments.error = "Empty comment can't be sent."
            return
        }
        val baos = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 50, baos as OutputStream)
        // Without a photo the fields go as a plain string map; with one, each field becomes a
        // text/plain part and the file at mCurrentImgPath is sent as the "attachment" form part.
        if (bitmap == null)
        {
            // For Sending comment with no attachment
            val mapForBody: HashMap<String, String> = HashMap()
            mapForBody["isPrivate"] = "0"
            mapForBody["commentData"] = commentData
            commentViewModel.postHomeCommentData(param.posterId,mapForBody)
        }
        else
        {
            // For Sending comment with attachment
            val mapForBody: HashMap<String, RequestBody> = HashMap()
            mapForBody["isPrivate"] = RequestBody.create("text/plain".toMediaTypeOrNull(), "0")
            mapForBody["commentData"] = RequestBody.create("text/plain".toMediaTypeOrNull(), commentData)
            // addComment sends the file at this path as it is on disk, not the decoded bitmap.
            val file = File(mCurrentImgPath!!)
            val videoBody = file.asRequestBody("/".toMediaTypeOrNull())
            val attachment = MultipartBody.Part.createFormData("attachment", file.name, videoBody)
            commentViewModel.postHomeCommentDataWithAttachment(param.posterId,mapForBody,attachment)
        }
        hideSoftKeyboard()
        commentViewModel.getHomeCommentDetails.removeObservers(this)
        // As in loadCommentItems, the old observer is removed so each post is handled once; on
        // Error the text and the attachment are kept so the user can send again.
        commentViewModel.getHomeCommentDetails.observe(this) { response ->
            when (response) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    binding.etComments.setText("")
                    if(shown == "1")
                    {
                        this.showToastShort(response.data!!.responseMessage)
                    }
                    shown = "0"
                    bitmap = null
                    mCurrentImgPath = null
                    // After a successful post the list goes back to page 1 and reloads, which is
                    // how the new comment appears.
                    offset =1
                    isFirst = false
                    homePostCommentDetails.clear()
                    commentsListingAdapter.notifyDataSetChanged()
                    loadCommentItems()
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this, response.code, response.msg)
                }
            }
        }
    }

    // For Extracting First Character From Name
    private fun extractNameDigit(name: String, ivUserImage: ImageView)
    {
        // Builds initials from at most the first two words; for example, "  Asha Ram Verma" trims,
        // splits into Asha, Ram and Verma, gives "ARV" and is cut to "AR", while "Asha" alone
        // gives "A".
        if (name.isNotEmpty()) {
            val nameArray = name.trim { it <= ' ' }.split(" ")
            var alphabet = ""
            for (i in nameArray) {
                // Repeated spaces leave empty pieces after the split, and this check skips them.
                if (i.isNotEmpty()) {
                    alphabet += i[0]
                }
            }
            if (alphabet.length >= 2) {
                alphabet = alphabet.substring(0, 2)
            }
            val generator: ColorGenerator = ColorGenerator.MATERIAL
            // The colour is picked at random on every call, so the same name can get a different
            // colour each time its row is bound.
            val color = generator.randomColor
            val drawable = TextDrawable.builder().buildRound(alphabet, color)
            ivUserImage.setImageDrawable(drawable)
        }
    }
    // To Select Image
    private fun selectImage()
    {
        // The click handler below matches these labels as strings, so a label must change in both
        // places at once.
        val options = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Cancel")
        val builder = AlertDialog.Builder(this)
        builder.setTitle(HtmlCompat.fromHtml("<font color='#CE2522'>Add Photo</font>", HtmlCompat.FROM_HTML_MODE_LEGACY))
        builder.setItems(
            options
        ) { dialog, item ->
            when (options[item]) {
                "Take Photo" -> {
                    val takePicture =
                        Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // The camera writes to temp.jpg in the external storage root through the
                    // FileProvider authority packageName + ".provider", and request code 1 later
                    // finds the file there by that name.
                    val file = File(Environment.getExternalStorageDirectory(), "temp.jpg")
                    val photoURI = FileProvider.getUriForFile(
                        this, applicationContext.packageName + ".provider",
                        file
                    )
                    takePicture.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // Request code 1 is the camera and 2 is the gallery; onActivityResult branches
                    // on these two numbers.
                    startActivityForResult(takePicture, 1)
                }
                "Choose from Gallery" -> {
                    val pickPhoto = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    startActivityForResult(pickPhoto, 2)
                }
                "Cancel" -> dialog.dismiss()
            }
        }
        builder.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, so a cancelled pick leaves any earlier
        // attachment in place.
        if (resultCode == RESULT_OK)
        {
            when (requestCode)
            {
                1 ->
                {
                    var f: File? = null
                    try { f = File(Environment.getExternalStorageDirectory().toString())
                    } catch (e: Exception) { e.printStackTrace() }
                    // Searches the storage root for temp.jpg; if it isn't there, f still points at
                    // the folder itself.
                    for (temp in f!!.listFiles().orEmpty()) {
                        if (temp.name == "temp.jpg") {
                            f = temp
                            break
                        }
                    }
                    try {
                        val bitmapOptions = BitmapFactory.Options()
                        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565
                        // The field is decoded first because rotate reads the bitmap field, not
                        // the path; rotate then replaces it with the upright copy.
                        bitmap = BitmapFactory.decodeFile(f!!.absolutePath, bitmapOptions)
                        bitmap = rotate(f.absolutePath)
                        mCurrentImgPath = f.absolutePath
                        // Any failure while decoding or rotating is caught and printed, so the
                        // toast shows only after an attachment has been set up.
                        Toast.makeText(this,"Attachment Added",Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) { e.printStackTrace() }
                }
                2 ->
                {
                    val currentImgUri: Uri = data!!.data!!
                    var realPath: String? = null
                    val columns =
                        arrayOf(MediaStore.Images.Media.DATA)
                    // The gallery returns a content Uri, so its DATA column is read to get a file
                    // path that addComment can open.
                    val cursor: Cursor? = contentResolver.query(currentImgUri, columns, null, null, null)
                    if (cursor != null) {
                        cursor.moveToFirst()
                        val idx = cursor.getColumnIndex(columns[0])
                        realPath = cursor.getString(idx)
                    }
                    cursor?.close()
                    try {
                        val bitmapOptions = BitmapFactory.Options()
                        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565
                        bitmap = BitmapFactory.decodeFile(realPath)
                        // A null path or a bitmap that failed to decode throws here or inside
                        // rotate, and the catch leaves no new attachment path set.
                        bitmap = rotate(realPath!!)
                        mCurrentImgPath = realPath
                        Toast.makeText(this,"Attachment Added",Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) { e.printStackTrace()}
                }
            }
        }
    }

    // Precondition: the bitmap field must already hold the decoded image, because every branch
    // uses bitmap!!.
    private fun rotate(photoPath: String): Bitmap?
    {
        val ei = ExifInterface(photoPath)
        // Only the 90, 180 and 270 degree EXIF values rotate; normal, undefined and any other
        // orientation value return the bitmap as it is.
        val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        val rotatedImage: Bitmap?
        rotatedImage = when (orientation)
        {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(bitmap!!, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(bitmap!!, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(bitmap!!, 270f)
            ExifInterface.ORIENTATION_NORMAL -> bitmap!!
            else -> bitmap!!
        }
        return rotatedImage
    }

    private fun rotateImage(source: Bitmap, angle: Float): Bitmap?
    {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // Returns a new bitmap with filtering on; a 90 or 270 degree turn swaps the sides, so
        // 4000x3000 becomes 3000x4000.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height,
            matrix, true)
    }
    // override onOptionsItemSelected method
    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        when (item.itemId)
        {
            android.R.id.home -> {
                // The toolbar home button goes the same way as the back button and reports the
                // item as handled.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    // override onBackPressed
    override fun onBackPressed()
    {
        // finish runs after the default back handling to make sure the activity closes.
        super.onBackPressed()
        finish()
    }

    private fun hideSoftKeyboard()
    {
        // With no focused view there is no window token to pass, so the keyboard is left alone.
        if (currentFocus != null)
        {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    // An inner class, so its rows can use extractNameDigit and read commentsListingResponse from
    // the activity.
    inner class HomeCommentViewHolder(private val homeCommentItemBinding: HomeCommentItemBinding): RecyclerView.ViewHolder(homeCommentItemBinding.root)
    {
        fun bindData(item: CommentsDetailsParser?)
        {
            // A null item leaves the holder as it was bound before.
            if (item != null)
            {
                homeCommentItemBinding.tvName.text = item.first_name
                // For Text Comment
                if (item.posterCommentText.isNotEmpty())
                {
                    homeCommentItemBinding.tvComment.text = HtmlCompat.fromHtml(item.posterCommentText,HtmlCompat.FROM_HTML_MODE_COMPACT)
                }
                // For Date and Time
                if (item.created_at.isNotEmpty())
                {
                    homeCommentItemBinding.timeComment.text = CommonMethod.changeDateFormatForComments(item.created_at)
                }

                extractNameDigit(item.first_name, homeCommentItemBinding.ivUserImage)
                homeCommentItemBinding.ivAttachment.hide()
                homeCommentItemBinding.rvCommentReplies.isFocusable = false
                // The reply toggle appears only when replies exist, with its count in the label;
                // for example, three replies read "View Reply (3)".
                if(item.replies.isNotEmpty())
                {
                    homeCommentItemBinding.replyToComment.text = "View Reply (" + item.replies.size + ")"
                    homeCommentItemBinding.doCommentLayout.show()
                }
                else
                {
                    homeCommentItemBinding.doCommentLayout.hide()
                }
                // Replies and the reply box start hidden on every bind, because holders are reused,
                // and are revealed only when "View Reply" or "Reply" is tapped.
                homeCommentItemBinding.rvCommentReplies.hide()
                homeCommentItemBinding.tvReply.show()
                homeCommentItemBinding.rlComment.hide()
                homeCommentItemBinding.ivCommentIcon.show()
                // A new replies adapter is made on every bind, so a reused holder never shows the
                // replies of the row it showed before.
                val repliesListingAdapter = RepliesListingAdapter(this@HomeComment,
                    item.replies as ArrayList<CommentsDetailsParser.Reply>
                )
                homeCommentItemBinding.rvCommentReplies.adapter = repliesListingAdapter

                homeCommentItemBinding.doCommentLayout.setOnClickListener{
                    homeCommentItemBinding.doCommentLayout.hide()
                    homeCommentItemBinding.rvCommentReplies.show()
                }
                homeCommentItemBinding.tvReply.setOnClickListener {
                    homeCommentItemBinding.tvReply.hide()
                    // The access flag comes from the latest listing response; with access 0 the
                    // tap only hides the Reply button and opens no reply box.
                    if(commentsListingResponse.data.isAccess.access == 0)
                    {
                        homeCommentItemBinding.rlComment.hide()
                    }
                    else
                    {
                        homeCommentItemBinding.rlComment.show()
                    }
                    homeCommentItemBinding.ivCommentIcon.hide()
                    homeCommentItemBinding.etReplyComments.requestFocus()
                    homeCommentItemBinding.etReplyComments.isLongClickable = false
                    homeCommentItemBinding.etReplyComments.setTextIsSelectable(false)
                }
            }
        }
    }
    // Binds one reply row; it is an inner class so it can read param and extractNameDigit.
    inner class HomeSubCommentViewHolder(private val homeSubCommentItemBinding: HomeSubCommentItemBinding): RecyclerView.ViewHolder(homeSubCommentItemBinding.root)
    {
        fun bindData(item: CommentsDetailsParser.Reply)
        {
            extractNameDigit(item.replyFirst_name, homeSubCommentItemBinding.subIvUserImage)
            homeSubCommentItemBinding.tvName.text = item.replyFirst_name
            // For Text Comment
            if (item.replyText.isNotEmpty())
            {
                homeSubCommentItemBinding.tvComment.text = HtmlCompat.fromHtml(item.replyText,HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
            }
            homeSubCommentItemBinding.ivAttachment.hide()
            // For Date and Time
            if (item.created_at.isNotEmpty())
            {
                // Only comingFrom "Helpdesk" shows the reply time as received; every other source
                // formats it with changeDateFormatForComments.
                if(param.comingFrom == "Helpdesk")
                {
                    homeSubCommentItemBinding.timeCommentSub.text = item.created_at
                }
                else
                {
                    homeSubCommentItemBinding.timeCommentSub.text = CommonMethod.changeDateFormatForComments(item.created_at)
                }
            }
        }
    }
    // class to get intent for this poster
    @Parcelize
    data class HomeParam(var posterId: String,var commentMsg: String,var comingFrom:String): Parcelable
    // launch stores the param under the "param" key, the key onCreate reads back with !!.
    companion object {
        fun launch(context: Context, param: HomeParam) {
            context.startActivity(Intent(context, HomeComment::class.java).putExtra("param",param))
        }
    }
}
