/*
 * Stands in for the app's theme server (the maker's server can't be had here). It answers
 * GET /themes/visualizer/newest and GET /themes/lockscreen/newest with {"response":[...]}: the
 * themes of that kind from a tab separated data file (stubs/themes.tsv), newest date first. The
 * file's first line names the columns; an empty field is left out of the answer.
 *
 * Start it from the repository's root: java stubs/themeserver/ThemeServer.java [port] [data file]
 */
package themeserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class ThemeServer {

    public static HttpServer start(int port, final Path themesFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/themes/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/");
            boolean found = path.length == 4 && path[3].equals("newest");
            byte[] body = (found ? newest(themesFile, path[2]) : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    static String newest(Path themesFile, String kind) throws IOException {
        List<String> lines = Files.readAllLines(themesFile, StandardCharsets.UTF_8);
        String[] columns = lines.get(0).split("\t");
        List<String[]> themes = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            String[] theme = line.split("\t", -1);
            if (theme[0].equals(kind)) {
                themes.add(theme);
            }
        }
        // The second column is the date, as yyyy-MM-dd.
        themes.sort((a, b) -> b[1].compareTo(a[1]));

        StringBuilder json = new StringBuilder("{\"response\":[");
        for (int i = 0; i < themes.size(); i++) {
            json.append(i == 0 ? "{" : ",{");
            String separator = "";
            for (int column = 1; column < columns.length && column < themes.get(i).length; column++) {
                String value = themes.get(i)[column];
                if (!value.isEmpty()) {
                    json.append(separator).append('"').append(columns[column]).append("\":\"")
                            .append(value.replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
                    separator = ",";
                }
            }
            json.append('}');
        }
        return json.append("]}").toString();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8642;
        Path themesFile = Paths.get(args.length > 1 ? args[1] : "stubs/themes.tsv");
        start(port, themesFile);
        System.out.println("Theme server on http://localhost:" + port + "/ serving " + themesFile);
    }
}
