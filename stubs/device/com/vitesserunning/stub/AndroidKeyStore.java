/*
 * Stand-in for the phone's key store (the "AndroidKeyStore" security provider that Android
 * installs in every app process and that a JVM lacks). Key pairs generated through it are kept in
 * memory under their alias, with a certificate that hands out the public key; as on a phone, the
 * private key stays inside. The device stand-in installs it (install(), Listener for the tests).
 */
package com.vitesserunning.stub;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public final class AndroidKeyStore extends java.security.Provider {
  private static final Map<String, KeyPair> pairs = new ConcurrentHashMap<>();

  public AndroidKeyStore() {
    super("AndroidKeyStore", "1.0", "stand-in for the phone's key store");
    put("KeyStore.AndroidKeyStore", Store.class.getName());
    put("KeyPairGenerator.RSA", Generator.class.getName());
  }

  public static synchronized void install() {
    if (Security.getProvider("AndroidKeyStore") == null) {
      Security.addProvider(new AndroidKeyStore());
    }
  }

  /** Installs the key store before the tests run (surefire's listener). */
  public static final class Listener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
      install();
    }
  }

  public static final class Generator extends KeyPairGeneratorSpi {
    private String alias;

    @Override
    public void initialize(int keysize, SecureRandom random) {
      throw new UnsupportedOperationException("the key store needs a spec naming the alias");
    }

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
      try {
        // KeyGenParameterSpec and KeyPairGeneratorSpec both name the alias so
        alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException(e);
      }
    }

    @Override
    public KeyPair generateKeyPair() {
      try {
        KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
        // Every pair is 2048-bit RSA: the key size and other properties the spec sets are ignored,
        // where the phone's key store honours the spec's key size.
        rsa.initialize(2048);
        KeyPair pair = rsa.generateKeyPair();
        pairs.put(alias, pair);
        return pair;
      } catch (java.security.GeneralSecurityException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  public static final class Store extends KeyStoreSpi {
    @Override
    public Key engineGetKey(String alias, char[] password) {
      KeyPair pair = pairs.get(alias);
      return pair == null ? null : pair.getPrivate();
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
      Certificate certificate = engineGetCertificate(alias);
      return certificate == null ? null : new Certificate[] {certificate};
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
      KeyPair pair = pairs.get(alias);
      // The certificate says X.509 but is not one: getEncoded gives only the public key's
      // encoding, unlike the phone's X.509 certificate signed with the pair's own key.
      return pair == null ? null : new PublicKeyCertificate(pair.getPublic());
    }

    @Override
    public Date engineGetCreationDate(String alias) {
      // The date is the time of the call, not when the pair was generated, which the phone's key
      // store records.
      return pairs.containsKey(alias) ? new Date() : null;
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
      throw new UnsupportedOperationException("keys are generated inside the key store");
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
      throw new UnsupportedOperationException("keys are generated inside the key store");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) {
      throw new UnsupportedOperationException("keys are generated inside the key store");
    }

    @Override
    public void engineDeleteEntry(String alias) {
      pairs.remove(alias);
    }

    @Override
    public Enumeration<String> engineAliases() {
      return Collections.enumeration(pairs.keySet());
    }

    @Override
    public boolean engineContainsAlias(String alias) {
      return pairs.containsKey(alias);
    }

    @Override
    public int engineSize() {
      return pairs.size();
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
      return pairs.containsKey(alias);
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
      return false;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
      for (Map.Entry<String, KeyPair> entry : pairs.entrySet()) {
        if (entry.getValue().getPublic().equals(cert.getPublicKey())) {
          return entry.getKey();
        }
      }
      return null;
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) {
      throw new UnsupportedOperationException("the key store is not exported");
    }

    @Override
    public void engineLoad(InputStream stream, char[] password) {
      // Nothing to read: the store lives for the process, as the phone's does for the app
    }
  }

  private static final class PublicKeyCertificate extends Certificate {
    private final PublicKey publicKey;

    PublicKeyCertificate(PublicKey publicKey) {
      super("X.509");
      this.publicKey = publicKey;
    }

    @Override
    public byte[] getEncoded() {
      return publicKey.getEncoded();
    }

    /**
     * Any key passes without a signature check, where a real certificate's verify throws for a key
     * that did not sign it.
     */
    @Override
    public void verify(PublicKey key) {
    }

    @Override
    public void verify(PublicKey key, String sigProvider) {
    }

    @Override
    public String toString() {
      return "certificate of " + publicKey;
    }

    @Override
    public PublicKey getPublicKey() {
      return publicKey;
    }
  }
}
