/*
 * RSA helpers around a Base64 PKCS#8 private key. createCipher turns the key text into an
 * initialised Cipher, encryptChunked feeds UTF-8 data through it in blocks, and encrypt returns
 * the Base64 of the joined blocks. sign produces a Base64 MD5withRSA signature, and buildSignature
 * computes an MD5 digest over request values plus the stored user value. Failures in createCipher,
 * encryptChunked and encrypt are printed and turned into null.
 */
package app.advert;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import app.util.AppUtils;
import app.util.Md5Utils2;
import news.repository.ChannelDao;

public class RsaUtil {
    // 分段加密
    public static byte[] encryptChunked(String data, Cipher cipher) {
        if (cipher == null) {
            return null;
        }

        try {
            byte[] plain = data.getBytes(StandardCharsets.UTF_8.name());
            int inputLen = plain.length;
            int offSet = 0;
            byte[] cache;

            //存放加密后的字段
            byte[] out = new byte[0];

            // 对数据分段处理
            int maxBlock = 117;
            while (inputLen - offSet > 0) {
                if (inputLen - offSet > maxBlock) {
                    cache = cipher.doFinal(plain, offSet, maxBlock);
                    offSet += maxBlock;
                } else {
                    cache = cipher.doFinal(plain, offSet, inputLen - offSet);
                    offSet = inputLen;
                }
                // Grows out by copying, then places the new block at its end.
                out = Arrays.copyOf(out, out.length + cache.length);
                System.arraycopy(cache, 0, out, out.length - cache.length, cache.length);
            }

            return out;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Unlike createCipher, the text is Base64-decoded as it stands, without stripWhitespace, and
     * the key comes from the default RSA provider.
     */
    public static PrivateKey parsePrivateKey(String priKey) throws Exception {
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        byte[] encodedKey = priKey.getBytes();
        encodedKey = EncodeUtils.base64Decode(encodedKey);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(encodedKey);
        return keyFactory.generatePrivate(keySpec);
    }

    public static Cipher createCipher(int opMode, String cipherPrivateKey) {
        try {

            byte[] buffer = EncodeUtils.base64Decode(stripWhitespace(cipherPrivateKey));
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
            KeyFactory keyFactory;
            // Before Android P the key factory is requested from the "BC" provider by name; from P
            // on, the platform default is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                keyFactory = KeyFactory.getInstance("RSA", "BC");
            } else {
                keyFactory = KeyFactory.getInstance("RSA");
            }
            PrivateKey pk = keyFactory.generatePrivate(keySpec);
            // The cipher is requested by the factory's algorithm name and initialised with the
            // private key in the given mode, so ENCRYPT_MODE encrypts with the private key.
            Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
            cipher.init(opMode, pk);
            return cipher;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String encrypt(String clearText, String cipherPrivateKey) {
        Cipher cipher = createCipher(Cipher.ENCRYPT_MODE, cipherPrivateKey);
        try {
            byte[] encryptedBytes = encryptChunked(clearText, cipher);
            String encrypted = EncodeUtils.base64Encode2String(encryptedBytes);
            return encrypted;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Removes the two-character sequences backslash-r and backslash-n as well as real carriage
     * returns and line feeds, then trims and drops every space. A key pasted with escaped or real
     * line breaks therefore still decodes.
     */
    public static String stripWhitespace(String text) {
        if (text == null) {
            return null;
        }
        return text.replace("\\r", "").replace("\\n", "").replace("\r", "").replace("\n", "")
                .trim().replace(" ", "");
    }

    public static String sign(String content, PrivateKey priKey) throws Exception {
        // The key is re-encoded and regenerated through the default RSA KeyFactory, so signing
        // uses a key from that provider whatever provider made priKey.
        byte[] dataBytes = priKey.getEncoded();
        PKCS8EncodedKeySpec signKeySpec = new PKCS8EncodedKeySpec(dataBytes);
        KeyFactory signKeyFactory = KeyFactory.getInstance("RSA");
        PrivateKey signPrivateKey = signKeyFactory.generatePrivate(signKeySpec);
        // Signs the content bytes in the platform default charset; the signature comes back
        // Base64-encoded.
        Signature signet = Signature.getInstance("MD5withRSA");
        signet.initSign(signPrivateKey);
        signet.update(content.getBytes()); // 更新待签名数据
        byte[] signed = signet.sign();

        return EncodeUtils.base64Encode2String(signed);
    }

    /**
     * Only values count: every non-empty value except the one under "apiSign", plus the stored
     * user's us value when present. They are sorted ascending and joined from last to first, so
     * the values "b", "a", "c" give "cba" before hashing. Because of the sort, HashMap order does
     * not matter, and duplicate values each appear. A null or empty map leaves only the user
     * value.
     */
    public static String buildSignature(HashMap<String, String> bodyMap) {
        List<String> params = new ArrayList<>();

        if (bodyMap != null && !bodyMap.isEmpty()) {
            for (Map.Entry<String, String> entry : bodyMap.entrySet()) {
                String value = entry.getValue();
                String key = entry.getKey();

                if (!TextUtils.isEmpty(value) && !key.equals("apiSign")) {
                    params.add(value);
                }
            }
        }

        // The user record is read from the DAO again on each call.
        ChannelDao dao = new ChannelDao(AppUtils.getAppContext());
        UserInfoBean bean = dao.getUserInfo();
        if (bean != null && !TextUtils.isEmpty(bean.getUs())) {
            params.add(bean.getUs());
        }

        Collections.sort(params);

        StringBuffer stringBuffer = new StringBuffer();
        for (int i = params.size() - 1; i >= 0; i--) {
            stringBuffer.append(params.get(i));
        }

        return Md5Utils2.md5(stringBuffer.toString());
    }
}
