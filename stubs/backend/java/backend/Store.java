// Stands in for the app's backend: the in-memory state every call reads and changes, loaded from seed.json.
package backend;

import com.google.gson.Gson;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the backend's data in memory: the constructor reads the seed file with Gson, then puts the
 * seeded users and products into maps keyed by their id, setting createdAt to the load time (that
 * field is transient, so it is not read from the file). Each seeded follow becomes a two-element
 * list of follower id then followed id, which follows, followers and following match by position.
 * newId gives ids from one shared counter, 1001 on the first call, for notifications and any other
 * record that needs one. The state, city, township, category and phone lookups scan their lists
 * and return null when nothing matches.
 */
final class Store {

    static final class State { long id; String name; int no; }
    static final class City { long id; String name; long stateId; }
    static final class Township { long id; String name; long cityId; long stateId; int zoneId; long deliveryFee; }
    static final class Category { long id; String name; String imageUrl = ""; }
    static final class Code { long code; String description; }
    static final class Named { long id; String name; String description = ""; }
    static final class PaymentType { long id; String name; String code; String imagePath = ""; }
    static final class Coupon { long id; String code; String description; long discountAmount; }
    static final class Banner { int imageId; String title; String description = ""; String imageUrl; String webUrl = ""; }
    static final class Privacy { String faqURL; String termsAndConditionsDocumentPath; }

    static final class Customer {
        long id; String phone; String password; String name; String dateOfBirth = ""; long genderStatus;
        String email = ""; String profileImageUrl = ""; String bio = ""; long signUpType = 1; long rewardAmount;
        long townshipId; int cityId; String address = ""; boolean verified; int badge = 1;
        int expoDelivery; String warehouseLocation = ""; String estimatedDelivery = "";
        Map<String, Object> sellerProfile; String deviceToken = "";
        transient LocalDateTime createdAt = LocalDateTime.now();
    }

    static final class Otp { String code; String token; boolean verified; }

    static final class Address {
        long id; long customerId; String title = ""; String address = ""; long stateId; long townshipId;
        double latitude; double longitude; String companyName = ""; String remark = ""; boolean primary;
    }

    static final class Item {
        long id; long supplierId; long categoryId; String name; int quantity; long sellPrice; long originalPrice;
        int isPromotion; int promotionType; long promotionAmount; String description = "";
        List<String> images = new ArrayList<>(); int visible = 1; boolean deleted;
        transient LocalDateTime createdAt = LocalDateTime.now();
    }

    static final class CartLine { long id; long customerId; long itemId; int quantity; long unitPrice; }

    static final class OrderLine { long id; long itemId; String name; String image; int quantity; long unitPrice; long originalPrice; }

    static final class Order {
        long id; String code; long customerId; long supplierId; long liveSaleEventId;
        List<OrderLine> lines = new ArrayList<>(); String paymentCode; long stateId; long cityId; long townshipId;
        String deliveryAddress = ""; String remark = ""; long cashBack; String couponCode = ""; long couponAmount;
        long deliveryFee; long tax; int status; long deliveryStatus; LocalDateTime createdAt = LocalDateTime.now();
        LocalDateTime deliveredAt; boolean paid;
        long itemCost() { long s = 0; for (OrderLine l : lines) s += l.unitPrice * l.quantity; return s; }
        long originalCost() { long s = 0; for (OrderLine l : lines) s += l.originalPrice * l.quantity; return s; }
        long total() { return Math.max(0, itemCost() + deliveryFee + tax - cashBack - couponAmount); }
    }

    static final class Review { long id; long customerId; long reviewedCustomerId; String text; double rating; LocalDateTime time = LocalDateTime.now(); }

    static final class Notification { long id; long customerId; String title; String text; String image = ""; LocalDateTime time = LocalDateTime.now(); }

    static final class LiveItem { long id; long itemId; int quantity; int status = 1; }

    static final class Comment { long customerId; String text; LocalDateTime time = LocalDateTime.now(); }

    static final class LiveEvent {
        long id; long supplierId; String title = ""; String description = ""; long categoryId; String coverImage = "";
        List<String> backgrounds = new ArrayList<>(); String startDate = ""; String startTime = ""; String endTime = "";
        String estimateDelivery = ""; List<Long> townshipIds = new ArrayList<>(); List<Long> stateIds = new ArrayList<>();
        List<LiveItem> items = new ArrayList<>(); boolean liveNow; boolean finished; boolean deleted;
        LocalDateTime createdAt = LocalDateTime.now(); LocalDateTime startedAt; LocalDateTime finishedAt;
        List<Comment> comments = new ArrayList<>(); long reactions; Set<Long> viewers = new LinkedHashSet<>();
        Set<Long> blocked = new LinkedHashSet<>();
    }

