/*
 * Encrypts a string with an RSA public key given as Base64 X.509 text. The key is decoded and
 * parsed, the string's bytes are encrypted chunk by chunk with PKCS#1 padding, and the ciphertext
 * chunks are joined and returned Base64-encoded.
 */
package com.vellaro.tms.driver.utils;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {
    private static final String KEY_ALGORITHM = "RSA";
    /**
     * PKCS#1 v1.5 padding takes 11 bytes, so 117 is the plaintext limit of a 1024-bit (128-byte)
     * key.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;
	
	/** 
    * 公钥加密
    */
	public static String encryptByPublicKey(String data, String key) throws Exception {

	    byte[] keyBytes = Base64.decode(key);

	    byte[] datas = data.getBytes();  // 待加密内容

	    X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);

	    KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);

	    PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);

	    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

	    cipher.init(Cipher.ENCRYPT_MODE,  publicKey);
		int inputLen = datas.length;  // 待加密内容长度
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int offSet = 0;
		byte[] cache;
		int i = 0;

		// 对数据分段加密
		while (inputLen - offSet > 0) {
			if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
				// Each doFinal encrypts one chunk on its own. For example, 250 bytes give chunks
				// of 117, 117 and 16, which a 1024-bit key turns into three 128-byte blocks, 384
				// bytes in all. Empty input skips the loop and encodes an empty array.
				cache = cipher.doFinal(datas, offSet, MAX_ENCRYPT_BLOCK);
			} else {
				cache = cipher.doFinal(datas, offSet, inputLen - offSet);
			}
			out.write(cache, 0, cache.length);
			i++;
			offSet = i * MAX_ENCRYPT_BLOCK;
		}
		byte[] encryptedData = out.toByteArray();
		out.close();

		return Base64.encode(encryptedData);

	}
}
