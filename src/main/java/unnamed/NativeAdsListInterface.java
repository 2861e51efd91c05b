/*
 * Binder interface that exposes a list of native ad items and a mediation code string.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface NativeAdsListInterface extends IInterface {

    List<NativeAdItem> getNativeAds();

    String getMediationCode();
}
