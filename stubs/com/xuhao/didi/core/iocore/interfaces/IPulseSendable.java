/** Stand-in for OkSocket (com.xuhao.didi): the heartbeat packet. */
package com.xuhao.didi.core.iocore.interfaces;

public interface IPulseSendable extends ISendable {
}
