// Stand-in for the ads SDK's ViewImpressionNotifier.
package unnamed;

import android.view.View;

public interface ViewImpressionNotifier {
    void onViewImpression(View view);
}
