// Stand-in for the measurement SDK's client, its pending task (timestamped) and its service.
package unnamed;

import android.os.Bundle;

public class AnalyticsClient {
    public Service service;

    public static Service getService(AnalyticsClient client) {
        return client.service;
    }

    public interface Service {
        void setConditionalUserProperty(Bundle params, long timestamp);

        void setDefaultEventParameters(Bundle params);
    }

    public abstract class PendingTask implements Runnable {
        public final long timestamp = System.currentTimeMillis();
    }
}
