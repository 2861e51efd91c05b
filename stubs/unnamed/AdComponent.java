// Stand-in for the ads SDK's ad component.
package unnamed;

public interface AdComponent {
    BundledAdLoader getAdLoader();
}
