// Stand-in for the ads SDK's ad renderer.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AdRenderer<T> {
    boolean canRender(ServerTransaction serverTransaction, AdConfiguration adConfiguration);

    ListenableFuture<T> render(ServerTransaction serverTransaction, AdConfiguration adConfiguration);
}
