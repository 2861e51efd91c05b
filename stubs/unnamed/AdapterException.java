// Stand-in for the ads SDK's mediation adapter exception.
package unnamed;

@SuppressWarnings("serial")
public final class AdapterException extends Exception {
}
