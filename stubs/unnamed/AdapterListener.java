// Stand-in for the ads SDK's mediation adapter listener.
package unnamed;

public final class AdapterListener {
}
