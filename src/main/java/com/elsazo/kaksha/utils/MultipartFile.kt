package com.elsazo.kaksha.utils

import android.content.Context
import android.net.Uri
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object MultipartFile {

    fun createPartFromString(value: String): RequestBody = value.toRequestBody(MultipartBody.FORM)

    /**
     * type is the media family of the file ("image" or "audio"), used when the resolver knows no
     * exact MIME type for it.
     */
    fun prepareFilePart(context: Context, partName: String, file: File?, type: String): MultipartBody.Part {
        val mimeType = context.contentResolver.getType(Uri.fromFile(file!!)) ?: "$type/*"
        return MultipartBody.Part.createFormData(partName, file.name, file.asRequestBody(mimeType.toMediaTypeOrNull()))
    }
}
