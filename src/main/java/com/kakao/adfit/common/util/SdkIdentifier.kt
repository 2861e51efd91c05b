package com.kakao.adfit.common.util

import android.content.Context
import java.util.UUID

/**
 * One random id per install, made on first use and kept in SharedPreferences.
 */
internal object SdkIdentifier {
    @Synchronized
    fun get(context: Context): String {
        val prefs = context.getSharedPreferences("adfit_sdk", Context.MODE_PRIVATE)
        return prefs.getString("sdk_id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("sdk_id", it).apply() }
    }
}
