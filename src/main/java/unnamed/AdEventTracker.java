/*
 * Gates ad events on a one-time impression. The first zzh call flips the shared atomic flag and
 * notifies the impression-event listener and then the view-impression notifier. After that, zzkb
 * forwards clicks and zzkc forwards impression and visibility callbacks; before it, both do
 * nothing.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.internal.zzg;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdEventTracker implements zzg {
    public final AdClickListener clickListener;
    public final AdImpressionListener impressionListener;
    public final ImpressionNotifier visibilityNotifier;
    public final ViewImpressionNotifier viewNotifier;
    public final AdImpressionEvents adImpressionListener;
    public AtomicBoolean impressionRecorded = new AtomicBoolean(false);

    public AdEventTracker(AdClickListener clickListener, AdImpressionListener impressionListener, ImpressionNotifier visibilityNotifier, ViewImpressionNotifier viewNotifier, AdImpressionEvents adImpressionListener) {
        this.clickListener = clickListener;
        this.impressionListener = impressionListener;
        this.visibilityNotifier = visibilityNotifier;
        this.viewNotifier = viewNotifier;
        this.adImpressionListener = adImpressionListener;
    }

    @Override
    public final synchronized void zzh(View impressionView) {
        // compareAndSet lets only the first zzh call notify, so later calls with another view are
        // skipped.
        if (this.impressionRecorded.compareAndSet(false, true)) {
            this.adImpressionListener.onAdImpression();
            this.viewNotifier.onViewImpression(impressionView);
        }
    }

    @Override
    public final void zzkb() {
        // A click that arrives before any zzh call is dropped, not queued for later.
        if (this.impressionRecorded.get()) {
            this.clickListener.onAdClicked();
        }
    }

    @Override
    public final void zzkc() {
        if (this.impressionRecorded.get()) {
            this.impressionListener.onAdImpression();
            this.visibilityNotifier.onImpression();
        }
    }
}
