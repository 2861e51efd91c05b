package unnamed;

import java.security.GeneralSecurityException;

public final class PrefixedMac implements MacPrimitive {
    public final PrimitiveCollection<MacPrimitive> primitiveSet;

    public PrefixedMac(PrimitiveCollection<MacPrimitive> primitiveSet) {
        this.primitiveSet = primitiveSet;
    }

    @Override
    public final byte[] computeMac(byte[] data, byte[] keysetInfoBytes) throws GeneralSecurityException {
        // Output is the primary entry's identifier followed by its MAC. Only the primary key
        // computes.
        return ByteArrays.concat(
                this.primitiveSet.getPrimary().getIdentifier(),
                this.primitiveSet.getPrimary().getPrimitive().computeMac(data, keysetInfoBytes)
        );
    }
}
