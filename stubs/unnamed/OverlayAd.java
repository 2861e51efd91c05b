// Stand-in for the ads SDK's overlay ad.
package unnamed;

public interface OverlayAd {
}
