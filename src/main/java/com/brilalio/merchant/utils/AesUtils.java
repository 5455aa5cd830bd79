/*
 * Encrypts and decrypts with AES in ECB mode with PKCS5 padding, either on raw bytes or on strings
 * carried as Base64 text. The string methods call the byte methods. Every method catches its own
 * exceptions and returns null on failure, so callers must check for null. main encrypts a JSON
 * wallet-password object and decrypts it again as a round-trip check.
 */
package com.brilalio.merchant.utils;

import com.brilalio.merchant.bean.order.WalletPassword;
import com.google.gson.Gson;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * <p>
 * 采用 AES 对称加密算法
 */
public class AesUtils {
    /**
     * Used whenever the supplied key is empty; any key's UTF-8 bytes must be 16, 24 or 32 long, or
     * cipher init throws and the method returns null.
     */
    public static final String DEFAULT_AES_KEY = "YOUR_AES_KEY_16B";

    public static void main(String[] args) throws Exception {
        WalletPassword walletPassword = new WalletPassword();
        walletPassword.setPassword(MD5Util.getMd5("123456"));
        walletPassword.setTimestamp(System.currentTimeMillis() + "");

        Gson gson = new Gson();

        System.out.println("对象：" + gson.toJson(walletPassword));

        String encryptStr = encryptToString(gson.toJson(walletPassword), DEFAULT_AES_KEY);

        System.out.println("加密后的字符：" + encryptStr);

        String decryptStr = decryptToString(encryptStr, DEFAULT_AES_KEY);

        System.out.println("解密出的字符：" + decryptStr);
    }

    /**
     * 加密
     *
     * @param targetBytes  目标字节
     * @return 加密后的字节
     */
    public static byte[] encrypt(byte[] targetBytes, String aesKey) {
        byte[] result = null;
        try {
            SecretKeySpec keySpec = new SecretKeySpec(BaseUtil.isEmpty(aesKey) ? DEFAULT_AES_KEY.getBytes("utf-8") : aesKey.getBytes("utf-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");// 创建密码器
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);// 初始化
            // Padding rounds the output up to the next multiple of 16 bytes and always adds at
            // least one byte: 20 bytes give 32, and 16 bytes also give 32.
            result = cipher.doFinal(targetBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 加密
     *
     * @param targetString 目标字符串
     * @return 加密后的字符串
     */
    public static String encryptToString(String targetString, String aesKey) {
        String result = null;
        try {
            byte[] bytes = encrypt(targetString.getBytes("utf-8"), aesKey);
            result = Base64Util.encode(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 解密
     *
     * @param bytes 待解密字节
     * @return 解密后的字节
     */
    public static byte[] decrypt(byte[] bytes, String aesKey) {
        byte[] result = null;
        try {
            SecretKeySpec keySpec = new SecretKeySpec(BaseUtil.isEmpty(aesKey) ? DEFAULT_AES_KEY.getBytes("utf-8") : aesKey.getBytes("utf-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");// 创建密码器
            cipher.init(Cipher.DECRYPT_MODE, keySpec);// 初始化
            // A wrong key or damaged input makes doFinal throw, typically with a padding error, so
            // the method returns null.
            result = cipher.doFinal(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 解密
     *
     * @param targetString 目标字符串
     * @return 解密后的字符串
     */
    public static String decryptToString(String targetString, String aesKey) {
        String result = null;
        try {
            // If decrypt returns null, new String throws NullPointerException, which is caught, so
            // the result stays null; the bytes are read with the platform default charset.
            result = new String(decrypt(Base64Util.decode(targetString), aesKey));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
