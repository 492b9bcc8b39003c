/*
 * Typed accessors for user and session strings kept in one private SharedPreferences file. Every
 * property reads with an empty-string default, so a missing key yields "" rather than null. Every
 * write goes through a single shared editor followed by a synchronous commit, so the value is on
 * disk when the setter returns. logout wipes the whole file at once.
 */
package com.elsazo.kaksha.utils.helper

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale
import javax.inject.Singleton

@Singleton
class PrefManager(context: Context) {
    /**
     * File name is the package name with dots as underscores, lowercased: "com.elsazo.kaksha"
     * becomes "com_elsazo_kaksha". SharedPreferenceHelper derives the same name, so both classes
     * share one file.
     */
    private var pref: SharedPreferences = context.getSharedPreferences(
        context.packageName.replace(
            "\\.".toRegex(),
            "_"
        ).lowercase(Locale.getDefault()), Context.MODE_PRIVATE
    )
    /**
     * Created once in init and reused by every setter rather than calling edit() per write.
     */
    private var editor: SharedPreferences.Editor

    init {
        editor = pref.edit()
    }

    /**
     * Key names are fixed strings; changing one orphans values already saved under the old key.
     */
    var userId: String?
        get() = pref.getString("USER_ID", "")
        set(value) {
            // Passing null removes the key, after which the getter returns "" again.
            editor.putString("USER_ID", value)
            editor.commit()
        }

    var token: String?
        get() = pref.getString("SESSION_TOKEN", "")
        set(value) {
            editor.putString("SESSION_TOKEN", value)
            editor.commit()
        }

    var userType: String?
        get() = pref.getString("USER_TYPE", "")
        set(userType) {
            editor.putString("USER_TYPE", userType)
            editor.commit()
        }

    var fName: String?
        get() = pref.getString("FIRST_NAME", "")
        set(fName) {
            editor.putString("FIRST_NAME", fName)
            editor.commit()
        }

    var lName: String?
        get() = pref.getString("LAST_NAME", "")
        set(lName) {
            editor.putString("LAST_NAME", lName)
            editor.commit()
        }

    var email: String?
        get() = pref.getString("EMAIL", "")
        set(email) {
            editor.putString("EMAIL", email)
            editor.commit()
        }

    var phone: String?
        get() = pref.getString("PHONE", "")
        set(phone) {
            editor.putString("PHONE", phone)
            editor.commit()
        }

    var gender: String?
        get() = pref.getString("GENDER", "")
        set(gender) {
            editor.putString("GENDER", gender)
            editor.commit()
        }

    var dob: String?
        get() = pref.getString("DOB", "")
        set(dob) {
            editor.putString("DOB", dob)
            editor.commit()
        }

    var country: String?
        get() = pref.getString("COUNTRY", "")
        set(country) {
            editor.putString("COUNTRY", country)
            editor.commit()
        }

    var state: String?
        get() = pref.getString("STATE", "")
        set(state) {
            editor.putString("STATE", state)
            editor.commit()
        }

    var city: String?
        get() = pref.getString("CITY", "")
        set(city) {
            editor.putString("CITY", city)
            editor.commit()
        }

    var pincode: String?
        get() = pref.getString("PINCODE", "")
        set(pincode) {
            editor.putString("PINCODE", pincode)
            editor.commit()
        }

    var reportId: String?
        get() = pref.getString("REPORT_ID", "")
        set(value) {
            editor.putString("REPORT_ID", value)
            editor.commit()
        }

    var regKey: String?
        get() = pref.getString("REG_KEY", "")
        set(value) {
            editor.putString("REG_KEY", value)
            editor.commit()
        }
    var interfaceId: String?
        get() = pref.getString("INTERFACE_ID", "")
        set(value) {
            editor.putString("INTERFACE_ID", value)
            editor.commit()
        }

    /**
     * The regKey property already compiles to JVM methods getRegKey/setRegKey, so this explicit
     * setter is renamed on the JVM to putRegKey to avoid a signature clash; from Kotlin it simply
     * assigns the property.
     */
    @JvmName("putRegKey")
    fun setRegKey(value: String?) { regKey = value }

    @JvmName("putInterfaceId")
    fun setInterfaceId(value: String?) { interfaceId = value }

    /**
     * Same renaming for the read side: returns the interfaceId property, exposed on the JVM as
     * readInterfaceId.
     */
    @JvmName("readInterfaceId")
    fun getInterfaceId(): String? = interfaceId

    /**
     * Uses a fresh editor and clears every key in the file, including those SharedPreferenceHelper
     * writes under the same file name; commit makes the wipe synchronous.
     */
    fun logout(){
        pref.edit().clear().commit()
    }


}
