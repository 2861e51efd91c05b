// Stand-in for the ads SDK's ad request parameters.
package unnamed;

public final class AdRequestParams {
}
