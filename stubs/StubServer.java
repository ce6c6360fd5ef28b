/*
 * Stand-in for the app's server, which can't be had here: answers the app's requests on
 * localhost:18089 from users.tsv beside it, and serves avatar.png, a placeholder, as every avatar.
 * JDK alone; Maven starts it for the length of a build: java stubs/StubServer.java
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class StubServer {

    /** Each row: userid, username, wxcode, extensionid, inviter, level (A, B or F), days since joining. */
    static List<String[]> users;

    public static void main(String[] args) throws IOException {
        users = Files.readAllLines(Path.of("stubs/users.tsv")).stream().skip(1).map(l -> l.split("\t")).collect(Collectors.toList());
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 18089), 0);
        server.createContext("/myteam", ex -> reply(ex, team(ex)));
        server.createContext("/avatar.png", ex -> send(ex, Files.readAllBytes(Path.of("stubs/avatar.png"))));
        server.start();
    }

    /** A user's own fields, and counts over the users they invited; null for an unknown userid. */
    static String team(HttpExchange ex) {
        String userid = query(ex).get("userid");
        for (String[] u : users) {
            if (u[0].equals(userid)) {
                int[] counts = new int[5]; // A, B, F, joined today, joined yesterday
                for (String[] invitee : invitees(userid, "ABF")) {
                    counts["ABF".indexOf(invitee[5])]++;
                    counts[3] += invitee[6].equals("0") ? 1 : 0;
                    counts[4] += invitee[6].equals("1") ? 1 : 0;
                }
                return String.format("{\"userpicurl\":\"http://%s/avatar.png\",\"username\":\"%s\",\"wxcode\":\"%s\",\"extensionid\":\"%s\","
                                + "\"ausercount\":\"%d\",\"busercount\":\"%d\",\"fusercount\":\"%d\",\"tdinviter\":\"%d\",\"ydinviter\":\"%d\"}",
                        ex.getRequestHeaders().getFirst("Host"), u[1], u[2], u[3], counts[0], counts[1], counts[2], counts[3], counts[4]);
            }
        }
        return null;
    }

    /** The users that userid invited, at one of levels. */
    static List<String[]> invitees(String userid, String levels) {
        return users.stream().filter(u -> u[4].equals(userid) && levels.contains(u[5])).collect(Collectors.toList());
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> params = new HashMap<>();
        for (String pair : String.valueOf(ex.getRequestURI().getRawQuery()).split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    /** The data, or a refusal where it is null. */
    static void reply(HttpExchange ex, String data) throws IOException {
        send(ex, (data == null ? "{\"code\":1,\"msg\":\"unknown userid\"}" : "{\"code\":0,\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, byte[] body) throws IOException {
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
