package com.selnera.core;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class ByteScrambler {

    static byte[] scramble(byte[] input) {
        // Create result bytes
        byte[] output = new byte[input.length];

        // Fill result bytes with input
        System.arraycopy(input, 0, output, 0, input.length);

        // Pseudo-randomize using date
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("ddyyyyMM");
        String stringDate = dateFormat.format(calendar.getTime());

        // Truncate date to 2 digits
        stringDate = stringDate.substring(2, 4);

        // Parse date as byte
        byte seed = Byte.parseByte(stringDate);

        // Cascade nibbles
        long cascaded = (byte) (~seed >> 4 & 0xf | (seed << 4 | seed));

        // Cascade left
        long longSeed = cascaded << 57 | (cascaded << 10 | cascaded | cascaded << 25 | cascaded << 31 | cascaded << 48);

        // Pseudo-randoms as long
        long[] randoms = new long[input.length * 30];

        // Make LCG instance
        LcgRandom lcg = new LcgRandom(longSeed);

        // Generate randoms, filled from the end
        for (int i = randoms.length - 1; i >= 0; i--) {
            randoms[i] = lcg.next();
        }

        // Mix and swap bytes
        for (int i = 0; i < input.length * 10; i++) {
            long r = randoms[i * 3 + 2] % input.length;
            int s = (int) r;
            r = randoms[i * 3 + 1] % input.length;
            int t = (int) r;
            r = randoms[i * 3] % input.length & 0xFF;
            output[s] = (byte) (r ^ output[s]);
            output[s] = (byte) (output[s] ^ output[t]);
            output[t] = (byte) (output[t] ^ output[s]);
            output[s] = (byte) (output[s] ^ output[t]);
        }

        // Return scrambled input
        return output;
    }
}
