package search;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Stand-in for the image search service, which can't be reached here. On 127.0.0.1 it answers
 * GET /resource/BaseSearchResource/get/?data={"options":{"query":Q,"bookmarks":[B]}} with the pins
 * of a folder (one image file a pin, named by the words a query matches) whose name holds Q, a
 * page at a time: no bookmark gives the first page, the page's NEXT the page after it, and the last
 * page answers "-end-". It serves each image at the URLs it hands out. Bad data: 400.
 */
public final class SearchServer {
    static final String SEARCH = "/resource/BaseSearchResource/get/";
    static final String END = "-end-";
    static final int PAGE = 8;
    private final File pins;
    private final ServerSocket socket;

    public SearchServer(File pins) throws IOException {
        this.pins = pins;
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "search-server");
        thread.setDaemon(true);
        thread.start();
    }

    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    public void stop() throws IOException {
        socket.close();
    }

    /** One request at a time; the request target is taken as it comes, braces and all. */
    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                String target = in.readLine().split(" ")[1];
                while (!in.readLine().isEmpty()) {
                    // the request's headers
                }
                int query = target.indexOf('?');
                String path = query < 0 ? target : target.substring(0, query);
                String status = "200 OK";
                byte[] body;
                try {
                    body = SEARCH.equals(path) ? search(target.substring(query + 1))
                            : Files.readAllBytes(new File(pins, path.substring(path.lastIndexOf('/') + 1)).toPath());
                } catch (IOException e) {
                    status = "404 Not Found";
                    body = new byte[0];
                } catch (RuntimeException e) {
                    status = "400 Bad Request";
                    body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
                }
                OutputStream out = client.getOutputStream();
                out.write(("HTTP/1.1 " + status + "\r\nContent-Length: " + body.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(body);
            } catch (Exception e) {
                // the server was stopped, or a client went away
            }
        }
    }

    private byte[] search(String query) {
        String data = null;
        for (String parameter : query.split("&")) {
            if (parameter.startsWith("data=")) {
                data = URLDecoder.decode(parameter.substring(5), StandardCharsets.UTF_8);
            }
        }
        JsonObject options = JsonParser.parseString(data).getAsJsonObject().getAsJsonObject("options");
        String words = options.get("query").getAsString().toLowerCase();
        JsonArray bookmarks = options.getAsJsonArray("bookmarks");
        String bookmark = bookmarks.size() == 0 ? "0" : bookmarks.get(0).getAsString();
        String[] names = pins.list((dir, name) -> name.toLowerCase().contains(words));
        Arrays.sort(names);
        int start = END.equals(bookmark) ? names.length : Integer.parseInt(bookmark);
        int end = Math.min(start + PAGE, names.length);
        JsonArray results = new JsonArray();
        for (int i = start; i < end; i++) {
            JsonObject images = object("orig", object("url", new JsonPrimitive(url() + "originals/" + names[i])));
            images.add("474x", object("url", new JsonPrimitive(url() + "474x/" + names[i])));
            results.add(object("images", images));
        }
        JsonArray next = new JsonArray();
        next.add(end < names.length ? String.valueOf(end) : END);
        JsonObject answer = object("resource", object("options", object("bookmarks", next)));
        answer.add("resource_response", object("data", object("results", results)));
        return answer.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static JsonObject object(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }
}
