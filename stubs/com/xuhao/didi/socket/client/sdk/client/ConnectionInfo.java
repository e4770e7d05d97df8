/** Stand-in for OkSocket (com.xuhao.didi): where to connect. */
package com.xuhao.didi.socket.client.sdk.client;

public class ConnectionInfo {
}
