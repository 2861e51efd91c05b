// Stand-in for an ads SDK request.
package unnamed;

public final class AdRequestData {
}
