/*
 * Builds a trust store holding one bundled X.509 certificate, chosen by build environment and
 * attempt index, for the HTTPS paths in HttpManager. Failures are printed and give null instead of
 * an exception.
 */
package com.telnoren.face.network;

import android.content.Context;

import com.telnoren.face.R;
import com.telnoren.face.config.Config;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * 管理证书
 */
public class KeyStoreUtils {

    //读取https证书
    public static KeyStore getKeyStore(Context c, int index) {
        // Test builds always use the test certificate and ignore index. Release builds use the
        // older official certificate for index 1, which HttpManager tries after a handshake
        // failure, and the v2 certificate for every other index.
        KeyStore trusKeyStore = null;
        InputStream inputStream = null;
        // The resource id stays 0 if Config.ENV matches neither case.
        int id = 0;
        //读取证书
        switch (Config.ENV) {
            case ENV_TEST:
                id = R.raw.face_test_env;
                break;
            case ENV_RELEASE:
                if (index == 0) {
                    id = R.raw.face_official_v2_env;
                    //使用旧证书继续尝试。
                } else if (index == 1) {
                    id = R.raw.face_official_env;
                } else {
                    id = R.raw.face_official_v2_env;
                }
                break;
        }

        try {
            inputStream = c.getResources().openRawResource(id);
            if (inputStream != null) {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                X509Certificate x509Certificate = (X509Certificate) certificateFactory.generateCertificate(inputStream);
                trusKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null, null) creates an empty store, which setCertificateEntry requires; the
                // only entry uses the alias trust.
                trusKeyStore.load(null, null);
                trusKeyStore.setCertificateEntry("trust", x509Certificate);
            }
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the raw resource is released whether or not parsing succeeded;
            // a failing close is ignored.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }

        // Null after any caught failure; callers pass it straight to TrustManagerFactory.init
        // without checking.
        return trusKeyStore;
    }

}
