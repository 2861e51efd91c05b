/*
 * Computes a MAC with the keyset's primary key and puts that key's identifier in front of it. For
 * example, a 5-byte identifier and a 32-byte MAC give a 37-byte tag.
 */
package unnamed;

import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;

public final class PrefixedMac implements MacPrimitive {
    public final PrimitiveSet<MacPrimitive> primitiveSet;

    public PrefixedMac(PrimitiveSet<MacPrimitive> primitiveSet) {
        this.primitiveSet = primitiveSet;
    }

    @Override
    public final byte[] computeMac(byte[] data, byte[] keysetInfoBytes) throws GeneralSecurityException {
        // The identifier and the MAC both come from the primary entry, so the prefix always names
        // the key that produced the tag.
        return Bytes.concat(
                this.primitiveSet.getPrimary().getIdentifier(),
                this.primitiveSet.getPrimary().getPrimitive().computeMac(data, keysetInfoBytes)
        );
    }
}
