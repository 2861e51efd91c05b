// Stand-in for the ads SDK's ad load context.
package unnamed;

public final class AdLoadContext {
    public AdLoadContext(ServerTransaction serverTransaction, AdConfiguration adConfiguration, Object extras) {
    }
}