    static final class Report { long id; long customerId; long categoryId; String description; LocalDateTime time = LocalDateTime.now(); }

    /** The plain data file: places, lists and the first users and products. */
    static final class Seed {
        List<State> states = new ArrayList<>(); List<City> cities = new ArrayList<>(); List<Township> townships = new ArrayList<>();
        List<Category> categories = new ArrayList<>(); List<PaymentType> paymentTypes = new ArrayList<>();
        List<Code> deliveryStatuses = new ArrayList<>(); List<Code> accountTypes = new ArrayList<>();
        List<Code> brandRelationships = new ArrayList<>(); List<Named> countries = new ArrayList<>();
        List<Named> reportCategories = new ArrayList<>(); List<Coupon> coupons = new ArrayList<>();
        List<Banner> banners = new ArrayList<>(); Privacy privacyInfo = new Privacy(); long commercialTaxPercent;
        List<Customer> users = new ArrayList<>(); List<Item> products = new ArrayList<>();
        List<Map<String, Object>> follows = new ArrayList<>();
    }

    final Seed seed;
    final Map<Long, Customer> customers = new LinkedHashMap<>();
    final Map<String, Long> sessions = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<Long, Address> addresses = new LinkedHashMap<>();
    final Map<Long, Item> items = new LinkedHashMap<>();
    final Set<List<Long>> follows = new LinkedHashSet<>();
    final Map<List<Long>, LocalDateTime> followedAt = new HashMap<>();
    final Map<Long, CartLine> carts = new LinkedHashMap<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    final Map<Long, Set<String>> claimedCoupons = new HashMap<>();
    final List<Review> reviews = new ArrayList<>();
    final List<Notification> notifications = new ArrayList<>();
    final Map<Long, LiveEvent> events = new LinkedHashMap<>();
    final List<Report> reports = new ArrayList<>();
    private long nextId = 1000;

    Store(Path seedFile) throws java.io.IOException {
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(r, Seed.class);
        }
        for (Customer c : seed.users) { c.createdAt = LocalDateTime.now(); customers.put(c.id, c); }
        for (Item i : seed.products) { i.createdAt = LocalDateTime.now(); if (i.images == null) i.images = new ArrayList<>(); items.put(i.id, i); }
        for (Map<String, Object> f : seed.follows) {
            follows.add(List.of(((Number) f.get("customerId")).longValue(), ((Number) f.get("followedCustomerId")).longValue()));
        }
    }

    long newId() { return ++nextId; }

    State state(long id) { for (State s : seed.states) if (s.id == id) return s; return null; }
    City city(long id) { for (City c : seed.cities) if (c.id == id) return c; return null; }
    Township township(long id) { for (Township t : seed.townships) if (t.id == id) return t; return null; }
    Category category(long id) { for (Category c : seed.categories) if (c.id == id) return c; return null; }

    Customer byPhone(String phone) {
        for (Customer c : customers.values()) if (c.phone.equals(Api.phone(phone))) return c;
        return null;
    }

    boolean follows(long who, long whom) { return follows.contains(List.of(who, whom)); }

    int followers(long id) { int n = 0; for (List<Long> f : follows) if (f.get(1) == id) n++; return n; }

    int following(long id) { int n = 0; for (List<Long> f : follows) if (f.get(0) == id) n++; return n; }

    double rating(long id) {
        double s = 0; int n = 0;
        for (Review r : reviews) if (r.reviewedCustomerId == id && r.rating > 0) { s += r.rating; n++; }
        return n == 0 ? 0 : Math.round(s / n * 10) / 10.0;
    }

    void notify(long customerId, String title, String text) {
        Notification n = new Notification();
        n.id = newId(); n.customerId = customerId; n.title = title; n.text = text;
        notifications.add(n);
        System.out.println("[backend] notification to " + customerId + ": " + title + " - " + text);
    }

    /** The event this seller is broadcasting now, if any. */
    LiveEvent liveEventOf(long supplierId) {
        for (LiveEvent e : events.values()) if (e.supplierId == supplierId && e.liveNow && !e.deleted) return e;
        return null;
    }

    int soldInEvent(LiveEvent e, long itemId) {
        int n = 0;
        for (Order o : orders.values())
            if (o.liveSaleEventId == e.id && o.status != Api.CANCELLED)
                for (OrderLine l : o.lines) if (l.itemId == itemId) n += l.quantity;
        return n;
    }
}
