// Stand-in for RxWebSocket's WebSocketInfo (com.dhh.websocket, not served by the registry): one
// event of a socket, its opening, a text frame or a reconnect attempt.
package com.dhh.websocket;

import okhttp3.WebSocket;

public class WebSocketInfo {
    private final WebSocket webSocket;
    private final String string;
    private final boolean onOpen;
    private final boolean onReconnect;

    WebSocketInfo(WebSocket webSocket, String string, boolean onOpen, boolean onReconnect) {
        this.webSocket = webSocket;
        this.string = string;
        this.onOpen = onOpen;
        this.onReconnect = onReconnect;
    }

    public WebSocket getWebSocket() {
        return webSocket;
    }

    public String getString() {
        return string;
    }

    public boolean isOnOpen() {
        return onOpen;
    }

    public boolean isOnReconnect() {
        return onReconnect;
    }
}
