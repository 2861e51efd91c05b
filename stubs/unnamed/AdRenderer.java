// Stand-in for the ads SDK's ad renderer.
package unnamed;

public interface AdRenderer<T> {
    boolean canRender(ServerTransaction serverTransaction, AdConfiguration adConfiguration);

    AsyncResult<T> render(ServerTransaction serverTransaction, AdConfiguration adConfiguration);
}
