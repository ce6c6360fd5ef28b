/*
 * Stand-in for the app's server, which can't be had here: answers on localhost:18089 from users.tsv
 * and serves avatar.png, a placeholder, as every avatar. Maven runs it: java stubs/StubServer.java
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

/**
 * Serves two JSON endpoints and one avatar image from a tab-separated users file loaded once at
 * start. reply looks up the userid parameter and sends either a refusal with code 1 or code 0 with
 * data. For that data, team counts the user's invitees by level and by days since joining, and
 * list gives the invitees of the requested level.
 */
public class StubServer {

    /** Each row: userid, username, wxcode, extensionid, inviter, level (A, B or F), days since joining. */
    static List<String[]> users;

    public static void main(String[] args) throws IOException {
        users = Files.readAllLines(Path.of("stubs/users.tsv")).stream().skip(1).map(l -> l.split("\t")).collect(Collectors.toList());
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 18089), 0);
        server.createContext("/myteam", ex -> reply(ex, StubServer::team));
        server.createContext("/mylist", ex -> reply(ex, StubServer::list));
        server.createContext("/avatar.png", ex -> send(ex, Files.readAllBytes(Path.of("stubs/avatar.png"))));
        server.start();
    }

    /** A user's own fields, and counts over the users they invited. */
    static String team(HttpExchange ex, String[] u) {
        int[] counts = new int[5]; // A, B, F, joined today, joined yesterday
        for (String[] invitee : invitees(u[0], "ABF")) {
            counts["ABF".indexOf(invitee[5])]++;
            counts[3] += invitee[6].equals("0") ? 1 : 0;
            counts[4] += invitee[6].equals("1") ? 1 : 0;
        }
        return String.format("{\"userpicurl\":\"http://%s/avatar.png\",\"username\":\"%s\",\"wxcode\":\"%s\",\"extensionid\":\"%s\","
                        + "\"ausercount\":\"%d\",\"busercount\":\"%d\",\"fusercount\":\"%d\",\"tdinviter\":\"%d\",\"ydinviter\":\"%d\"}",
                ex.getRequestHeaders().getFirst("Host"), u[1], u[2], u[3], counts[0], counts[1], counts[2], counts[3], counts[4]);
    }

    /** The users that a user invited at one level. */
    static String list(HttpExchange ex, String[] u) {
        return invitees(u[0], param(ex, "level")).stream()
                .map(i -> String.format("{\"userid\":\"%s\",\"username\":\"%s\"}", i[0], i[1])).collect(Collectors.joining(",", "[", "]"));
    }

    /** The users that userid invited, at one of levels. */
    static List<String[]> invitees(String userid, String levels) {
        return users.stream().filter(u -> u[4].equals(userid) && levels.contains(u[5])).collect(Collectors.toList());
    }

    static String param(HttpExchange ex, String name) {
        for (String pair : String.valueOf(ex.getRequestURI().getQuery()).split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }

    /** The data for the user that the userid names, or a refusal where it names none. */
    static void reply(HttpExchange ex, BiFunction<HttpExchange, String[], String> data) throws IOException {
        String userid = param(ex, "userid");
        String[] u = users.stream().filter(user -> user[0].equals(userid)).findFirst().orElse(null);
        send(ex, (u == null ? "{\"code\":1,\"msg\":\"unknown userid\"}" : "{\"code\":0,\"data\":" + data.apply(ex, u) + "}").getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, byte[] body) throws IOException {
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
