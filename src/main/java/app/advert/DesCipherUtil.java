/*
 * Decrypts hex-encoded DES ciphertext into text and can save the result as an HTML file. encodeKey
 * first turns a clear key into an 8-character DES key by substituting each character through two
 * parallel tables. CipherKeyFactory wraps that key in a DesCipherProvider, and decrypt and
 * doDecrypt run the provider's cipher over the hex-decoded bytes. saveDecryptedHtml chains these
 * steps, using the same identifier both as key and as file name.
 */
package app.advert;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import app.api2.AppConstants;
import app.util.FileUtils;
import app.util.HexUtils;

public class DesCipherUtil {
    /**
     * The only type decrypt accepts; any other type yields the text "type fail".
     */
    public static final String TYPE_STRING = "string";
    // 英文字符表
    public static final List<String> ALPHABET_CHARS = Arrays.asList(
            "a", "b", "c", "d", "e", "f", "j", "h", "i", "g", "k", "l", "m",
            "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z",
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "0");
    // 密码表
    public static final String[] MAPPING = new String[]{"b", "c", "d", "o", "e", "f", "j", "a", "p", "l", "m",
            "n", "k", "r", "s", "2", "3", "t", "5", "6", "7", "u", "v", "0", "w", "x", "y", "z",
            "1", "4", "q", "h", "i", "g", "8", "9"};
    /**
     * The only key length CipherKeyFactory accepts. Eight mapped letters or digits give the 8 key
     * bytes that DESKeySpec reads.
     */
    public static final Integer KEY_LENGTH = 8;

    /**
     * Returns the path of the written file, or null when html is empty, decryption gives null or
     * empty text, or writing fails. pubTid serves as both the key and the file name, so a later
     * call with the same pubTid overwrites the earlier file.
     */
    public static String saveDecryptedHtml(String pubTid, String html) {
        if (TextUtils.isEmpty(html)) {
            return null;
        }
        String outPath = null;
        final String text = decrypt(pubTid, html, KEY_LENGTH, TYPE_STRING);
        if (!TextUtils.isEmpty(text)) {
            try {
                outPath = AppConstants.EXTERNAL_FILES_DIR + File.separator + "HTML" + File.separator + pubTid + ".html";
                File outFile = new File(outPath);
                // Parent directories are made first because FileOutputStream does not create them.
                FileUtils.createParentDirs(outFile);
                OutputStream os = new FileOutputStream(outFile);
                OutputStreamWriter out = new OutputStreamWriter(os);
                try {
                    out.write(text); // 写入文件
                } finally {
                    // The writer is closed before the stream so its buffered characters are
                    // flushed into os first.
                    out.close();
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Reset so that a failed write reports null rather than the path of a missing or
                // partial file.
                outPath = null;
            }
        }

        return outPath;
    }

    /**
     * Lower-cases the key, then maps each character to the MAPPING entry at the index that
     * character has in ALPHABET_CHARS, keeping at most keyLength characters. A keyLength of -1
     * means the whole key. A character not in ALPHABET_CHARS gives index -1 and throws
     * ArrayIndexOutOfBoundsException, which decrypt catches.
     */
    public static String encodeKey(String rawKey, int keyLength) {
        if (keyLength == -1) {
            keyLength = rawKey.length();
        }
        rawKey = rawKey.toLowerCase();
        StringBuffer encodedKey = new StringBuffer();
        for (int i = 0; i < rawKey.length(); i++) {
            int index = ALPHABET_CHARS.indexOf(String.valueOf(rawKey.charAt(i)));
            encodedKey.append(MAPPING[index]);
            // Stops once i reaches keyLength - 1, that is after keyLength characters; with
            // keyLength 8, a 12-character key contributes only its first 8.
            if (i > keyLength - 2) {
                // 已取够 keyLength 位
                break;
            }
        }

        // 密码不足8位的情况
        if (encodedKey.length() < keyLength) {
            // A short key is padded by mapping its own characters again from the start. A
            // 3-character key with keyLength 8 maps positions 0, 1, 2, then appends positions 0,
            // 1, 2, 0, 1.
            int missing = keyLength - encodedKey.length();
            for (int i = 0; i < missing; i++) {
                int index = ALPHABET_CHARS.indexOf(String.valueOf(rawKey.charAt(i % rawKey.length())));
                encodedKey.append(MAPPING[index]);
            }
        }

        return encodedKey.toString();
    }

    /**
     * Returns the decrypted text, the literal "type fail" for any type other than TYPE_STRING, or
     * null if any step throws. With TYPE_STRING, a keyLength other than KEY_LENGTH makes the
     * factory return null, and the failure that follows in doDecrypt is also caught and yields
     * null.
     */
    public static String decrypt(String clearKey, String data, Integer keyLength, String type) {
        String text = null;
        try {
            CipherProvider cipherProvider = CipherKeyFactory.createCipherProvider(clearKey, keyLength);
            if (TYPE_STRING.equals(type)) {
                text = doDecrypt(cipherProvider, data);
            } else {
                text = "type fail";
            }
        } catch (Exception e) {
            Log.e("SecretUtil", "decrypt: " + e.getMessage());
        }
        return text;
    }

    public static String doDecrypt(CipherProvider cipherProvider, String data) throws Exception {
        Cipher cipher = cipherProvider.getDecryptCipher();
        // data must be hex text. All bytes are decrypted in one doFinal call, and the result is
        // decoded with the platform default charset.
        byte[] bytes = cipher.doFinal(HexUtils.hexToBytes(data));
        return new String(bytes);
    }

    public static String encryptUnused(CipherProvider cipherProvider, String text) throws Exception {
        return null;
    }

    public interface CipherProvider {
        Cipher getDecryptCipher() throws InvalidAlgorithmParameterException, InvalidKeyException;

        Cipher getEncryptCipher() throws InvalidAlgorithmParameterException, InvalidKeyException;
    }

    public static class CipherKeyFactory {
        /**
         * Yields no provider unless keyLength is exactly KEY_LENGTH; otherwise the clear key is
         * encoded before the DES key is built.
         */
        public static CipherProvider createCipherProvider(String clearKey, Integer keyLength) throws Exception {
            if (keyLength.intValue() != KEY_LENGTH) {
                return null;
            }
            clearKey = encodeKey(clearKey, keyLength);
            return new DesCipherProvider(clearKey);
        }
    }

    /**
     * Holds one DES key and one DES/ECB/PKCS5Padding cipher. Both getters re-initialise that same
     * cipher object, so a cipher obtained earlier changes mode when the other getter is called;
     * finish using one before asking for the other.
     */
    public static class DesCipherProvider implements CipherProvider {
        public Key getKey() {
            return key;
        }

        public Key key;
        public Cipher cipher;

        public DesCipherProvider(String keyStr) throws Exception {
            // DESKeySpec takes the first 8 bytes of the encoded key string.
            DESKeySpec dks = new DESKeySpec(keyStr.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            key = keyFactory.generateSecret(dks);
            cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
        }

        @Override
        public Cipher getDecryptCipher() throws InvalidAlgorithmParameterException, InvalidKeyException {
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher;
        }

        @Override
        public Cipher getEncryptCipher() throws InvalidAlgorithmParameterException, InvalidKeyException {
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher;
        }
    }
}
