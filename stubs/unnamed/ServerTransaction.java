// Stand-in for the ads SDK's server transaction.
package unnamed;

public final class ServerTransaction {
}
