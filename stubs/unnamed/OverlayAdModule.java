// Stand-in for the ads SDK's overlay ad module.
package unnamed;

public final class OverlayAdModule {
    public OverlayAdModule(OverlayInfoSource source) {
    }
}
