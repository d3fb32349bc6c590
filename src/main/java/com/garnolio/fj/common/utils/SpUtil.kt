/*
 * Reads and writes typed values in the single private preferences file "app_sp", with objects
 * passed through Gson as JSON strings. Every write uses apply, so it returns before the value
 * reaches disk, though later reads in the same process already see it.
 */
package com.garnolio.fj.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * SharedPreferences of the app; objects are stored as JSON.
 */
object SpUtil {
    private const val SP_NAME = "app_sp"
    private val gson = Gson()

    /**
     * Opens the file on each call; the framework caches the instance per name, so this stays
     * cheap.
     */
    private fun sp(context: Context): SharedPreferences =
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun getBoolean(context: Context, key: String, default: Boolean = false): Boolean =
        sp(context).getBoolean(key, default)

    fun putBoolean(context: Context, key: String, value: Boolean) =
        sp(context).edit().putBoolean(key, value).apply()

    fun getString(context: Context, key: String, default: String? = null): String? =
        sp(context).getString(key, default)

    /**
     * A null value removes the key, so getString then returns the default.
     */
    fun putString(context: Context, key: String, value: String?) =
        sp(context).edit().putString(key, value).apply()

    fun getInt(context: Context, key: String, default: Int = 0): Int =
        sp(context).getInt(key, default)

    fun putInt(context: Context, key: String, value: Int) =
        sp(context).edit().putInt(key, value).apply()

    fun getLong(context: Context, key: String, default: Long = 0L): Long =
        sp(context).getLong(key, default)

    fun putLong(context: Context, key: String, value: Long) =
        sp(context).edit().putLong(key, value).apply()

    fun putObject(context: Context, key: String, value: Any) =
        putString(context, key, gson.toJson(value))

    /**
     * A missing key gives null; malformed JSON makes Gson throw.
     */
    fun <T> getObject(context: Context, key: String, clazz: Class<T>): T? =
        getString(context, key)?.let { gson.fromJson(it, clazz) }
}
