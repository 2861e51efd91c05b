/*
 * Ties the middle banner AdView registered by loadMiddleBannerAds to the host lifecycle, so it is
 * resumed, paused and destroyed along with the screen.
 */
package com.seltelix.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.ads.AdView

class LoadMiddleBannerAdsObserver(private val view: AdView) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        view.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        view.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        view.destroy()
    }
}
