// Stand-in for the ads SDK's mediation adapter wrapper (adapter, listener, name).
package unnamed;

public final class AdapterWrapper<A, L> {
    public final A adapter;
    public final L listener;
    public final String name;

    public AdapterWrapper(A adapter, L listener, String name) {
        this.adapter = adapter;
        this.listener = listener;
        this.name = name;
    }
}
