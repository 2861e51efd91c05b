/*
 * Makes the AdView itself visible once an ad loads, rather than a surrounding container.
 */
package com.seltelix.util

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView

class AdViewShowListener(private val view: AdView) : AdListener() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        view.visibility = View.VISIBLE
    }
}
