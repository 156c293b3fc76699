/*
 * Extension helpers for loading images with Glide, inflating a ViewBinding by reflection, and
 * converting between objects and JSON with Gson or org.json. Each Gson helper builds a new
 * pretty-printing Gson on every call. The JSONObject readers fall back to 0, 0.0 or an empty
 * string for missing keys, except obj.
 */
package com.jc.ydqd.ext

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.json.JSONObject
import java.lang.reflect.ParameterizedType

fun ImageView.loadUrl(url: String, defaultImage: Int) {
    Glide.with(context).load(url)
        .placeholder(defaultImage)
        .error(defaultImage)
        .into(this)
}

/**
 * Inflates the ViewBinding named by the first type argument of the owner's generic superclass.
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, inflater: LayoutInflater): VB {
    // The owner's runtime class must have a parameterized superclass whose first argument is the
    // binding class; that class's static inflate(LayoutInflater) is then called with a null
    // receiver.
    val type = genericOwner.javaClass.genericSuperclass as ParameterizedType
    val clazz = type.actualTypeArguments[0] as Class<*>
    return clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
}

fun Any?.toJsonString(): String {
    val gson: Gson = GsonBuilder().setPrettyPrinting().create()
    return gson.toJson(this)
}

fun Any?.toJsonFormatterString(): String {
    val gson: Gson = GsonBuilder().setPrettyPrinting().create()
    // The value is round-tripped through a JsonElement tree, so the output matches toJsonString's
    // pretty form.
    val element: JsonElement = JsonParser.parseString(this.toJsonString())
    return gson.toJson(element)
}

/**
 * 格式化 JSON 字符串
 */
fun String?.parseString(): String {
    val gson: Gson = GsonBuilder().setPrettyPrinting().create()
    return gson.toJson(JsonParser.parseString(this))
}

inline fun <reified T> String.toJsonObject(): T {
    val gson: Gson = GsonBuilder().setPrettyPrinting().create()
    return gson.fromJson(this, T::class.java)
}

inline fun <reified T> String?.toJsonArray(): MutableList<T> {
    val gson: Gson = GsonBuilder().setPrettyPrinting().create()
    // The List<T> type lets Gson build elements of T instead of generic maps; T is reified, so its
    // class is known at runtime.
    return gson.fromJson(this, ParameterizedTypeImpl(T::class.java))

}

fun String.toJSONObject(): JSONObject {
    return JSONObject(this)
}

fun JSONObject.forInt(key: String): Int {
    return optInt(key, 0)
}

fun JSONObject.forDouble(key: String): Double {
    return optDouble(key, 0.0)
}

fun JSONObject.forString(key: String): String {
    return optString(key, "")
}

/**
 * Unlike the opt readers, getJSONObject throws JSONException when the key is absent or its value
 * is not an object.
 */
fun JSONObject.obj(key: String): JSONObject {
    return getJSONObject(key)
}
