// Stand-in for the exchange-rate service FrankfurterApi calls (GET latest?from=&to=&amount=), on this machine.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The exchange-rate service on this machine. Rates come from the data file (system property
 * "exchange.data", default stubs/server/rates.json: one day's rates against its own base) and
 * are converted for the asked base: rate(from, to) = rates[to] / rates[from], times the amount.
 * Answers as the real service does: {"amount", "base", "date", "rates"}; the base itself is not
 * in "rates"; "to" left out means every currency; an unknown currency gets 404 {"message"}, an
 * amount that is no number 422.
 * main returns once the server listens (port: first argument or "exchange.port", 0 = a free
 * one) and sets "exchange.base.url", which the app's Retrofit reads, to this server.
 */
public class ExchangeServer {

    private final String date;
    /** Units of each currency for one unit of the file's base (the base itself is 1). */
    private final Map<String, BigDecimal> rates = new TreeMap<>();

    ExchangeServer(JsonObject data) {
        date = data.get("date").getAsString();
        rates.put(data.get("base").getAsString(), BigDecimal.ONE);
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("rates").entrySet()) {
            rates.put(e.getKey(), e.getValue().getAsBigDecimal());
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("exchange.port", "0"));
        ExchangeServer exchange = new ExchangeServer(JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get(System.getProperty("exchange.data", "stubs/server/rates.json"))),
                StandardCharsets.UTF_8)).getAsJsonObject());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange::handle);
        server.start();
        System.setProperty("exchange.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        Map<String, Object> answer = new LinkedHashMap<>();
        int status = 200;
        // Only "/latest" is served here; every other path gets 404, although the real service also
        // answers for a given past date and for time series.
        if (!exchange.getRequestURI().getPath().equals("/latest")) {
            status = 404;
            answer.put("message", "not found");
        } else if (!query.getOrDefault("amount", "1").matches("\\d+(\\.\\d+)?")) {
            status = 422;
            answer.put("message", "invalid amount");
        } else {
            String from = query.getOrDefault("from", query.getOrDefault("base", "EUR")).toUpperCase();
            BigDecimal amount = new BigDecimal(query.getOrDefault("amount", "1"));
            List<String> to = query.containsKey("to") && !query.get("to").isEmpty()
                    ? Arrays.asList(query.get("to").toUpperCase().split(","))
                    : new ArrayList<>(rates.keySet());
            Map<String, Double> converted = new TreeMap<>();
            boolean known = rates.containsKey(from) && rates.keySet().containsAll(to);
            for (String currency : known ? to : new ArrayList<String>()) {
                if (!currency.equals(from)) {
                    converted.put(currency, rates.get(currency).multiply(amount)
                            .divide(rates.get(from), new MathContext(6)).doubleValue());
                }
            }
            if (!known) {
                status = 404;
                answer.put("message", "not found");
            } else {
                answer.put("amount", amount.doubleValue());
                answer.put("base", from);
                // The date is always the one in the data file, and the rates never change while
                // the server runs, whereas the real service reports its latest published rates and
                // their day, which move forward each working day.
                answer.put("date", date);
                answer.put("rates", converted);
            }
        }
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}
