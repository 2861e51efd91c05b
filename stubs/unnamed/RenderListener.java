// Stand-in for the ads SDK's RenderListener.
package unnamed;

public interface RenderListener {
    void onAdRendered();
}
