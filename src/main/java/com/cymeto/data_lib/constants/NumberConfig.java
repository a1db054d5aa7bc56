/*
 * Shared integer constants, including two spans in milliseconds.
 */
package com.cymeto.data_lib.constants;

public class NumberConfig {
    public static final int NUMBER_1 = 1;
    public static final int NUMBER_2 = 2;
    public static final int NUMBER_3 = 3;
    public static final int NUMBER_4 = 4;
    public static final int NUMBER_5 = 5;
    public static final int NUMBER_6 = 6;
    public static final int NUMBER_7 = 7;
    public static final int NUMBER_8 = 8;
    public static final int NUMBER_9 = 9;
    public static final int NUMBER_10 = 10;
    public static final int NUMBER_12 = 12;
    public static final int NUMBER_15 = 15;
    public static final int NUMBER_60 = 60;
    public static final int NUMBER_100 = 100;
    public static final int NUMBER_1000 = 1000;
    public static final int NUMBER_10000 = 10000;


    /**
     * 7 × 86,400,000 ms per day = 604,800,000, which still fits in an int.
     */
    public static final int SEVENT_DAY = 604800000;
    /**
     * 30 × 86,400,000 = 2,592,000,000 ms exceeds Integer.MAX_VALUE, hence the long type and L
     * suffix.
     */
    public static final long ONE_OMNTH = 2592000000L;
}
