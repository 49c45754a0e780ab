package org.velviria.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One-way password digest: SHA-256 of the UTF-8 bytes as 64 lower-case hex digits. Only the digest
 * is stored and compared.
 */
public class PasswordCrypt {

    public static String digest(String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] hash = md.digest(password.getBytes("UTF-8"));
            StringBuffer result = new StringBuffer();
            for (int i = 0; i < hash.length; i++) {
                result.append(Integer.toHexString((hash[i] & 0xff) | 0x100).substring(1));
            }
            return result.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e.toString());
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e.toString());
        }
    }
}
