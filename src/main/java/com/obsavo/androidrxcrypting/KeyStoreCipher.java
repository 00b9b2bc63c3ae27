/*
 * Encrypts byte arrays with the public half of an RSA key pair kept in the Android key store under
 * the alias "Token". The constructor opens the store and, only when that alias is absent,
 * generates the pair with a spec chosen by API level, so later instances and later runs reuse the
 * same key. encrypt reads the public key from the stored certificate and runs the shared PKCS#1
 * cipher over the input. Any throwable during setup is rethrown unchanged through sneakyThrow
 * rather than wrapped.
 */
package com.obsavo.androidrxcrypting;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

public final class KeyStoreCipher {

    /**
     * One Cipher instance is reused by every encrypt call; its PKCS#1 padding matches the
     * encryption padding the API 23+ spec permits for the key.
     */
    private final Cipher cipher;
    private final KeyStore keyStore;
    private final Context context;

    public KeyStoreCipher(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            // Assigned before any key generation, because the legacy path reads context to build
            // its spec.
            this.context = context;
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // KeyStore.load has to run before containsAlias or getCertificate can be used; the
            // Android key store is loaded with null because it reads no stream.
            keyStore.load(null);
            KeyPairGenerator keyGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            if (!keyStore.containsAlias("Token")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Intrinsics.checkNotNullExpressionValue(keyGenerator, "keyGenerator");
                    initMarshmallowKeyGen(keyGenerator);
                } else {
                    Intrinsics.checkNotNullExpressionValue(keyGenerator, "keyGenerator");
                    initLegacyKeyGen(keyGenerator);
                }
                // Generating the pair stores it in the key store under the alias from the spec, so
                // the containsAlias check skips this block on later runs.
                keyGenerator.genKeyPair();
            }
        } catch (Throwable throwable) {
            // Checked exceptions leave the constructor as they are, without being declared.
            throw sneakyThrow(throwable);
        }
    }

    private void initMarshmallowKeyGen(KeyPairGenerator generator) {
        try {
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("Token",
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .build();
            generator.initialize(spec);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void initLegacyKeyGen(KeyPairGenerator generator) {
        try {
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            // The self-signed certificate is valid from now until one year later.
            end.add(Calendar.YEAR, 1);
            KeyPairGeneratorSpec.Builder builder =
                    new KeyPairGeneratorSpec.Builder(context)
                            .setAlias("Token")
                            .setSerialNumber(BigInteger.ONE)
                            .setSubject(new X500Principal("CN=Token"));
            Intrinsics.checkNotNullExpressionValue(start, "start");
            KeyPairGeneratorSpec.Builder periodicBuilder = builder.setStartDate(start.getTime());
            Intrinsics.checkNotNullExpressionValue(end, "end");
            KeyPairGeneratorSpec encryptionSpec =
                    periodicBuilder.setEndDate(end.getTime())
                            .build();
            generator.initialize(encryptionSpec);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * PKCS#1 v1.5 padding caps plain at the modulus size minus 11 bytes, e.g. 256 - 11 = 245 bytes
     * for a 2048-bit key; longer input makes doFinal throw IllegalBlockSizeException.
     */
    public final byte[] encrypt(byte[] plain) throws InvalidKeyException, KeyStoreException, BadPaddingException, IllegalBlockSizeException {
        Intrinsics.checkNotNullParameter(plain, "plain");
        final Key publicKey = getPublicKey();
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] bytes = cipher.doFinal(plain);
        Intrinsics.checkNotNullExpressionValue(bytes, "cipher.doFinal(plain)");
        return bytes;
    }

    private Key getPublicKey() throws KeyStoreException {
        Certificate certificate = keyStore.getCertificate("Token");
        // getCertificate yields null when nothing is stored under the alias, and this check then
        // throws instead of calling getPublicKey on null.
        Intrinsics.checkNotNullExpressionValue(certificate, "keyStore.getCertificate(KEY_ALIAS)");
        return certificate.getPublicKey();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
