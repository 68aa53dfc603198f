// Stand-in for the restaurant's POS service (port 7001) and the cloud version and log service,
// which cannot be had here. It holds the menu data file it is given: devices with their items and
// badge images, the latest app and the media folder beside the file; it registers devices, answers
// the item list with an itemMd5 computed from the items, serves media and the APK, answers the
// version check, stores uploaded log archives, answers "ping" with "pong" on both sockets and
// pushes to them when an admin request changes the menu.
package com.pelribex.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

public class MenuServer extends NanoWSD {

    static final String POS = "/cy7/canyin/ordererreceive/tvdevices/";
    static final String ARCHIVE_SOCKET = "/cy7/websocket/onlinearchive";
    static final String ITEM_SOCKET = "/cy7/websocket/tvdevicewebsocketserver";

    private final Gson gson = new Gson();
    private final JsonObject menu;
    private final File mediaDir;
    private final File uploadDir;
    private final List<Socket> sockets = new CopyOnWriteArrayList<>();
    private final Map<String, Integer> pings = new ConcurrentHashMap<>();
    private final Map<String, Integer> requests = new ConcurrentHashMap<>();

    public MenuServer(int port, File menuFile, File uploadDir) throws IOException {
        super("127.0.0.1", port);
        this.menu = JsonParser.parseString(Files.readString(menuFile.toPath())).getAsJsonObject();
        this.mediaDir = new File(menuFile.getAbsoluteFile().getParentFile(), "media");
        this.uploadDir = uploadDir;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: MenuServer <menu.json> [port] [upload dir]");
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 7001;
        File uploads = new File(args.length > 2 ? args[2] : "uploads");
        MenuServer server = new MenuServer(port, new File(args[0]), uploads);
        server.start(0, false);
        System.out.println("stand-in server on http://127.0.0.1:" + port);
    }

    /** How many "ping" frames came in on the sockets of a path. */
    public int pings(String path) {
        return pings.getOrDefault(path, 0);
    }

    /** How many requests came in for a path. */
    public int requests(String uri) {
        return requests.getOrDefault(uri, 0);
    }

    /** Uploaded log archives, in the order they came. */
    public File[] uploads() {
        File[] files = uploadDir.listFiles((dir, name) -> name.endsWith(".zip"));
        return files == null ? new File[0] : files;
    }

    @Override
    protected Response serveHttp(IHTTPSession session) {
        String uri = session.getUri();
        requests.merge(uri, 1, Integer::sum);
        try {
            if (uri.startsWith("/media/")) {
                return file(new File(mediaDir, uri.substring("/media/".length())), "application/octet-stream");
            }
            if (uri.startsWith("/apk/")) {
                return file(new File(mediaDir, uri.substring("/apk/".length())), "application/vnd.android.package-archive");
            }
            if (session.getMethod() != Method.POST) {
                return json(Response.Status.NOT_FOUND, refusal("result", "没有该接口"));
            }
            Map<String, String> files = new HashMap<>();
            session.parseBody(files);
            if (uri.endsWith("/feedback/uploadLog")) {
                return upload(session, files);
            }
            JsonObject body;
            try {
                body = JsonParser.parseString(files.getOrDefault("postData", "")).getAsJsonObject();
            } catch (RuntimeException e) {
                return json(Response.Status.BAD_REQUEST, refusal(uri.startsWith(POS) ? "result" : "code", "请求格式错误"));
            }
            String base = "http://" + session.getHeaders().get("host");
            switch (uri) {
                case POS + "regdev":
                    return pos(body, device -> {
                        JsonObject data = new JsonObject();
                        data.addProperty("cyVersion", menu.get("cyVersion").getAsString());
                        return data;
                    });
                case POS + "itemlist":
                    return pos(body, device -> {
                        JsonArray items = withBase(device.getAsJsonArray("items"), base).getAsJsonArray();
                        JsonObject data = new JsonObject();
                        data.addProperty("itemMd5", md5(gson.toJson(items)));
                        data.add("itemList", items);
                        return data;
                    });
                case POS + "zxjimg":
                    return pos(body, device -> withBase(device.getAsJsonObject("badges"), base).getAsJsonObject());
                case "/fast/sysapi/system/version/checkCy7AppVersion":
                    return versions(base);
                case "/admin/price":
                case "/admin/limit":
                case "/admin/sellout":
                case "/admin/items":
                    return admin(uri.substring("/admin/".length()), body);
                default:
                    return json(Response.Status.NOT_FOUND, refusal("result", "没有该接口"));
            }
        } catch (IOException | ResponseException e) {
            return json(Response.Status.INTERNAL_ERROR, refusal("result", e.getMessage()));
        }
    }

