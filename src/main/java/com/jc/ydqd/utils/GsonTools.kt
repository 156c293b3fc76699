/*
 * Wraps one shared Gson instance built with serializeNulls, so null fields are written as JSON
 * nulls rather than dropped.
 */
package com.jc.ydqd.utils

import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader

import java.lang.reflect.Type

object GsonTools {
    private val gson = GsonBuilder().serializeNulls().create()


    @JvmStatic
    fun toJson(any: Any?): String {
        return gson.toJson(any);
    }

    @JvmStatic
    fun <T> fromJson(json: String, type: Type): T {
        return gson.fromJson(json, type)
    }

    @JvmStatic
    fun <T> fromJson(json: JsonReader, type: Type): T {
        return gson.fromJson(json, type)
    }
}
