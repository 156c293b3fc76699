/*
 * Turns a color resource id, resolved through MyApp.instance, or a color string into a color int.
 */
package com.jc.ydqd.ext

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.jc.ydqd.base.MyApp

inline fun Int.parse()  = ContextCompat.getColor(MyApp.instance, this)
@JvmName("parseColorId")
fun parse(color: Int) = color.parse()
inline fun String.parse()  = Color.parseColor(this)
