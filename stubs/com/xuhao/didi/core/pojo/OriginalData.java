/** Stand-in for OkSocket (com.xuhao.didi): one packet read, header and body. */
package com.xuhao.didi.core.pojo;

public class OriginalData {

    private final byte[] headBytes, bodyBytes;

    public OriginalData(byte[] headBytes, byte[] bodyBytes) {
        this.headBytes = headBytes;
        this.bodyBytes = bodyBytes;
    }

    public byte[] getHeadBytes() {
        return headBytes;
    }

    public byte[] getBodyBytes() {
        return bodyBytes;
    }
}
