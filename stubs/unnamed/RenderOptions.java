// Stand-in for the ads SDK's render options.
package unnamed;

public interface RenderOptions {
    boolean renderInBrowser();

    boolean disableMl();
}
