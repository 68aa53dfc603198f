// Stand-in for RxWebSocket (com.dhh.websocket, not served by the registry), on OkHttp's WebSocket:
// get() emits an open info, one info per text frame, and a reconnect info each time it retries a
// dropped connection at the configured interval; asyncSend() writes to the open socket of a URL.
package com.dhh.websocket;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class RxWebSocket {

    private static volatile Config config = new Config.Builder().build();
    private static final Map<String, WebSocket> sockets = new ConcurrentHashMap<>();

    public static void setConfig(Config newConfig) {
        config = newConfig;
    }

    public static Observable<WebSocketInfo> get(String url, long timeout, TimeUnit unit) {
        return Observable.create(emitter -> {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(timeout, unit)
                    .readTimeout(0, TimeUnit.MILLISECONDS)
                    .build();
            connect(client, url, emitter);
            emitter.setCancellable(() -> {
                WebSocket socket = sockets.remove(url);
                if (socket != null) {
                    socket.close(1000, null);
                }
                client.dispatcher().executorService().shutdown();
            });
        });
    }

    private static void connect(OkHttpClient client, String url, ObservableEmitter<WebSocketInfo> emitter) {
        if (emitter.isDisposed()) {
            return;
        }
        Request request = new Request.Builder().url(url).build();
        client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                sockets.put(url, webSocket);
                log("open " + url);
                emitter.onNext(new WebSocketInfo(webSocket, null, true, false));
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                log("text " + text);
                emitter.onNext(new WebSocketInfo(webSocket, text, false, false));
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                reconnect(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                log("failure " + t);
                reconnect(webSocket);
            }

            private void reconnect(WebSocket webSocket) {
                sockets.remove(url, webSocket);
                if (emitter.isDisposed()) {
                    return;
                }
                emitter.onNext(new WebSocketInfo(webSocket, null, false, true));
                try {
                    Thread.sleep(config.reconnectIntervalMillis);
                } catch (InterruptedException e) {
                    return;
                }
                connect(client, url, emitter);
            }
        });
    }

    public static void asyncSend(String url, String msg) {
        WebSocket socket = sockets.get(url);
        if (socket != null) {
            socket.send(msg);
        } else {
            log("no open socket for " + url);
        }
    }

    private static void log(String msg) {
        if (config.showLog) {
            Log.d("RxWebSocket", msg);
        }
    }
}
