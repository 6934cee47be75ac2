// Stand-in for the dictionary server (not reachable from here): serves only what the app calls,
// on 127.0.0.1. Start: java stubs/server/dictionaryserver/DictionaryServer.java PORT
package dictionaryserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GET /api/test/recommend?country=NAME answers {"wordIDs":[{"wordID":n},...]} from the country's
 * row in recommended.tsv (the "Unregistered" row for a country it does not know). POST
 * /api/test/result records the uploaded result: it is printed and kept in received().
 */
public class DictionaryServer {

    static final String DEFAULT_COUNTRY = "Unregistered";

    private final Map<String, List<String>> recommended = new LinkedHashMap<>();

    private final List<String> received = Collections.synchronizedList(new ArrayList<>());

    private final HttpServer server;

    public DictionaryServer(int port, Path data) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                List<String> fields = List.of(line.split("\t"));
                recommended.put(fields.get(0), fields.subList(1, fields.size()));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/test/recommend", this::recommend);
        server.createContext("/api/test/result", this::result);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        DictionaryServer server = new DictionaryServer(Integer.parseInt(args[0]), Path.of("stubs/server/recommended.tsv"));
        System.out.println("Dictionary server on " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public List<String> received() {
        return received;
    }

    public void stop() {
        server.stop(0);
    }

    private void recommend(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String country = query == null ? "" : URLDecoder.decode(query.replaceFirst("^country=", ""), StandardCharsets.UTF_8);
        List<String> ids = recommended.getOrDefault(country, recommended.get(DEFAULT_COUNTRY));
        StringBuilder json = new StringBuilder("{\"wordIDs\":[");
        for (int i = 0; i < ids.size(); i++) {
            json.append(i > 0 ? "," : "").append("{\"wordID\":").append(Integer.parseInt(ids.get(i))).append('}');
        }
        answer(exchange, 200, json.append("]}").toString());
    }

    private void result(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.add(body);
        System.out.println("result received: " + body);
        answer(exchange, 200, "");
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
