// Stand-in for the ads SDK's native ad item.
package unnamed;

public interface NativeAdItem {
}
