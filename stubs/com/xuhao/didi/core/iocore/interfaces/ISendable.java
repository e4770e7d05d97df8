/** Stand-in for OkSocket (com.xuhao.didi): a packet that can be written. */
package com.xuhao.didi.core.iocore.interfaces;

public interface ISendable {
    byte[] parse();
}
