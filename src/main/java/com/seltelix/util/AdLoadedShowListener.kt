/*
 * Makes a hidden ad container visible once its ad has finished loading.
 */
package com.seltelix.util

import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener

class AdLoadedShowListener(private val layout: FrameLayout) : AdListener() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        layout.visibility = View.VISIBLE
    }
}
