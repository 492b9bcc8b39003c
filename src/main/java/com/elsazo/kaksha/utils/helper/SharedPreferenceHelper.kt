/*
 * Key-value helpers over two separate SharedPreferences stores. The typed getters and setters, the
 * indexed set, clearData and logout use the app-named private file that PrefManager also uses. The
 * list, login and registration-key helpers use the default preferences instead, so a key written
 * through one group cannot be read through the other. Lists travel as Gson JSON strings, and
 * doubles are stored as text.
 */
package com.elsazo.kaksha.utils.helper

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

class SharedPreferenceHelper(private val context: Context) {
    /**
     * Opened once in init, so it is non-null for set and getCompaniesList after construction.
     */
    private var sharedPreferences: SharedPreferences? = null
    /**
     * Reassigned from parentActivity at the start of each typed getter and setter, which keeps
     * this lateinit field initialised before it is read.
     */
    private lateinit var pref: SharedPreferences
    private var parentActivity: Context
    private var APP_KEY: String = context.packageName.replace("\\.".toRegex(), "_")
        .lowercase(Locale.getDefault())

    init {
        this.parentActivity =context
        sharedPreferences = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
    }

    /**
     * Lets callers write helper[key] = value; unlike setString it commits synchronously.
     */
    operator fun set(key: String?, value: String?) {
        if (sharedPreferences != null) {
            val editor = sharedPreferences!!.edit()
            editor.putString(key, value)
            editor.commit()
        }
    }

     /**
      * Gson returns null for a missing key; otherwise the elements are untyped, so JSON numbers
      * come back as Double and objects as maps.
      */
     fun getCompaniesList(key: String?): List<Any?>? {
        if (sharedPreferences != null) {
            val gson = Gson()
            val `object`: List<Any?>? =
                gson.fromJson(sharedPreferences!!.getString(key, null), object :
                    TypeToken<List<Any?>?>() {}.type)
            return `object`
        }
        return null
    }


    fun setString(key: String?, value: String?) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        val editor = pref!!.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun getString(key: String?): String? {

        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        return pref!!.getString(key, "")
    }

    fun setFloat(key: String?, value: Float) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        val editor = pref!!.edit()
        editor.putFloat(key, value)
        editor.apply()
    }

    fun getFloat(key: String?): Float {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        return pref!!.getFloat(key, 0.0f)
    }

    fun setDouble(key: String?, value: Double) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        val editor = pref!!.edit()
        // Stored as the Double's text, e.g. 2.5 becomes "2.5", which getDouble parses back.
        editor.putString(key, "" + value)
        editor.apply()
    }

    // Doubles are kept as strings; returns null when nothing is stored.
    fun getDouble(key: String?): Double? {
        var d: Double? = null
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        if (pref.getString(key, "")!!.length > 0) {
            val v = pref.getString(key, "")!!
            d = v.toDouble()
        }
        return d
    }

    fun setBoolean(key: String?, value: Boolean) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        val editor = pref!!.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getBoolean(key: String?): Boolean {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        return pref!!.getBoolean(key, false)
    }

    fun setInt(key: String?, value: Int) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        val editor = pref!!.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun getInt(key: String?): Int {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        return pref!!.getInt(key, 0)
    }

    fun isExist(key: String?): Boolean {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        return pref!!.contains(key)
    }

    /**
     * Clears the app-named file through the passed context, asynchronously via apply; the default
     * preferences are untouched.
     */
    fun clearData(context: Context) {
        context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE).edit().clear().apply()
    }

    /**
     * A null list is serialised as the JSON text null, which getArrayList reads back as an empty
     * list.
     */
    fun saveArrayList(list: ArrayList<String?>?, key: String?, activity: Activity?) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        val editor = prefs.edit()
        val gson = Gson()
        val json = gson.toJson(list)
        editor.putString(key, json)
        editor.apply()
    }

    fun getArrayList(key: String?, activity: Activity?): java.util.ArrayList<String?> {
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        val gson = Gson()
        val json = prefs.getString(key, null)
        val type = object : TypeToken<java.util.ArrayList<String?>?>() {}.type
        // The elvis fallback means callers always get a list, never null.
        return gson.fromJson<java.util.ArrayList<String?>?>(json, type) ?: java.util.ArrayList()
    }


    fun saveLoginPreferences(context: Context?, key: String?, value: String?) {
        val sharedPreferences: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.commit()
    }


    /**
     * Reads REG_KEY from the default preferences, not the app-named file where PrefManager.regKey
     * stores it, and returns "" when absent.
     */
    fun getFireBaseRegistrationKey(conteActivity: Activity?): String? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(conteActivity)
        val token = prefs.getString("REG_KEY", "")
        return token
    }

    /**
     * Same wipe as clearData but on the constructor's context and with a blocking commit.
     */
    fun logout() {
        context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE).edit().clear().commit()
    }
}
