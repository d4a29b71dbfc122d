package app.advert;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * Signs request text with the app's RSA private key (SHA256withRSA, Base64 result), for the task
 * reports whose server checks who sent them.
 */
public class RsaSigner {

    private PrivateKey privateKey;

    /**
     * Takes a Base64 PKCS#8 key. A key that can't be read leaves the signer without one, and
     * sign then fails.
     */
    public void loadPrivateKey(String base64Key) {
        try {
            byte[] encoded = Base64.decode(base64Key.replaceAll("\\s", ""), Base64.DEFAULT);
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(encoded));
        } catch (Exception e) {
            privateKey = null;
        }
    }

    public String sign(String data) throws Exception {
        if (privateKey == null) {
            throw new IllegalStateException("no private key loaded");
        }
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(privateKey);
        signature.update(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }
}
