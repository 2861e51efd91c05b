// Stand-in for the ads SDK's Dagger module.
package unnamed;

public final class AdModule {
}
