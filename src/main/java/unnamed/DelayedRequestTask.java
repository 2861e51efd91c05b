/*
 * Bundles a target, a request and its callback. Each run() only posts one delayed hand-off to
 * zzm.zzedd and returns at once, so running the task twice delivers the request twice.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zzm;

public final class DelayedRequestTask implements RequestTask {
    public final RequestTarget target;
    public final AdRequestData request;
    public final RequestCallback callback;

    public DelayedRequestTask(RequestTarget target, AdRequestData request, RequestCallback callback) {
        this.target = target;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Calls target.handleRequest(request, callback) on zzm.zzedd after a delay of
        // RetryDelay.millis, not immediately.
        zzm.zzedd.postDelayed(() -> target.handleRequest(request, callback), RetryDelay.millis);
    }
}
