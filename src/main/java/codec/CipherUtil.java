package codec;

import java.io.IOException;
import java.util.Arrays;
import java.util.Base64;

/**
 * Base64 of the AES cipher texts the app sends and reads: standard alphabet with padding, on one
 * line. decode also takes text broken into lines.
 */
public final class CipherUtil {

    private CipherUtil() {
    }

    /** Base64 of the first len bytes of data. */
    public static String encode(byte[] data, int len) throws IOException {
        return Base64.getEncoder().encodeToString(Arrays.copyOf(data, len));
    }

    public static String encodeBase64(byte[] data, int len) throws IOException {
        return encode(data, len);
    }

    public static byte[] decode(String text) {
        return Base64.getMimeDecoder().decode(text);
    }
}
