// Stand-in for the ads SDK's overlay ad component factory.
package unnamed;

public interface OverlayAdComponentFactory {
    OverlayAdComponent create(AdLoadContext loadContext, OverlayAdModule module);
}
