/* Stand-in for the Megvii liveness SDK's ConfigDecryptor: the SDK's config cipher is not here, so no config can be read (not the real library). */
package com.megvii.meglive_sdk.core;

import java.security.GeneralSecurityException;

public class ConfigDecryptor {

    public byte[] decrypt(String key, byte[] data) throws GeneralSecurityException {
        throw new GeneralSecurityException("the liveness config cipher is not present");
    }
}
