// Stand-in for the ads SDK's mediation adapter.
package unnamed;

public interface MediationAdapter {
}
