// Stand-in for the OCR service ApiService and BaiDuOcrApi call (token, card and invoice OCR, verification, segmentation), on this machine.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * The OCR service on this machine. The token endpoint issues access tokens to the clients the
 * data file (system property "ocr.data", default stubs/server/ocr.json) lists; every other
 * endpoint needs one. Card and invoice endpoints read the image's text with tesseract (Debian's
 * tesseract-ocr and tesseract-ocr-chi-sim; a PDF page goes through pdftoppm of poppler-utils
 * first) and map the printed labels to the fields the app reads, as the data file's documents
 * say: a label's value is the rest of its line up to the next label (or, for "below", the text
 * under it on the next line), patterns pick values that carry no label, keywords set a value when
 * a word is seen; of the document's sides the one that finds most fields answers. Verification
 * looks the invoice up in the data file's issued invoices. Segmentation removes the background:
 * the colour of the image's edge, flood-filled from the edge, becomes transparent.
 * main returns once the server listens (port: first argument or "ocr.port", 0 = a free one) and
 * sets "ocr.base.url", which the app's OCR clients read, to this server.
 */
public class OcrServer {

    private static final Gson GSON = new Gson();
    /** What stands between a label and its value, or marks a wide gap in tesseract's output. */
    private static final String SEPARATORS = " :：”“\"";

    private final JsonObject data;
    /**
     * Issued tokens live only in this map in memory, so restarting the server invalidates every
     * one, unlike the real service, where a token stays valid until it expires.
     */
    private final Map<String, Long> tokens = new HashMap<>();
    private final AtomicLong logIds = new AtomicLong(System.nanoTime() & 0xffffffffL);

