// Stand-in for the ads SDK's AdImpressionEvents.
package unnamed;

public interface AdImpressionEvents {
    void onAdImpression();
}
