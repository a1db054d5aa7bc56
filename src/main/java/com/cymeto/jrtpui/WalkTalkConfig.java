/*
 * Produces the session number and the 15-byte talk-back request frame that carries it.
 */
package com.cymeto.jrtpui;

import java.security.SecureRandom;

public class WalkTalkConfig {

    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    public static long randomNumber() {
        // nextInt(900000000) yields 0 to 899999999, so every result has nine digits. Each one is
        // below 2^32 and fits the frame's four bytes.
        return 100000000L + SECURE_RANDOM.nextInt(900000000);
    }


    /**
     * Length = 15
     */
    public static byte[] getRequestCommand(long random) {


        // Bytes 6–9 hold the low 32 bits of random, most significant first; for example,
        // 0x075BCD15 is written 07 5B CD 15.
        byte[] temp = new byte[]{(byte) 0xA5, (byte) 0xA5, (byte) 0xA5,
                (byte) 0X00, // 包头

                (byte) 0X0F, // 指令和数据长度

                (byte) 0XB1, // 请求对讲指令

                (byte) ((random) >> 24 & 0xff),
                (byte) ((random) >> 16 & 0xff),
                (byte) ((random) >> 8 & 0xff),
                (byte) ((random) & 0xff),

                (byte) 0X01,
                (byte) 0X00,

                (byte) 0xA5, (byte) 0xA5, (byte) 0xA5, // 结束标记
        };
        return temp;
    }
}
