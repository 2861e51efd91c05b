// Stand-in for the ads SDK's request configuration and its builder.
package unnamed;

import android.os.Bundle;

public final class RequestConfig {
    public interface Builder {
        void setRequest(AdRequestParams request);

        void setExtras(Bundle extras);

        RequestConfig build();
    }
}
