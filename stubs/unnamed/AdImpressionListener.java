// Stand-in for the ads SDK's AdImpressionListener.
package unnamed;

public interface AdImpressionListener {
    void onAdImpression();
}
