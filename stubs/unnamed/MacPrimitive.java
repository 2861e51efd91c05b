// Stand-in for Tink's Mac primitive.
package unnamed;

import java.security.GeneralSecurityException;

public interface MacPrimitive {
    byte[] computeMac(byte[] data, byte[] keysetInfoBytes) throws GeneralSecurityException;
}