    private interface DeviceAnswer {
        JsonElement answer(JsonObject device);
    }

    /** A POS answer for the device named by devCode; an unknown number is refused. */
    private Response pos(JsonObject body, DeviceAnswer answer) {
        JsonObject device = device(body);
        if (device == null) {
            return json(Response.Status.OK, refusal("result", "设备编号不存在"));
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("result", 1);
        resp.addProperty("msg", "");
        resp.add("data", answer.answer(device));
        return json(Response.Status.OK, resp);
    }

    private JsonObject device(JsonObject body) {
        JsonElement code = body.get("devCode");
        if (code == null || code.isJsonNull()) {
            return null;
        }
        JsonObject devices = menu.getAsJsonObject("devices");
        return devices.has(code.getAsString()) ? devices.getAsJsonObject(code.getAsString()) : null;
    }

    private Response versions(String base) {
        JsonArray list = new JsonArray();
        JsonObject app = menu.getAsJsonObject("latestApp");
        if (app != null) {
            JsonObject entry = app.deepCopy();
            entry.addProperty("downloadUrl", base + "/apk/" + app.get("file").getAsString());
            entry.addProperty("appType", "tvMenu");
            list.add(entry);
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("code", 0);
        resp.add("data", list);
        return json(Response.Status.OK, resp);
    }

    private Response upload(IHTTPSession session, Map<String, String> files) throws IOException {
        String zip = files.get("file");
        String deviceId = session.getParms().get("deviceId");
        if (zip == null || deviceId == null || deviceId.isEmpty()) {
            return json(Response.Status.BAD_REQUEST, refusal("code", "缺少日志文件或设备信息"));
        }
        uploadDir.mkdirs();
        String name = deviceId + "-" + System.currentTimeMillis();
        Files.copy(new File(zip).toPath(), new File(uploadDir, name + ".zip").toPath(), StandardCopyOption.REPLACE_EXISTING);
        Files.writeString(new File(uploadDir, name + ".json").toPath(), gson.toJson(session.getParms()));
        JsonObject resp = new JsonObject();
        resp.addProperty("code", 0);
        return json(Response.Status.OK, resp);
    }

    /**
     * Changes the menu of a device and pushes the change: price {devCode, id, price} (a null price
     * ends the time price), limit {devCode, id, quantity} (0 ends the limit), sellout {devCode,
     * id, soldOut}, items {devCode, items}.
     */
    private synchronized Response admin(String what, JsonObject body) {
        JsonObject device = device(body);
        if (device == null) {
            return json(Response.Status.OK, refusal("result", "设备编号不存在"));
        }
        String devCode = body.get("devCode").getAsString();
        if (what.equals("items")) {
            device.add("items", body.getAsJsonArray("items"));
            JsonObject push = new JsonObject();
            push.addProperty("method", "itemList");
            push.add("data", body.getAsJsonArray("items"));
            pushTo(ITEM_SOCKET, devCode, push);
        } else {
            JsonObject item = item(device, body.get("id").getAsLong());
            if (item == null) {
                return json(Response.Status.OK, refusal("result", "没有该品项"));
            }
            pushTo(ARCHIVE_SOCKET, null, change(what, device, item, body));
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("result", 1);
        return json(Response.Status.OK, resp);
    }

    private JsonObject change(String what, JsonObject device, JsonObject item, JsonObject body) {
        JsonObject push = new JsonObject();
        JsonObject data = new JsonObject();
        if (what.equals("price")) {
            push.addProperty("method", "timePrice");
            JsonObject deleted = new JsonObject();
            if (body.get("price") == null || body.get("price").isJsonNull()) {
                item.addProperty("isItemTimePrice", false);
                deleted.addProperty(key(item), item.get("stdPrice").getAsDouble());
            } else {
                item.addProperty("isItemTimePrice", true);
                item.addProperty("timePrice", body.get("price").getAsDouble());
            }
            JsonObject modified = new JsonObject();
            for (JsonElement e : device.getAsJsonArray("items")) {
                JsonObject other = e.getAsJsonObject();
                if (other.has("isItemTimePrice") && other.get("isItemTimePrice").getAsBoolean()) {
                    modified.addProperty(key(other), other.get("timePrice").getAsDouble());
                }
            }
            data.add("deleteItemList", deleted);
            data.add("modifyItemList", modified);
            push.add("data", data);
        } else if (what.equals("limit")) {
            push.addProperty("method", "itemLimit");
            item.addProperty("limitQuantity", body.get("quantity").getAsDouble());
            for (JsonElement e : device.getAsJsonArray("items")) {
                JsonObject other = e.getAsJsonObject();
                if (other.has("limitQuantity") && other.get("limitQuantity").getAsDouble() > 0) {
                    JsonObject limit = new JsonObject();
                    limit.addProperty("itemId", other.get("id").getAsString());
                    limit.addProperty("sizeId", "-1");
                    limit.addProperty("restQuantity", other.get("limitQuantity").getAsDouble());
                    data.add(key(other), limit);
                }
            }
            push.add("data", data);
        } else {
            push.addProperty("method", "itemSellout");
            item.addProperty("selloutFlg", body.get("soldOut").getAsBoolean() ? 1 : 0);
            for (JsonElement e : device.getAsJsonArray("items")) {
                JsonObject other = e.getAsJsonObject();
                if (other.has("selloutFlg") && other.get("selloutFlg").getAsInt() == 1) {
                    data.addProperty(key(other), other.get("id").getAsString());
                }
            }
            push.add("data", data);
        }
        return push;
    }

    private static String key(JsonObject item) {
        return item.get("id").getAsString() + "_-1";
    }

    private static JsonObject item(JsonObject device, long id) {
        for (JsonElement e : device.getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private void pushTo(String path, String devCode, JsonObject push) {
        String text = gson.toJson(push);
        for (Socket socket : sockets) {
            if (socket.path.equals(path) && (devCode == null || devCode.equals(socket.devCode))) {
                try {
                    socket.send(text);
                } catch (IOException e) {
                    sockets.remove(socket);
                }
            }
        }
    }

    /** Replaces "{base}" in the URLs of the data file with the address the app reached. */
    private JsonElement withBase(JsonElement element, String base) {
        return JsonParser.parseString(gson.toJson(element).replace("{base}", base));
    }

    private static JsonObject refusal(String field, String msg) {
        JsonObject resp = new JsonObject();
        resp.addProperty(field, field.equals("code") ? 1 : 0);
        resp.addProperty("msg", msg);
        return resp;
    }

    private static Response json(Response.Status status, JsonObject body) {
        return NanoHTTPD.newFixedLengthResponse(status, "application/json; charset=utf-8", body.toString());
    }

    private static Response file(File file, String mime) throws IOException {
        if (!file.isFile()) {
            return NanoHTTPD.newFixedLengthResponse(Response.Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "not found");
        }
        return NanoHTTPD.newFixedLengthResponse(Response.Status.OK, mime, new FileInputStream(file), file.length());
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected WebSocket openWebSocket(IHTTPSession session) {
        return new Socket(session);
    }

    /** A connected app socket: "ping" is answered with "pong". */
    private class Socket extends WebSocket {
        final String path;
        final String devCode;

        Socket(IHTTPSession session) {
            super(session);
            this.path = session.getUri();
            this.devCode = session.getParms().get("devCode");
        }

        @Override
        protected void onOpen() {
            sockets.add(this);
        }

        @Override
        protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
            sockets.remove(this);
        }

        @Override
        protected void onMessage(WebSocketFrame frame) {
            if ("ping".equals(frame.getTextPayload())) {
                pings.merge(path, 1, Integer::sum);
                try {
                    send("pong");
                } catch (IOException e) {
                    sockets.remove(this);
                }
            }
        }

        @Override
        protected void onPong(WebSocketFrame frame) {
        }

        @Override
        protected void onException(IOException e) {
            sockets.remove(this);
        }
    }
}
