/*
 * Converts between bytes and Base64 text in the standard alphabet with '=' padding, and rewrites
 * files in place between the two forms. encode packs each three input bytes into a 24-bit int and
 * emits four alphabet characters. decode makes two passes: the first counts characters found in
 * decodeTable to size the output, the second shifts six bits per character into an accumulator and
 * emits each complete byte. decodeFile and encodeFile read the whole file into memory, convert it,
 * then overwrite the same file.
 */
package app.util;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class Base64Codec {
    /**
     * Indices 0 to 63 are the alphabet in value order; index 64 is the '=' pad that encode writes
     * for missing bytes.
     */
    public static char[] base64Chars = new char[]{
        'A','B','C','D','E','F','G','H','I','J','K','L','M','N','O','P',
        'Q','R','S','T','U','V','W','X','Y','Z','a','b','c','d','e','f',
        'g','h','i','j','k','l','m','n','o','p','q','r','s','t','u','v',
        'w','x','y','z','0','1','2','3','4','5','6','7','8','9','+','/',
        '='
    };

    /**
     * Maps a character code below 256 to its six-bit value, or -1 for anything outside the
     * alphabet, including '=' and whitespace, which decode therefore skips.
     */
    public static byte[] decodeTable = new byte[256];

    static {
        for (int i = 0; i < 256; i++) {
            decodeTable[i] = -1;
        }
        for (int i = 'A'; i <= 'Z'; i++) {
            decodeTable[i] = (byte) (i - 'A');
        }
        for (int i = 'a'; i <= 'z'; i++) {
            decodeTable[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '0'; i <= '9'; i++) {
            decodeTable[i] = (byte) (i - '0' + 52);
        }
        decodeTable['+'] = (byte) 62;
        decodeTable['/'] = (byte) 63;
    }

    /**
     * Reads the whole file in 16 KB chunks; errors while closing are printed and swallowed, but
     * read errors propagate as IOException.
     */
    public static byte[] readBytes(File inFile) throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        FileInputStream fis = null;
        BufferedInputStream bis = null;
        try {
            fis = new FileInputStream(inFile);
            bis = new BufferedInputStream(fis);
            int num;

            byte buf[] = new byte[16384]; // 16K

            while ((num = bis.read(buf)) != -1) {
                if (num > 0) {
                    stream.write(buf, 0, num);
                }
            }

            return stream.toByteArray();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (bis != null) {
                    bis.close();
                }
                stream.close();
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }


    /**
     * Same pattern as readBytes, but goes through FileReader, so the characters depend on the
     * platform default charset.
     */
    public static char[] readChars(File inFile) throws IOException {
        CharArrayWriter character = new CharArrayWriter();
        FileReader fr = null;
        BufferedReader br = null;

        try {
            fr = new FileReader(inFile);
            br = new BufferedReader(fr);
            int num;
            char buf[] = new char[16384]; // 16K

            while ((num = br.read(buf)) != -1) {
                if (num > 0) {
                    character.write(buf, 0, num);
                }
            }
            return character.toCharArray();
        } finally {
            try {
                character.close();
                if (br != null) {
                    br.close();
                }
                if (fr != null) {
                    fr.close();
                }
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }

    /**
     * Creates or truncates opFile and writes all of data; unlike the readers, a failure while
     * closing is printed and rethrown.
     */
    public static void writeBytes(File opFile, byte[] data) throws IOException {
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            fos = new FileOutputStream(opFile);
            bos = new BufferedOutputStream(fos);
            bos.write(data);
        } finally {
            try {
                // The buffered stream is closed first so its pending bytes are flushed into fos
                // before fos closes.
                if (bos != null) {
                    bos.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                System.out.println(e);
                throw e;
            }
        }
    }

    public static void writeChars(File opFile, char[] data) throws IOException {
        FileWriter fr = null;
        BufferedWriter br = null;
        try {
            fr = new FileWriter(opFile);
            br = new BufferedWriter(fr);
            br.write(data);
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
                if (fr != null) {
                    fr.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
        }
    }

    /**
     * Characters outside decodeTable, or above 255, are ignored wherever they appear, so padding,
     * line breaks and spaces do not change the output.
     */
    static public byte[] decode(char[] data) {
        int validCount = data.length;
        for (int charCount = 0; charCount < data.length; charCount++) {
            char ch = data[charCount];
            if ((ch > 255) || (decodeTable[ch] < 0)) {
                --validCount;
            }
        }
        // Each group of four valid characters gives three bytes; a remainder of three adds two
        // bytes, a remainder of two adds one, and a lone leftover character (six bits) adds none.
        // Example: "TWE=" has three valid characters, so numBytes is 2.
        int numTriples = validCount / 4;
        int modVal = validCount % 4;
        int numBytes = (numTriples * 3);
        if (modVal == 3) {
            numBytes += 2;
        }
        if (modVal == 2) {
            numBytes++;
        }
        byte[] decoded = new byte[numBytes];
        int buffer = 0;
        int bufferCnt = 0;
        int outCnt = 0;
        for (int charCount = 0; charCount < data.length; charCount++) {
            char ch = data[charCount];
            byte decodeVal = (ch > 0xff) ? -1 : decodeTable[ch];
            if (decodeVal >= 0) {
                // Each valid character appends six bits; once eight or more are pending, the top
                // eight form the next byte and bufferCnt keeps the leftover count, always below 8.
                buffer = (buffer << 6) | decodeVal;
                bufferCnt += 6;
                if (bufferCnt >= 8) {
                    bufferCnt -= 8;
                    decoded[outCnt++] =
                    (byte) ((buffer >> bufferCnt) & 0xff);
                }
            }
        }
        // Both passes use the same validity test, so a mismatch here is raised as an Error, not an
        // exception.
        if (outCnt != numBytes) {
            throw new Error("Miscalculated data length (wrote " + outCnt +
                            " instead of " + numBytes + ")");
        }
        return decoded;
    }

    /**
     * Returns null for null or empty input; the decoded bytes become a String in the platform
     * default charset.
     */
    static public String decodeString(String data) {
        if (!TextUtils.isEmpty(data)) {
            return new String(decode(data.toCharArray()));
        }
        return null;
    }

    /**
     * The file is fully read and decoded before writeBytes truncates it, so an Error from decode
     * leaves the file untouched.
     */
    static public void decodeFile(File infile) throws IOException {
        if (!infile.exists()) {
            // A missing file is reported to the caller as FileNotFoundException.
            throw new FileNotFoundException(infile.getPath());
        } else {
            byte[] decode = decode(readChars(infile));
            writeBytes(infile, decode);
        }
    }

    /**
     * One four-character group per started three bytes: groups = (n + 2) / 3, so 1 byte gives 4
     * chars and 4 bytes give 8; an empty array gives an empty result.
     */
    static public char[] encode(byte[] data) {
        int groups = (data.length + 2) / 3;
        char[] encoded = new char[groups * 4];
        char[] groupBuffer = new char[4];
        int dataRead = 0;
        int dataWritten = 0;
        for (int i = 0; i < groups; i++) {
            // Masking with 0xff stops negative bytes from sign-extending; after both shifts the
            // first byte sits in bits 16 to 23.
            int triple = data[dataRead++] & 0xff;
            triple <<= 8;
            boolean tripleTwo = false;
            if (dataRead < data.length) {
                triple |= (data[dataRead++] & 0xff);
                tripleTwo = true;
            }
            triple <<= 8;
            boolean tripleThree = false;
            if (dataRead < data.length) {
                triple |= (data[dataRead++] & 0xff);
                tripleThree = true;
            }
            // Characters come from the low end: bits 0-5, then 6-11, 12-17 and 18-23. Example: the
            // single byte 0x4D gives triple 0x4D0000, so 'T' (19), 'Q' (16) and two pads: "TQ==".
            groupBuffer[3] = (tripleThree) ? base64Chars[triple & 0x3f] :
                             base64Chars[64];
            triple >>= 6;
            groupBuffer[2] = (tripleTwo) ? base64Chars[triple & 0x3f] :
                             base64Chars[64];
            triple >>= 6;
            groupBuffer[1] = base64Chars[triple & 0x3f];
            triple >>= 6;
            groupBuffer[0] = base64Chars[triple & 0x3f];
            for (int i1 = 0; i1 < 4; i1++) {
                encoded[dataWritten++] = groupBuffer[i1];
            }
        }
        return encoded;
    }

    /**
     * Uses the platform default charset for the bytes, as decodeString does for the reverse.
     */
    static public String encodeString(String str) {
        return new String(encode(str.getBytes()));
    }

    /**
     * Replaces the file's bytes with their Base64 text. A missing file throws FileNotFoundException, and the
     * input is read before the file is truncated.
     */
    static public void encodeFile(File infile) throws IOException {
        if (!infile.exists()) {
            throw new FileNotFoundException(infile.getPath());
        } else {
            char[] encode = encode(readBytes(infile));
            writeChars(infile, encode);
        }
    }

}