    OcrServer(JsonObject data) {
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("ocr.port", "0"));
        OcrServer ocr = new OcrServer(JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get(System.getProperty("ocr.data", "stubs/server/ocr.json"))),
                StandardCharsets.UTF_8)).getAsJsonObject());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ocr::handle);
        server.start();
        System.setProperty("ocr.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer;
        try {
            Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
            params.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/oauth/2.0/token")) {
                answer = token(params);
                if (answer.has("error")) status = 401;
            } else if (!validToken(params.get("access_token"))) {
                answer = error(110, "Access token invalid or no longer valid");
            } else if (path.equals("/rest/2.0/ocr/v1/vat_invoice_verification")) {
                answer = verify(params);
            } else if (path.equals("/rest/2.0/image-process/v1/segment")) {
                answer = segment(params);
            } else if (data.getAsJsonObject("documents").has(path)) {
                answer = recognize(path, data.getAsJsonObject("documents").getAsJsonObject(path), params);
            } else {
                status = 404;
                answer = error(3, "Unsupported openapi method");
            }
        } catch (IOException | RuntimeException e) {
            answer = error(282000, "internal error: " + e.getMessage());
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- token

    private synchronized JsonObject token(Map<String, String> params) {
        JsonObject answer = new JsonObject();
        JsonObject clients = data.getAsJsonObject("clients");
        String id = params.get("client_id");
        if (!"client_credentials".equals(params.get("grant_type"))) {
            answer.addProperty("error", "unsupported_grant_type");
            answer.addProperty("error_description", "The authorization grant type is not supported");
        } else if (id == null || !clients.has(id)) {
            answer.addProperty("error", "invalid_client");
            answer.addProperty("error_description", "unknown client id");
        } else if (!clients.get(id).getAsString().equals(params.get("client_secret"))) {
            answer.addProperty("error", "invalid_client");
            answer.addProperty("error_description", "Client authentication failed");
        } else {
            // The token lifetime comes from the data file, whereas the real token endpoint gives a
            // fixed thirty days (2592000 seconds).
            long expiresIn = data.get("expires_in").getAsLong();
            String token = "24." + UUID.randomUUID().toString().replace("-", "") + "." + expiresIn;
            tokens.put(token, System.currentTimeMillis() + expiresIn * 1000);
            answer.addProperty("refresh_token", "25." + UUID.randomUUID().toString().replace("-", ""));
            answer.addProperty("expires_in", expiresIn);
            answer.addProperty("session_key", UUID.randomUUID().toString().replace("-", ""));
            answer.addProperty("access_token", token);
            answer.addProperty("scope", "public vis-ocr_ocr brain_ocr_scope brain_all_scope");
            answer.addProperty("session_secret", UUID.randomUUID().toString().replace("-", ""));
        }
        return answer;
    }

    private synchronized boolean validToken(String token) {
        Long expires = token == null ? null : tokens.get(token);
        return expires != null && expires > System.currentTimeMillis();
    }

    // ---- recognition

    /** One word of tesseract's output: its text and box. */
    private static final class Word {
        String text;
        int left, top, width, height;
    }

    /** One line of text; box[i] is the word that character i came from (null for a joining space). */
    private static final class Line {
        final StringBuilder text = new StringBuilder();
        final List<Word> box = new ArrayList<>();
    }

    /** A value found on the image, with the words it was read from. */
    private static final class Found {
        final String value;
        final List<Word> words;

        Found(String value, List<Word> words) {
            this.value = value;
            this.words = words;
        }
    }

    private JsonObject recognize(String path, JsonObject document, Map<String, String> params)
            throws IOException {
        byte[] image = image(params);
        if (image == null) return error(216101, "param image not exist");
        // Fields come only from tesseract's text and the positions of the labels the data file
        // lists, not from the real service's own recognition. A layout whose labels are not in the
        // data file yields no fields at all, and this method then answers 282102 (216633 for a
        // bank card that has no number).
        List<Line> lines = read(image);
        JsonObject sides = document.getAsJsonObject("sides");
        String asked = document.has("side_param") ? params.get(document.get("side_param").getAsString()) : null;
        if (document.has("side_param") && (asked == null || !sides.has(asked))) {
            return error(216100, "invalid param " + document.get("side_param").getAsString());
        }
        String side = null;
        Map<String, Object> fields = new LinkedHashMap<>();
        for (String name : sides.keySet()) {
            Map<String, Object> found = fields(lines, sides.getAsJsonObject(name));
            int count = (int) found.values().stream().filter(v -> v instanceof Found).count();
            int best = (int) fields.values().stream().filter(v -> v instanceof Found).count();
            if (side == null || count > best || count == best && name.equals(asked)) {
                side = name;
                fields = found;
            }
        }
        if (fields.values().stream().noneMatch(v -> v instanceof Found)) {
            if (path.endsWith("/idcard")) return idCard(new JsonObject(), 0, "non_idcard", null);
            return error(282102, "target detect error");
        }
        String field = document.get("field").getAsString();
        JsonObject result = new JsonObject();
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            result.add(e.getKey(), shape(field, e.getValue()));
        }
        if (field.equals("bankcard")) {
            if (!result.has("bank_card_type")) result.addProperty("bank_card_type", 0);
            if (!result.has("bank_card_number")) return error(216633, "recognize bank card error");
            JsonObject answer = new JsonObject();
            answer.addProperty("log_id", logIds.incrementAndGet());
            // "direction" is always 0 here and in the other answers, unlike the real service,
            // which can report the image's detected rotation.
            answer.addProperty("direction", 0);
            answer.add("result", result);
            return answer;
        }
        if (path.endsWith("/idcard")) {
            Object number = fields.get("公民身份号码");
            Integer numberType = !"front".equals(side) ? null
                    : number instanceof Found ? (validIdNumber(((Found) number).value) ? 1 : 0) : -1;
            // "image_status" here is only ever "normal", "reversed_side" or "non_idcard" (from the
            // early return when nothing is found), whereas the real service also reports statuses
            // such as "blurred" or "over_exposure".
            return idCard(result, fields.size(), side.equals(asked) ? "normal" : "reversed_side", numberType);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("log_id", logIds.incrementAndGet());
        answer.addProperty("words_result_num", result.size());
        answer.addProperty("direction", 0);
        answer.add("words_result", result);
        return answer;
    }

    private JsonObject idCard(JsonObject result, int count, String imageStatus, Integer numberType) {
        JsonObject answer = new JsonObject();
        answer.addProperty("log_id", String.valueOf(logIds.incrementAndGet()));
        answer.addProperty("words_result_num", count);
        answer.addProperty("direction", 0);
        answer.addProperty("image_status", imageStatus);
        if (numberType != null) answer.addProperty("idcard_number_type", numberType);
        answer.add("words_result", result);
        return answer;
    }

    /** The 18th character of a citizen number is its ISO 7064 mod 11-2 check character. */
    private static boolean validIdNumber(String number) {
        if (!number.matches("\\d{17}[\\dXx]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (number.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(number.charAt(17));
    }

    /** A found value in the document's field form; keyword values go as they are. */
    private static JsonElement shape(String field, Object value) {
        if (!(value instanceof Found)) return (JsonElement) value;
        Found found = (Found) value;
        switch (field) {
            case "words": {
                JsonObject o = new JsonObject();
                o.addProperty("words", found.value);
                o.add("location", location(found.words));
                return o;
            }
            case "word": {
                JsonObject o = new JsonObject();
                o.addProperty("word", found.value);
                return o;
            }
            case "word_list": {
                JsonObject o = new JsonObject();
                o.addProperty("word", found.value);
                JsonArray list = new JsonArray();
                list.add(o);
                return list;
            }
            default:
                return GSON.toJsonTree(found.value);
        }
    }

    private static JsonObject location(List<Word> words) {
        int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = 0, bottom = 0;
        for (Word w : words) {
            left = Math.min(left, w.left);
            top = Math.min(top, w.top);
            right = Math.max(right, w.left + w.width);
            bottom = Math.max(bottom, w.top + w.height);
        }
        JsonObject o = new JsonObject();
        o.addProperty("top", words.isEmpty() ? 0 : top);
        o.addProperty("left", words.isEmpty() ? 0 : left);
        o.addProperty("width", words.isEmpty() ? 0 : right - left);
        o.addProperty("height", words.isEmpty() ? 0 : bottom - top);
        return o;
    }

    /** The fields one side of a document finds in the lines: labels first, then patterns, then keywords. */
    private static Map<String, Object> fields(List<Line> lines, JsonObject side) {
        Map<String, Object> fields = new LinkedHashMap<>();
        boolean below = side.has("below") && side.get("below").getAsBoolean();
        List<JsonObject> labels = new ArrayList<>();
        if (side.has("labels")) side.getAsJsonArray("labels").forEach(e -> labels.add(e.getAsJsonObject()));
        // longest first, so a label inside a longer one (卡号 in 银行卡号) does not take its place
        labels.sort((a, b) -> b.get("label").getAsString().length() - a.get("label").getAsString().length());
        Map<String, Integer> used = new HashMap<>();
        for (int n = 0; n < lines.size(); n++) {
            Line line = lines.get(n);
            List<int[]> at = labelsAt(line.text.toString(), labels);   // {start, end, label index}
            for (int i = 0; i < at.size(); i++) {
                JsonArray keys = labels.get(at.get(i)[2]).getAsJsonArray("keys");
                String label = labels.get(at.get(i)[2]).get("label").getAsString();
                int turn = used.merge(label, 1, Integer::sum) - 1;
                if (turn >= keys.size()) continue;
                int end = i + 1 < at.size() ? at.get(i + 1)[0] : line.text.length();
                Found value = below ? null : part(line, at.get(i)[1], end);
                if ((value == null || value.value.isEmpty()) && n + 1 < lines.size()) {
                    value = under(line, at.get(i)[0], i + 1 < at.size() ? at.get(i + 1)[0] : -1,
                            lines.get(n + 1), labels);
                }
                String key = keys.get(turn).getAsString();
                if (value != null && !value.value.isEmpty() && !fields.containsKey(key)) fields.put(key, value);
            }
        }
        if (side.has("patterns")) {
            for (JsonElement e : side.getAsJsonArray("patterns")) {
                JsonArray keys = e.getAsJsonObject().getAsJsonArray("keys");
                Pattern pattern = Pattern.compile(e.getAsJsonObject().get("regex").getAsString());
                int next = 0;
                for (Line line : lines) {
                    Matcher m = pattern.matcher(line.text);
                    while (next < keys.size() && m.find()) {
                        if (m.groupCount() >= keys.size()) {
                            for (int g = 1; g <= keys.size(); g++) {
                                fields.putIfAbsent(keys.get(g - 1).getAsString(), part(line, m.start(g), m.end(g)));
                            }
                            next = keys.size();
                        } else {
                            fields.putIfAbsent(keys.get(next++).getAsString(), part(line, m.start(1), m.end(1)));
                        }
                    }
                }
            }
        }
        if (side.has("keywords")) {
            StringBuilder all = new StringBuilder();
            lines.forEach(l -> all.append(l.text).append('\n'));
            for (JsonElement e : side.getAsJsonArray("keywords")) {
                JsonObject keyword = e.getAsJsonObject();
                if (all.indexOf(keyword.get("word").getAsString()) >= 0) {
                    fields.putIfAbsent(keyword.get("key").getAsString(), keyword.get("value"));
                }
            }
        }
        return fields;
    }

    /** Where the labels stand in a line, left to right, none inside another. */
    private static List<int[]> labelsAt(String text, List<JsonObject> labels) {
        boolean[] taken = new boolean[text.length()];
        List<int[]> at = new ArrayList<>();
        for (int l = 0; l < labels.size(); l++) {
            String label = labels.get(l).get("label").getAsString();
            for (int from = text.indexOf(label); from >= 0; from = text.indexOf(label, from + 1)) {
                boolean free = true;
                for (int c = from; c < from + label.length(); c++) free &= !taken[c];
                if (!free) continue;
                for (int c = from; c < from + label.length(); c++) taken[c] = true;
                at.add(new int[] {from, from + label.length(), l});
            }
        }
        at.sort((a, b) -> a[0] - b[0]);
        return at;
    }

    /** The text of line[start, end), without the separators around it. */
    private static Found part(Line line, int start, int end) {
        while (start < end && SEPARATORS.indexOf(line.text.charAt(start)) >= 0) start++;
        while (end > start && SEPARATORS.indexOf(line.text.charAt(end - 1)) >= 0) end--;
        List<Word> words = new ArrayList<>();
        for (int c = start; c < end; c++) {
            Word w = line.box.get(c);
            if (w != null && !words.contains(w)) words.add(w);
        }
        return new Found(line.text.substring(start, end), words);
    }

    /** The text of the next line under a label: from the label's left edge to the next label's. */
    private static Found under(Line line, int labelStart, int nextLabel, Line next, List<JsonObject> labels) {
        int from = line.box.get(labelStart).left;
        int to = nextLabel < 0 || line.box.get(nextLabel) == null ? Integer.MAX_VALUE : line.box.get(nextLabel).left;
        boolean[] label = new boolean[next.text.length()];
        for (int[] at : labelsAt(next.text.toString(), labels)) {
            for (int c = at[0]; c < at[1]; c++) label[c] = true;
        }
        int start = -1, end = -1;
        for (int c = 0; c < next.text.length(); c++) {
            Word w = next.box.get(c);
            int middle = w == null ? -1 : w.left + w.width / 2;
            if (w != null && !label[c] && middle >= from - 8 && middle < to - 8) {
                if (start < 0) start = c;
                end = c + 1;
            }
        }
        return start < 0 ? null : part(next, start, end);
    }

    /** The image's lines, read by tesseract (one uniform block of text, Chinese and English). */
    private static List<Line> read(byte[] image) throws IOException {
        File file = File.createTempFile("ocr", ".img");
        try {
            Files.write(file.toPath(), image);
            String tsv = run(List.of(System.getProperty("ocr.tesseract", "tesseract"), file.getPath(), "stdout",
                    "-l", "chi_sim+eng", "--psm", "6", "tsv"));
            Map<String, Line> lines = new LinkedHashMap<>();
            for (String row : tsv.split("\n")) {
                String[] columns = row.split("\t", -1);
                if (columns.length < 12 || !columns[0].equals("5") || columns[11].trim().isEmpty()) continue;
                Word w = new Word();
                w.text = columns[11].trim();
                w.left = Integer.parseInt(columns[6]);
                w.top = Integer.parseInt(columns[7]);
                w.width = Integer.parseInt(columns[8]);
                w.height = Integer.parseInt(columns[9]);
                Line line = lines.computeIfAbsent(columns[2] + "/" + columns[3] + "/" + columns[4], k -> new Line());
                // Chinese is written without spaces: tesseract's word breaks next to it are dropped
                if (line.text.length() > 0 && !cjk(line.text.charAt(line.text.length() - 1)) && !cjk(w.text.charAt(0))) {
                    line.text.append(' ');
                    line.box.add(null);
                }
                for (int i = 0; i < w.text.length(); i++) {
                    line.text.append(w.text.charAt(i));
                    line.box.add(w);
                }
            }
            return new ArrayList<>(lines.values());
        } finally {
            file.delete();
        }
    }

    private static boolean cjk(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN
                || c >= 0x3000 && c <= 0x303f || c >= 0xff00 && c <= 0xffef;
    }

    /** The image the request sends: "image" (Base64), or page "pdf_file_num" of "pdf_file". */
    private static byte[] image(Map<String, String> params) throws IOException {
        String image = params.get("image");
        if (image != null && !image.isEmpty()) return base64(image);
        String pdf = params.get("pdf_file");
        if (pdf == null || pdf.isEmpty()) return null;
        String page = params.getOrDefault("pdf_file_num", "1");
        Path dir = Files.createTempDirectory("ocr-pdf");
        try {
            Files.write(dir.resolve("in.pdf"), base64(pdf));
            run(List.of("pdftoppm", "-png", "-r", "200", "-singlefile", "-f", page, "-l", page,
                    dir.resolve("in.pdf").toString(), dir.resolve("page").toString()));
            return Files.readAllBytes(dir.resolve("page.png"));
        } finally {
            try (var files = Files.list(dir)) {
                files.forEach(f -> f.toFile().delete());
            }
            dir.toFile().delete();
        }
    }

    private static byte[] base64(String text) {
        return Base64.getMimeDecoder().decode(text.substring(text.indexOf(',') + 1));
    }

    private static String run(List<String> command) throws IOException {
        ProcessBuilder builder = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD);
        builder.environment().put("OMP_THREAD_LIMIT", "1");   // tesseract's threads only slow it on a shared machine
        Process process = builder.start();
        byte[] out = process.getInputStream().readAllBytes();
        try {
            if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
                throw new IOException(command.get(0) + " failed");
            }
        } catch (InterruptedException e) {
            process.destroy();
            throw new IOException(e);
        }
        return new String(out, StandardCharsets.UTF_8);
    }

    // ---- verification

    /** Looks the invoice up in the tax office's records (the data file's issued invoices). */
    private JsonObject verify(Map<String, String> params) {
        JsonObject words = new JsonObject();
        JsonObject record = null;
        // Only the data file's "issued_invoices" are searched, unlike the real service, which
        // checks the tax office's records. An invoice missing from the file always answers 0009.
        for (JsonElement e : data.getAsJsonArray("issued_invoices")) {
            JsonObject issued = e.getAsJsonObject();
            if (issued.get("InvoiceCode").getAsString().equals(params.getOrDefault("invoice_code", ""))
                    && issued.get("InvoiceNum").getAsString().equals(params.getOrDefault("invoice_num", ""))) {
                record = issued;
            }
        }
        if (record == null) {
            words.addProperty("VerifyResult", "0009");
            words.addProperty("VerifyMessage", "所查发票不存在");
        } else {
            String checkCode = digits(params.getOrDefault("check_code", ""));
            String issuedCode = record.get("CheckCode").getAsString();
            String amount = params.get("total_amount");
            boolean same = digits(record.get("InvoiceDate").getAsString()).equals(digits(params.getOrDefault("invoice_date", "")))
                    && (checkCode.isEmpty() || issuedCode.endsWith(checkCode.substring(Math.max(0, checkCode.length() - 6))))
                    && (amount == null || amount.isEmpty() || sameAmount(amount, record));
            if (same) {
                words = record.deepCopy();
                words.addProperty("VerifyResult", "0001");
                words.addProperty("VerifyMessage", "查验成功发票一致");
                // "InvalidSign" is always "N" for a matching invoice, so a voided invoice is never
                // reported here, unlike the real service.
                words.addProperty("InvalidSign", "N");
            } else {
                words.addProperty("VerifyResult", "0006");
                words.addProperty("VerifyMessage", "发票信息不一致");
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("log_id", logIds.incrementAndGet());
        answer.add("words_result", words);
        return answer;
    }

    private static boolean sameAmount(String amount, JsonObject record) {
        try {
            double asked = Double.parseDouble(amount.replaceAll("[^\\d.]", ""));
            for (String key : new String[] {"TotalAmount", "AmountInFiguers"}) {
                if (Math.abs(Double.parseDouble(record.get(key).getAsString()) - asked) < 0.005) return true;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return false;
    }

    private static String digits(String text) {
        return text.replaceAll("\\D", "");
    }

    // ---- segmentation

    /** Makes the background transparent: pixels near the edge's colour that the edge reaches. */
    private JsonObject segment(Map<String, String> params) throws IOException {
        byte[] bytes = image(params);
        if (bytes == null) return error(216101, "param image not exist");
        if (!"rgba".equals(params.get("return_form"))) return error(216100, "invalid param return_form");
        BufferedImage source = ImageIO.read(new ByteArrayInputStream(bytes));
        if (source == null) return error(216201, "image format error");
        int w = source.getWidth(), h = source.getHeight();
        long r = 0, g = 0, b = 0, n = 0;
        for (int x = 0; x < w; x++) {
            for (int y : new int[] {0, h - 1}) {
                int p = source.getRGB(x, y);
                r += p >> 16 & 255; g += p >> 8 & 255; b += p & 255; n++;
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x : new int[] {0, w - 1}) {
                int p = source.getRGB(x, y);
                r += p >> 16 & 255; g += p >> 8 & 255; b += p & 255; n++;
            }
        }
        int[] background = {(int) (r / n), (int) (g / n), (int) (b / n)};
        boolean[] clear = new boolean[w * h];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int x = 0; x < w; x++) { queue.add(x); queue.add((h - 1) * w + x); }
        for (int y = 0; y < h; y++) { queue.add(y * w); queue.add(y * w + w - 1); }
        while (!queue.isEmpty()) {
            int i = queue.poll();
            if (clear[i] || !near(source.getRGB(i % w, i / w), background)) continue;
            clear[i] = true;
            int x = i % w, y = i / w;
            if (x > 0) queue.add(i - 1);
            if (x < w - 1) queue.add(i + 1);
            if (y > 0) queue.add(i - w);
            if (y < h - 1) queue.add(i + w);
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < w * h; i++) {
            out.setRGB(i % w, i / w, clear[i] ? 0 : 0xff000000 | source.getRGB(i % w, i / w));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(out, "png", png);
        JsonObject answer = new JsonObject();
        answer.addProperty("log_id", String.valueOf(logIds.incrementAndGet()));
        answer.addProperty("image", Base64.getEncoder().encodeToString(png.toByteArray()));
        return answer;
    }

    private static boolean near(int pixel, int[] colour) {
        int dr = (pixel >> 16 & 255) - colour[0], dg = (pixel >> 8 & 255) - colour[1], db = (pixel & 255) - colour[2];
        return dr * dr + dg * dg + db * db < 60 * 60;
    }

    // ---- plumbing

    private JsonObject error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("log_id", logIds.incrementAndGet());
        answer.addProperty("error_code", code);
        answer.addProperty("error_msg", message);
        return answer;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> form = new HashMap<>();
        if (raw == null || raw.isEmpty()) return form;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }
}
