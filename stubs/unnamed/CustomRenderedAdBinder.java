// Stand-in for the ads SDK's binder of a custom-rendered ad.
package unnamed;

public interface CustomRenderedAdBinder {
}
