/*
 * Feeds bytes through update into three int state words: a CRC-32 table step mixes the first and
 * third words, and a multiply-add step mixes the second. next derives an output byte from the
 * third word only and leaves the state unchanged.
 */
package unnamed;

public final class CrcRandom {
    // CRC-32 lookup table for the reflected polynomial 0xEDB88320
    public static final int[] CRC_TABLE = new int[256];
    public final int[] state = new int[3];

    static {
        for (int i = 0; i < 256; ++i) {
            int crc = i;
            for (int j = 0; j < 8; ++j) {
                if ((crc & 0b00000001) == 1) {
                    crc = (crc >>> 1) ^ 0xEDB88320;
                } else {
                    crc = crc >>> 1;
                }
            }
            CRC_TABLE[i] = crc;
        }
    }

    public final void update(byte plain) {
        state[0] = state[0] >>> 8 ^ CRC_TABLE[(state[0] ^ plain) & 0xFF];
        state[1] = state[1] + (state[0] & 0xFF);
        // Int overflow wraps modulo 2^32 here.
        state[1] = state[1] * 134775813 + 1;
        state[2] = state[2] >>> 8 ^ CRC_TABLE[(state[2] ^ (state[1] >> 24)) & 0xFF];
    }

    public final byte next() {
        int temp = state[2] | 2;
        return (byte) ((temp * (temp ^ 1)) >>> 8);
    }
}
