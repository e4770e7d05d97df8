/*
 * Byte codes carried in the first header byte of every socket packet. The data classes write the
 * request codes, and SocketUtil acts on received codes 7, 100 and 1.
 */
package com.jm.fyy.utils.socket;

public interface Type {
    byte START_REQ = 0;
    byte START_RESP = 1;
    byte BEGIN_REQ = 2;
    byte BEGIN_RESP = 3;
    byte STOP_REQ = 4;
    byte STOP_RESP = 5;
    byte VIDEO_RESP = 6;
    byte PLEASE_LOGIN = 7;
    byte AMOUNT_REQ = 8;
    byte AMOUNT_RESP = 9;
    byte CANCEL = 10;
    byte AGREE_VIDEO_RESP = 11;
    byte GIFT_RESP = 12;
    byte CAMERA_REQ = 13;
    byte CAMERA_RESP = 14;
    byte CAMERA_NOTIC_RESP = 15;
    byte VIDEO_CHAT_MSG = 16;


    /**
     * PulseData sends 99 on each pulse; SocketUtil recognises 100 as the server's reply.
     */
    byte HEART_BEAT_REQ = 99;       //客户端心跳请求
    byte HEART_BEAT_RESP = 100;     //服务端心跳响应
}
