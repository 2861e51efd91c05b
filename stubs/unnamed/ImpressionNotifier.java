// Stand-in for the ads SDK's ImpressionNotifier.
package unnamed;

public interface ImpressionNotifier {
    void onImpression();
}
