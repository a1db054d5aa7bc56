/*
 * Receives what the native session delivers, either bytes or chars, each with its length.
 */
package com.cymeto.jrtplib;

public interface WallTalkCallBack {
    void receiverData(byte[] bytes,int length);

    void receiverCharData(char[] bytes, int length);
}
