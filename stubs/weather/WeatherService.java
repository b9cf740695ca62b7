// A stand-in for the weather service that the Weather widget asks, which can't be had here.
// GET /weather?location=NAME (or ?woeid=ID) &unit=c|f answers from places.csv (name, woeid,
// temperature in degrees Celsius, conditions) with JSON {location, temperature, unit, conditions},
// the temperature converted to Fahrenheit for unit f; an unknown place gets 404.
// Start it from the project's root: java stubs/weather/WeatherService.java [port, 8081 by default]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeatherService {

    public static void main(String[] args) throws IOException {
        List<String> places = Files.readAllLines(Paths.get("stubs/weather/places.csv"));
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/weather", exchange -> {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            for (String line : places.subList(1, places.size())) {
                String[] place = line.split(",");
                if (place[0].equalsIgnoreCase(query.get("location")) || place[1].equals(query.get("woeid"))) {
                    boolean fahrenheit = "f".equalsIgnoreCase(query.get("unit"));
                    long temperature = Math.round(fahrenheit ? Double.parseDouble(place[2]) * 9 / 5 + 32 : Double.parseDouble(place[2]));
                    answer(exchange, 200, String.format("{\"location\": \"%s\", \"temperature\": %d, \"unit\": \"%s\", \"conditions\": \"%s\"}",
                            place[0], temperature, fahrenheit ? "f" : "c", place[3]));
                    return;
                }
            }
            answer(exchange, 404, "{\"error\": \"unknown place\"}");
        });
        server.start();
        System.out.println("weather service stand-in on http://localhost:" + port + "/weather");
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(parts[0], parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
        }
        return query;
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
