/*
 * Encrypts and decrypts short strings with an RSA key pair kept in the Android keystore under a
 * caller-given alias. It also hands out the private key, or a ready decrypt cipher for fingerprint
 * scans. One shared instance holds the loaded KeyStore, and loadKeyStore reloads it before use.
 * getPrivateKey and getDecryptCipher always call loadKeyStore, while encrypt and decrypt call it
 * only on API 18 and above. On API 18 and above, loading also generates the key pair when the
 * alias is missing. Ciphertext travels as Base64 text, and caught failures are printed and turned
 * into an empty string or null.
 */
package com.galdara.maxnerva.fragments.fingerprint.security;

import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import com.galdara.maxnerva.fragments.ActivityHolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableEntryException;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

public class CredentialCipher {
    /**
     * Created lazily under the class lock in getInstance.
     */
    static CredentialCipher instance;
    /**
     * Replaced by a freshly loaded keystore on each loadKeyStore call.
     */
    KeyStore keyStore;

    private CredentialCipher() {
    }

    public static CredentialCipher getInstance() {
        synchronized(CredentialCipher.class) {
            if(instance == null) {
                instance = new CredentialCipher();
            }

            return instance;
        }
    }

    private void loadKeyStore(String keyName) {
        try {
            this.keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android keystore takes no stream or password, so it is loaded with a null
            // parameter.
            this.keyStore.load((java.security.KeyStore.LoadStoreParameter)null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Key generation relies on KeyPairGeneratorSpec, which exists from API 18, so older
        // devices only get the loaded keystore.
        if(Build.VERSION.SDK_INT >= 18) {
            this.createKeyPairIfAbsent(keyName);
        }

    }

    private void createKeyPairIfAbsent(String alias) {
        // An empty alias skips key generation.
        if(!"".equals(alias)) {
            try {
                // Existing keys are kept, so repeated calls reuse the same pair and earlier
                // ciphertext stays decryptable.
                if(!this.keyStore.containsAlias(alias)) {
                    Calendar start = Calendar.getInstance();
                    Calendar end = Calendar.getInstance();
                    // Field 1 of Calendar is YEAR, so the certificate is valid for one year from
                    // now.
                    end.add(1, 1);
                    KeyPairGeneratorSpec spec = null;
                    if(Build.VERSION.SDK_INT >= 18) {
                        // The spec needs a context, taken from the application context of
                        // ActivityHolder.activity.
                        spec = new KeyPairGeneratorSpec.Builder(ActivityHolder.activity.getApplicationContext()).setAlias(alias).setSubject(new X500Principal("CN=Sample Name, O=Android Authority")).setSerialNumber(BigInteger.ONE).setStartDate(start.getTime()).setEndDate(end.getTime()).build();
                    }

                    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                    if(Build.VERSION.SDK_INT >= 18) {
                        generator.initialize(spec);
                    }

                    generator.generateKeyPair();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public String encrypt(String plainText, String alias) {
        byte[] cipherText = null;
        // An empty alias or empty plain text returns an empty string without touching the
        // keystore.
        if(!"".equals(alias) && !"".equals(plainText)) {
            if(Build.VERSION.SDK_INT >= 18) {
                this.loadKeyStore(alias);
            }

            try {
                KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry)this.keyStore.getEntry(alias, (KeyStore.ProtectionParameter)null);
                if(plainText.isEmpty()) {
                    return "";
                }

                Cipher input = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE; encryption uses only the public key from the
                // entry's certificate.
                input.init(1, entry.getCertificate().getPublicKey());
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, input);
                cipherOutputStream.write(plainText.getBytes("UTF-8"));
                // Closing the stream runs the cipher's final step, so outputStream holds the full
                // ciphertext only after close.
                cipherOutputStream.close();
                cipherText = outputStream.toByteArray();
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }

            // Flag 0 is Base64.DEFAULT, which wraps long output in lines; decrypt decodes it with
            // the same flag.
            return Base64.encodeToString(cipherText, 0);
        } else {
            return "";
        }
    }

    public String decrypt(String cipherText, String alias) {
        String plainText = "";
        // An empty alias or empty ciphertext returns an empty string.
        if(!"".equals(alias) && !"".equals(cipherText)) {
            if(Build.VERSION.SDK_INT >= 18) {
                this.loadKeyStore(alias);
            }

            try {
                KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry)this.keyStore.getEntry(alias, (KeyStore.ProtectionParameter)null);
                Cipher output = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                // Mode 2 is Cipher.DECRYPT_MODE and uses the private key.
                output.init(2, entry.getPrivateKey());
                CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(Base64.decode(cipherText, 0)), output);
                ArrayList values = new ArrayList();

                int nextByte;
                // Reads one decrypted byte at a time into a list, then copies the bytes into an
                // array for UTF-8 decoding.
                while((nextByte = cipherInputStream.read()) != -1) {
                    values.add(Byte.valueOf((byte)nextByte));
                }

                byte[] bytes = new byte[values.size()];

                for(int index = 0; index < bytes.length; ++index) {
                    bytes[index] = ((Byte)values.get(index)).byteValue();
                }

                String decrypted = new String(bytes, 0, bytes.length, "UTF-8");
                return decrypted;
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure returns plainText's initial value, the empty string.
                return plainText;
            }
        } else {
            return "";
        }
    }

    public PrivateKey getPrivateKey(String keyName) {
        // Loading here happens on every API level and may create the key pair.
        this.loadKeyStore(keyName);

        try {
            KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry)this.keyStore.getEntry(keyName, (KeyStore.ProtectionParameter)null);
            return entry.getPrivateKey();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnrecoverableEntryException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }

        // Null when the entry lookup fails with one of the caught exceptions.
        return null;
    }

    public Cipher getDecryptCipher(String aliasName) {
        this.loadKeyStore(aliasName);

        try {
            KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry)this.keyStore.getEntry(aliasName, (KeyStore.ProtectionParameter)null);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Returned already set up for decryption with the alias's private key.
            cipher.init(2, entry.getPrivateKey());
            return cipher;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnrecoverableEntryException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        // Null on any caught failure; FingerprintHelper wraps whatever comes back in a
        // CryptoObject.
        return null;
    }
}
