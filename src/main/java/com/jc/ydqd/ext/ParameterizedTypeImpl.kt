/*
 * Describes the type List<clazz> with no owner, so Gson parses a JSON array into elements of
 * clazz.
 */
package com.jc.ydqd.ext

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(private val clazz: Class<*>) : ParameterizedType {
    override fun getRawType(): Type {
        return List::class.java
    }

    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(clazz)
    }

    override fun getOwnerType(): Type? {
        return null
    }
}
