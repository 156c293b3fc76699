/*
 * Keeps the auth response in a process-wide singleton, caching it in memory and persisting it to
 * MMKV's default store under "auth_data".
 */
package com.jc.ydqd.utils

import com.jc.ydqd.auth.AuthResp
import com.tencent.mmkv.MMKV

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

class AppData private constructor() {
    private val mmkv = MMKV.defaultMMKV()!!
    /** The one draft both auth steps edit; MMKV keeps its copy. */
    private var draft: AuthResp? = null

    fun saveAuth(resp: AuthResp?) {
        draft = resp
        mmkv.encode("auth_data", resp)
    }

    /**
     * Reads memory first. On a miss it decodes from MMKV and caches the result, so a null from
     * storage is looked up again on the next read.
     */
    val auth: AuthResp?
        get() = draft ?: mmkv.decodeParcelable("auth_data", AuthResp::class.java).also { draft = it }

    fun clear() {
        mmkv.clearAll()
    }

    companion object {
        private val instance: AppData by lazy(LazyThreadSafetyMode.NONE) { AppData() }

        @JvmStatic
        fun instance(): AppData = instance
    }
}
