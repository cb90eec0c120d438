/*
 * Registers a JCA provider named AndroidKeyStore that supplies an in-memory key store and an AES
 * key generator. Both share the static KEYS map. The generator stores each key under the alias its
 * spec names, and the key store hands the key back by that alias. As a result, code that generates
 * a key and later loads it from the key store gets the same key object. install adds the provider
 * at most once per JVM.
 */
package com.bravebex.dzswgrfp;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The host (Robolectric on the JVM) has no Android keystore, which the app's encrypted prefs keep
 * their master key in. This installs an in-memory stand-in for it: the "AndroidKeyStore" key store
 * and its AES key generator, whose keys are plain AES keys the JVM's own AES/GCM cipher uses.
 * HostSetupPlugin installs it before the application is created.
 */
public final class AndroidKeyStoreShim extends Provider {
  /**
   * Alias to key, shared by every key store instance and the generator for the life of the JVM; a
   * ConcurrentHashMap, so calls from different threads see one map.
   */
  static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

  private AndroidKeyStoreShim() {
    super("AndroidKeyStore", 1.0, "In-memory Android keystore for the JVM host");
    // These service entries route the AndroidKeyStore key store type and AES key generation to the
    // nested classes below.
    put("KeyStore.AndroidKeyStore", KeyStoreImpl.class.getName());
    put("KeyGenerator.AES", AesKeyGenerator.class.getName());
  }

  /**
   * Synchronized and checked by name, so a second call, from another run or thread, adds nothing.
   */
  public static synchronized void install() {
    if (Security.getProvider("AndroidKeyStore") == null) {
      Security.addProvider(new AndroidKeyStoreShim());
    }
  }

  public static final class KeyStoreImpl extends KeyStoreSpi {
    @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
    @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
    @Override public Certificate engineGetCertificate(String alias) { return null; }
    /**
     * A stored alias reports the current time as its creation date, a new one on each call.
     */
    @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
    @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
    /**
     * Raw key bytes are wrapped as an AES key.
     */
    @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { KEYS.put(alias, new SecretKeySpec(key, "AES")); }
    @Override public void engineSetCertificateEntry(String alias, Certificate cert) { }
    @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
    @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
    @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
    @Override public int engineSize() { return KEYS.size(); }
    @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
    @Override public boolean engineIsCertificateEntry(String alias) { return false; }
    @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
    /**
     * Store and load do nothing: the keys live only in KEYS, which loading never clears.
     */
    @Override public void engineStore(OutputStream stream, char[] password) { }
    @Override public void engineLoad(InputStream stream, char[] password) { }
  }

  public static final class AesKeyGenerator extends KeyGeneratorSpi {
    // An android.security.keystore.KeyGenParameterSpec, read by reflection: this provider is
    // installed outside Robolectric's sandbox, where the app's classes come from another loader.
    private AlgorithmParameterSpec spec;
    private SecureRandom random = new SecureRandom();

    @Override protected void engineInit(SecureRandom random) { if (random != null) this.random = random; }
    @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
      spec = params;
      if (random != null) this.random = random;
    }
    /**
     * Only the random source is taken here; the key size always comes from the spec or from the
     * default in engineGenerateKey.
     */
    @Override protected void engineInit(int keysize, SecureRandom random) { if (random != null) this.random = random; }

    @Override protected SecretKey engineGenerateKey() {
      // The spec's getKeySize, or 256 when there is no spec; a spec that reports zero or less also
      // gets 256, and 256 bits means 32 random bytes.
      int size = spec != null ? (Integer) call("getKeySize") : 256;
      if (size <= 0) {
        size = 256;
      }
      byte[] bytes = new byte[size / 8];
      random.nextBytes(bytes);
      SecretKey key = new SecretKeySpec(bytes, "AES");
      // Only a key made from a spec is stored, under the spec's getKeystoreAlias; a key made
      // without a spec is returned and not kept.
      if (spec != null) {
        KEYS.put((String) call("getKeystoreAlias"), key);
      }
      return key;
    }

    private Object call(String getter) {
      try {
        // Calls a public no-argument getter on the spec by name; a missing or failing getter
        // becomes an IllegalStateException.
        return spec.getClass().getMethod(getter).invoke(spec);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
