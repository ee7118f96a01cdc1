// Stands in for the app's backend: the reply envelope, the request reader and the small helpers the handlers share.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Api {

    /** The reply codes the app reads from "code": success, its invalid-session dialog, the other-seller cart. */
    static final String OK = "0000";
    static final String INVALID_SESSION = "1001";
    static final String REFUSED = "1002";
    static final String NOT_FOUND = "1004";
    static final String OTHER_SELLER_CART = "1010";

    /** Order status codes and their words. */
    static final int PAYMENT_PENDING = 1, IN_PROGRESS = 2, DELIVERED = 3, CANCELLED = 4;
    static final String[] STATUS = {"", "Payment pending", "In progress", "Delivered", "Cancelled"};

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH);
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH);

    /** A refusal: answered with HTTP 200, its code, its message and one field error. */
    static final class Refusal extends RuntimeException {
        final String code; final String field;
        Refusal(String code, String message, String field) { super(message); this.code = code; this.field = field; }
    }

    static Refusal refuse(String message, String field) { return new Refusal(REFUSED, message, field); }

    static Map<String, Object> envelope(String code, String message, List<Map<String, Object>> errors, Object data) {
        return m("code", code, "message", message, "errors", errors, "data", data);
    }

    static Map<String, Object> ok(String message, Object data) { return envelope(OK, message, new ArrayList<>(), data); }

    static Map<String, Object> ok(Object data) { return ok("Success", data); }

    static Map<String, Object> error(Refusal r) {
        List<Map<String, Object>> errors = new ArrayList<>();
        if (r.field != null) errors.add(m("errorMessage", r.getMessage(), "fieldCode", r.field));
        return envelope(r.code, r.getMessage(), errors, null);
    }

    /** An ordered JSON object from name/value pairs. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    static String money(long amount) { return String.format(Locale.ENGLISH, "%,d Ks", amount); }

    static String stamp(LocalDateTime t) { return t == null ? "" : t.format(STAMP); }

    static String shown(LocalDateTime t) { return t == null ? "" : t.format(SHOWN); }

    static String ago(LocalDateTime t) {
        long days = java.time.Duration.between(t, LocalDateTime.now()).toDays();
        return days < 1 ? "Joined today" : days < 30 ? "Joined " + days + " days ago" : "Joined " + (days / 30) + " months ago";
    }

    static String phone(String p) { return p == null ? "" : p.replaceAll("[^0-9+]", ""); }

    /** A day typed by the app (dd/MM/yyyy, or yyyy-MM-dd); null when blank or not a date. */
    static LocalDate day(String s) {
        if (s == null || s.isBlank()) return null;
        for (String f : new String[]{"dd/MM/yyyy", "yyyy-MM-dd", "dd-MM-yyyy", "yyyy/MM/dd", "dd MMM yyyy"}) {
            try { return LocalDate.parse(s.trim(), DateTimeFormatter.ofPattern(f, Locale.ENGLISH)); } catch (RuntimeException ignored) { }
        }
        return null;
    }

    static LocalTime time(String s) {
        if (s == null || s.isBlank()) return null;
        for (String f : new String[]{"hh:mm a", "h:mm a", "HH:mm", "HH:mm:ss"}) {
            try { return LocalTime.parse(s.trim().toUpperCase(Locale.ENGLISH), DateTimeFormatter.ofPattern(f, Locale.ENGLISH)); } catch (RuntimeException ignored) { }
        }
        return null;
    }

    static boolean within(LocalDateTime t, String from, String to) {
        LocalDate a = day(from), b = day(to), d = t.toLocalDate();
        return (a == null || !d.isBefore(a)) && (b == null || !d.isAfter(b));
    }

    static <T> List<T> page(List<T> all, int pageNo) {
        int size = 10, p = Math.max(1, pageNo), from = (p - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** One incoming call: its path, headers and JSON body, with the server around it. */
    static final class Call {
        final BackendServer server; final Store store; final String path; final String customerHeader; final String sessionHeader;
        final JsonElement body;

        Call(BackendServer server, String path, String customerHeader, String sessionHeader, JsonElement body) {
            this.server = server; this.store = server.store; this.path = path;
            this.customerHeader = customerHeader; this.sessionHeader = sessionHeader;
            this.body = body == null ? JsonNull.INSTANCE : body;
        }

        JsonObject obj() { return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }

        JsonArray array() { return body.isJsonArray() ? body.getAsJsonArray() : new JsonArray(); }

        JsonElement get(String... names) {
            for (String n : names) { JsonElement e = obj().get(n); if (e != null && !e.isJsonNull()) return e; }
            return null;
        }

        String str(String... names) { JsonElement e = get(names); return e == null ? "" : e.getAsString(); }

        long num(String... names) {
            JsonElement e = get(names);
            if (e == null) return 0;
            String s = e.getAsString().trim();
            if (s.equalsIgnoreCase("true")) return 1;
            if (s.equalsIgnoreCase("false")) return 0;
            try { return Math.round(Double.parseDouble(s.replace(",", ""))); } catch (NumberFormatException x) { return 0; }
        }

        boolean bool(String name) { JsonElement e = get(name); return e != null && (e.getAsString().equals("true") || e.getAsString().equals("1")); }

        List<Long> ids(String name) {
            List<Long> out = new ArrayList<>();
            JsonElement e = get(name);
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsLong());
            return out;
        }

        /** The customer named by the customerId header, whatever the session. */
        Store.Customer caller() {
            Store.Customer c = store.customers.get(headerId());
            if (c == null) throw new Refusal(INVALID_SESSION, "Your session has expired. Please log in again.", null);
            return c;
        }

        /** The signed-in customer: the customerId header must match the session the sessionId header names. */
        Store.Customer user() {
            Long owner = sessionHeader == null ? null : store.sessions.get(sessionHeader);
            if (owner == null || owner != headerId() || !store.customers.containsKey(owner))
                throw new Refusal(INVALID_SESSION, "Your session has expired. Please log in again.", null);
            return store.customers.get(owner);
        }

        long headerId() {
            try { return Long.parseLong(customerHeader == null ? "" : customerHeader.trim()); } catch (NumberFormatException e) { return -1; }
        }

        /** An image the app sends: kept as is when it is an address, else decoded from base64 and served by this server. */
        String image(String value) throws IOException {
            if (value == null || value.isBlank() || value.startsWith("http") || value.startsWith("/")) return value == null ? "" : value;
            byte[] bytes;
            try { bytes = Base64.getMimeDecoder().decode(value.replaceFirst("^data:[^,]*,", "")); } catch (IllegalArgumentException e) { return value; }
            String name = "img-" + store.newId() + ".jpg";
            Files.write(server.files.resolve(name), bytes);
            return server.fileUrl(name);
        }
    }

}
