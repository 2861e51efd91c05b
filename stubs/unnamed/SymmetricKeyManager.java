// Stand-in for Tink's key manager of a symmetric key type.
package unnamed;

public final class SymmetricKeyManager {
}
