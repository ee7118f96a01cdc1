// Stands in for the app's backend: live sale events, their products, orders, comments, reactions and blocked viewers.
package backend;

import com.google.gson.JsonElement;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Live {

    static void register(Map<String, BackendServer.Handler> r) {
        r.put("event/live/preload", c -> {
            Store.Customer me = c.user();
            List<Object> cats = new ArrayList<>();
            for (Store.Category k : c.store.seed.categories) cats.add(Api.m("categoryId", k.id, "categoryName", k.name, "categoryImageUrl", k.imageUrl));
            boolean seller = me.sellerProfile != null;
            return Api.ok(Api.m("itemList", Shop.items(c.store, me.id, false), "productCategoryList", cats,
                    "townshipList", Accounts.townships(c.store, -1, -1), "stateList", Accounts.states(c.store),
                    "sellerApprovalText", seller ? "Approved" : "Seller profile needed",
                    "sellerProfileApprovalMessage", seller ? "You can go live." : "Fill in your seller profile before you go live.",
                    "sellerApproval", seller ? 1 : 0));
        });
        r.put("event/live/explore/event-list", c -> list(c, false));
        r.put("event/live/event-list", c -> list(c, true));
        r.put("event/live/addNew", Live::create);
        r.put("event/live/start", c -> {
            Store.LiveEvent e = own(c);
            if (e.finished) throw Api.refuse("This live sale has finished.", "liveSaleEventId");
            Store.LiveEvent other = c.store.liveEventOf(e.supplierId);
            if (other != null && other != e) throw Api.refuse("Finish your other live sale first.", "liveSaleEventId");
            start(c.store, e);
            return Api.ok("You are live.", eventDetail(c.store, e));
        });
        r.put("event/live/finish", c -> {
            Store.LiveEvent e = own(c);
            if (e.finished) throw Api.refuse("This live sale has already finished.", "liveSaleEventId");
            e.liveNow = false;
            e.finished = true;
            e.finishedAt = LocalDateTime.now();
            if (e.startedAt == null) e.startedAt = e.finishedAt;
            return Api.ok("The live sale has finished.", null);
        });
        r.put("event/live/delete", c -> {
            Store.LiveEvent e = own(c);
            if (e.liveNow) throw Api.refuse("Finish the live sale before deleting it.", "liveSaleEventId");
            e.deleted = true;
            return Api.ok("The live sale has been deleted.", null);
        });
        r.put("event/getProductsWithSupplier", c -> {
            Store.LiveEvent e = own(c);
            List<Object> out = new ArrayList<>();
            for (Store.Item i : c.store.items.values()) {
                if (i.supplierId != e.supplierId || i.deleted) continue;
                Store.LiveItem li = liveItem(e, i.id);
                out.add(liveProduct(c.store, e, i, li));
            }
            return Api.ok(Api.m("liveSalesProductList", out));
        });
        r.put("event/getProductsWithLiveSales", c -> {
            Store.LiveEvent e = event(c);
            List<Object> out = new ArrayList<>();
            for (Store.LiveItem li : e.items) {
                Store.Item i = c.store.items.get(li.itemId);
                if (i == null || i.deleted) continue;
                Map<String, Object> v = liveProduct(c.store, e, i, li);
                v.put("id", li.id);
                v.put("showInLiveSalesEvent", li.status == 1);
                out.add(v);
            }
            return Api.ok(Api.m("liveSalesProductList", out));
        });
        r.put("event/live/products/add", c -> {
            Store.LiveEvent e = ownBy(c, c.num("liveSaleEventId"));
            addItems(c, e, c.obj().getAsJsonArray("liveSaleItemList"));
            return Api.ok("Products added to the live sale.", null);
        });
        r.put("event/updateLiveSalesProductStatus", c -> {
            Store.Customer me = c.user();
            int n = 0;
            for (JsonElement x : c.array()) {
                long id = x.getAsJsonObject().get("liveSalesItemId").getAsLong();
                int status = x.getAsJsonObject().get("status").getAsInt();
                for (Store.LiveEvent e : c.store.events.values())
                    for (Store.LiveItem li : e.items)
                        if (li.id == id && e.supplierId == me.id) { li.status = status; n++; }
            }
            if (n == 0) throw new Api.Refusal(Api.NOT_FOUND, "No such live sale product.", "liveSalesItemId");
            return Api.ok("Product status updated.", null);
        });
        r.put("event/live/detail", c -> {
            Store.Customer me = c.user();
            Store.LiveEvent e = event(c);
            if (me.id != e.supplierId && e.liveNow) e.viewers.add(me.id);
            Map<String, Object> v = eventDetail(c.store, e);
            boolean blocked = e.blocked.contains(me.id);
            v.put("blockStatus", blocked ? 1 : 0);
            v.put("blockStatusDesc", blocked ? "Blocked" : "");
            int badge = Accounts.badge(c.store, me);
            v.put("liveSaleEventViewerBadge", badge);
            v.put("liveSaleEventViewerBadgeText", Accounts.badgeText(badge));
            return Api.ok(v);
        });
        r.put("event/live/reaction", c -> {
            c.user();
            Store.LiveEvent e = event(c);
            if (!e.liveNow) throw Api.refuse("This live sale is not on now.", "liveSaleEventId");
            e.reactions++;
            return Api.ok("Reaction sent.", null);
        });
        r.put("event/live/comment", c -> {
            Store.Customer me = c.user();
            Store.LiveEvent e = event(c);
            if (e.blocked.contains(me.id)) throw Api.refuse("The seller has blocked you from this live sale.", "customerId");
            if (c.str("description").isBlank()) throw Api.refuse("Write a comment.", "description");
            Store.Comment k = new Store.Comment();
            k.customerId = me.id;
            k.text = c.str("description");
            e.comments.add(k);
            return Api.ok("Comment sent.", null);
        });
        r.put("event/live/blockedUsers", c -> {
            Store.LiveEvent e = own(c);
            List<Object> out = new ArrayList<>();
            for (long id : e.blocked) {
                Store.Customer u = c.store.customers.get(id);
                out.add(Api.m("customerId", u.id, "customerName", u.name, "phoneNo", u.phone, "customerImage", u.profileImageUrl));
            }
            return Api.ok(out);
        });
        r.put("event/live/viewer/manage", c -> {
            Store.LiveEvent e = ownBy(c, c.num("liveSaleEventId", "eventId"));
            long viewer = c.num("blockedCustomerId", "viewerId", "userId", "customerId");
            if (!c.store.customers.containsKey(viewer) || viewer == e.supplierId) throw Api.refuse("This viewer cannot be managed.", "customerId");
            boolean block = c.num("blockStatus", "status", "isBlock") == 1;
            if (block) e.blocked.add(viewer); else e.blocked.remove(viewer);
            return Api.ok(block ? "The viewer has been blocked." : "The viewer has been unblocked.", null);
        });
        r.put("event/live/upcomingDetail", c -> Api.ok(upcoming(c.store, event(c))));
        r.put("event/live/previousList", c -> {
            Store.Customer me = c.user();
            List<Object> out = new ArrayList<>();
            for (Store.LiveEvent e : c.store.events.values())
                if (e.supplierId == me.id && e.finished && !e.deleted && Api.within(e.startedAt, c.str("startDate"), c.str("endDate")))
                    out.add(previous(c.store, e));
            java.util.Collections.reverse(out);
            return Api.ok(Api.page(out, (int) c.num("pageNo")));
        });
        r.put("event/live/previousDetail", c -> {
            Store.LiveEvent e = own(c);
            Map<String, Object> v = previous(c.store, e);
            List<Object> lines = new ArrayList<>();
            for (Store.Order o : c.store.orders.values()) {
                if (o.liveSaleEventId != e.id || o.status == Api.CANCELLED) continue;
                Store.Customer b = c.store.customers.get(o.customerId);
                for (Store.OrderLine l : o.lines)
                    lines.add(Api.m("id", l.id, "customerId", b.id, "customerName", b.name, "orderId", o.id, "itemId", l.itemId,
                            "saledUnitPrice", l.unitPrice, "qty", l.quantity, "totalAmount", l.unitPrice * l.quantity,
                            "discount", l.originalPrice - l.unitPrice, "originalPrice", l.originalPrice));
            }
            v.put("shopName", c.store.customers.get(e.supplierId).name);
            v.put("itemsList", lines);
            return Api.ok(v);
        });
        r.put("event/live/products", c -> {
            c.user();
            Store.LiveEvent e = event(c);
            List<Object> out = new ArrayList<>();
            for (Store.LiveItem li : e.items) {
                Store.Item i = c.store.items.get(li.itemId);
                if (li.status != 1 || i == null || i.deleted || i.visible != 1) continue;
                Map<String, Object> v = Shop.item(c.store, i);
                v.put("quantity", Math.min(i.quantity, Math.max(0, li.quantity - c.store.soldInEvent(e, i.id))));
                v.put("liveSaleItemId", li.id);
                out.add(v);
            }
            return Api.ok(Api.m("liveSaleProductItemList", out));
        });
        r.put("event/live/orders", c -> {
            Store.LiveEvent e = own(c);
            List<Object> out = new ArrayList<>();
            for (Store.Order o : c.store.orders.values()) {
                if (o.liveSaleEventId != e.id || o.status == Api.CANCELLED) continue;
                Store.Customer b = c.store.customers.get(o.customerId);
                for (Store.OrderLine l : o.lines) {
                    Store.Item i = c.store.items.get(l.itemId);
                    Map<String, Object> v = Shop.item(c.store, i);
                    v.putAll(Api.m("id", l.id, "productId", i.id, "orderId", o.id, "price", l.unitPrice, "priceDesc", Api.money(l.unitPrice),
                            "customerId", b.id, "customerName", b.name, "customerProfileImage", b.profileImageUrl, "orderQty", l.quantity,
                            "paymentTypeId", paymentId(c.store, o), "paymentTypeName", Shop.payment(c.store, o), "paymentTypeImage", ""));
                    out.add(v);
                }
            }
            return Api.ok(Api.m("liveSaleOrderItemList", out));
        });
        r.put("event/live/orderList", c -> {
            Store.LiveEvent e = own(c);
            List<Object> out = new ArrayList<>();
            for (Store.Order o : c.store.orders.values()) {
                if (o.liveSaleEventId != e.id) continue;
                Map<String, Object> v = Shop.invoiceDetail(c.store, o);
                Store.Customer b = c.store.customers.get(o.customerId);
                Store.Township t = c.store.township(o.townshipId);
                Store.State st = c.store.state(o.stateId);
                int n = 0;
                for (Store.OrderLine l : o.lines) n += l.quantity;
                v.putAll(Api.m("customer", Api.m("deliveryAddress", o.deliveryAddress, "id", b.id, "name", b.name, "profileImage", b.profileImageUrl,
                                "stateId", o.stateId, "stateName", st == null ? "" : st.name, "townshipId", o.townshipId,
                                "townshipName", t == null ? "" : t.name, "verifyStatus", b.sellerProfile != null),
                        "paymentTypeId", paymentId(c.store, o), "paymentTypeImage", "", "totalItems", n));
                out.add(v);
            }
            return Api.ok(Api.m("liveSaleOrderList", out));
        });
    }

    // ---- lookups ----------------------------------------------------------------------------------

    private static Store.LiveEvent event(Api.Call c) {
        Store.LiveEvent e = c.store.events.get(c.num("liveSaleEventId"));
        if (e == null || e.deleted) throw new Api.Refusal(Api.NOT_FOUND, "This live sale does not exist.", "liveSaleEventId");
        return e;
    }

    private static Store.LiveEvent own(Api.Call c) { return ownBy(c, c.num("liveSaleEventId")); }

    private static Store.LiveEvent ownBy(Api.Call c, long id) {
        Store.Customer me = c.user();
        Store.LiveEvent e = c.store.events.get(id);
        if (e == null || e.deleted || e.supplierId != me.id) throw new Api.Refusal(Api.NOT_FOUND, "This live sale does not exist.", "liveSaleEventId");
        return e;
    }

    private static Store.LiveItem liveItem(Store.LiveEvent e, long itemId) {
        for (Store.LiveItem li : e.items) if (li.itemId == itemId) return li;
        return null;
    }

    private static long paymentId(Store s, Store.Order o) {
        for (Store.PaymentType p : s.seed.paymentTypes) if (p.code.equals(o.paymentCode)) return p.id;
        return 0;
    }

    // ---- changes ----------------------------------------------------------------------------------

    private static Object create(Api.Call c) throws Exception {
        Store.Customer me = c.user();
        if (me.sellerProfile == null) throw Api.refuse("Fill in your seller profile before you go live.", "customerId");
        if (c.str("title").isBlank()) throw Api.refuse("Enter a title.", "title");
        Store.LiveEvent e;
        if (c.num("id") > 0) {
            e = ownBy(c, c.num("id"));
            if (e.finished || e.liveNow) throw Api.refuse("This live sale can no longer be changed.", "id");
        } else {
            e = new Store.LiveEvent();
            e.id = c.store.newId();
            e.supplierId = me.id;
        }
        e.title = c.str("title");
        e.description = c.str("description");
        e.categoryId = c.num("categoryId");
        e.startDate = c.str("startDate");
        e.startTime = c.str("startTime");
        e.endTime = c.str("endTime");
        e.estimateDelivery = c.str("estimateDelivery");
        e.townshipIds = c.ids("deliveryTownshipIdList");
        e.stateIds = c.ids("deliveryStateIdList");
        if (!c.str("coverImage").isBlank()) e.coverImage = c.image(c.str("coverImage"));
        List<String> bgs = new ArrayList<>();
        for (int n = 1; n <= 5; n++) bgs.add(c.image(c.str("backgroundFilterImages" + n)));
        e.backgrounds = bgs;
        e.items = new ArrayList<>();
        JsonElement list = c.get("liveSaleItemList");
        if (list != null && list.isJsonArray() && list.getAsJsonArray().size() > 0) addItems(c, e, list.getAsJsonArray());
        else for (long id : c.ids("liveSaleItemIdList")) addItem(c, e, id, Shop.find(c, id).quantity);
        c.store.events.put(e.id, e);
        if (c.bool("liveNow")) {
            Store.LiveEvent other = c.store.liveEventOf(me.id);
            if (other != null && other != e) throw Api.refuse("Finish your other live sale first.", "liveNow");
            start(c.store, e);
        } else {
            for (List<Long> f : c.store.follows)
                if (f.get(1) == me.id) c.store.notify(f.get(0), "Upcoming live sale", me.name + " scheduled \"" + e.title + "\" for " + e.startDate + " " + e.startTime + ".");
        }
        return Api.ok(e.liveNow ? "You are live." : "The live sale has been scheduled.", liveSale(c.store, e));
    }

    private static void addItems(Api.Call c, Store.LiveEvent e, com.google.gson.JsonArray list) {
        if (list == null || list.size() == 0) throw Api.refuse("Choose the products.", "liveSaleItemList");
        for (JsonElement x : list) addItem(c, e, x.getAsJsonObject().get("id").getAsLong(), x.getAsJsonObject().get("quantity").getAsInt());
    }

    private static void addItem(Api.Call c, Store.LiveEvent e, long itemId, int quantity) {
        Store.Item i = Shop.find(c, itemId);
        if (i.supplierId != e.supplierId) throw Api.refuse(i.name + " belongs to another seller.", "liveSaleItemList");
        if (quantity < 1 || quantity > i.quantity) throw Api.refuse(i.name + ": choose 1 to " + i.quantity + ".", "liveSaleItemList");
        Store.LiveItem li = liveItem(e, itemId);
        if (li == null) {
            li = new Store.LiveItem();
            li.id = c.store.newId();
            li.itemId = itemId;
            e.items.add(li);
        }
        li.quantity = quantity;
    }

    private static void start(Store s, Store.LiveEvent e) {
        e.liveNow = true;
        e.startedAt = LocalDateTime.now();
        Store.Customer seller = s.customers.get(e.supplierId);
        for (List<Long> f : s.follows) if (f.get(1) == e.supplierId) s.notify(f.get(0), "Live now", seller.name + " is live: " + e.title);
    }

    // ---- views ------------------------------------------------------------------------------------

    private static Object list(Api.Call c, boolean mine) {
        Store.Customer me = c.user();
        String q = c.str("queryString").trim().toLowerCase();
        long cat = c.num("categoryId"), type = c.get("liveType") == null ? -1 : c.num("liveType");
        boolean liveNow = c.bool("isLiveNow");
        List<Object> out = new ArrayList<>();
        for (Store.LiveEvent e : c.store.events.values()) {
            if (e.deleted || e.finished || (mine && e.supplierId != me.id)) continue;
            if (cat > 0 && e.categoryId != cat) continue;
            Store.Customer seller = c.store.customers.get(e.supplierId);
            if (!q.isEmpty() && !e.title.toLowerCase().contains(q) && !seller.name.toLowerCase().contains(q)) continue;
            // A seller's own list: liveType 1 is the live-now page, 2 the upcoming page (LiveEventPageListener).
            if (mine ? (type == 1 && !e.liveNow) || (type == 2 && e.liveNow) : e.liveNow != liveNow) continue;
            out.add(liveSale(c.store, e));
        }
        return Api.ok(Api.page(out, (int) c.num("pageNo")));
    }

    static LocalDateTime startAt(Store.LiveEvent e) {
        LocalDate d = Api.day(e.startDate);
        LocalTime t = Api.time(e.startTime);
        return d == null ? e.createdAt : t == null ? d.atStartOfDay() : d.atTime(t);
    }

    static LocalDateTime endAt(Store.LiveEvent e) {
        LocalDateTime start = startAt(e);
        LocalTime t = Api.time(e.endTime);
        return t == null ? start.plusHours(1) : t.isBefore(start.toLocalTime()) ? start.toLocalDate().plusDays(1).atTime(t) : start.toLocalDate().atTime(t);
    }

    private static String video(Store.LiveEvent e) { return System.getProperty("backend.videoUrl", "rtmp://127.0.0.1/live/") + "event-" + e.id; }

    private static Map<String, Object> stream(Store.LiveEvent e) {
        String base = System.getProperty("backend.videoUrl", "rtmp://127.0.0.1/live/");
        return Api.m("asset_id", "event-" + e.id, "associated_packages", "", "category_id", (int) e.categoryId,
                "config", Api.m("live_transcoding", false, "login", "", "password", "", "publishing_point_backup", base,
                        "publishing_point_primary", base, "stream_name", "event-" + e.id),
                "creation_date", Api.stamp(e.createdAt), "id", "event-" + e.id);
    }

    private static String interval(Store.LiveEvent e) {
        return Api.shown(startAt(e)) + " - " + endAt(e).format(java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.ENGLISH));
    }

    private static Map<String, Object> eventHead(Store s, Store.LiveEvent e) {
        Store.Customer seller = s.customers.get(e.supplierId);
        return Api.m("liveSaleEventId", e.id, "liveSaleEventTitle", e.title, "liveSaleEventTimeIntervalText", interval(e),
                "liveSaleEventVideoUrl", video(e), "liveSaleEventCustomerId", seller.id, "liveSaleEventCustomerImage", seller.profileImageUrl,
                "liveSaleEventCustomerName", seller.name);
    }

    static Map<String, Object> eventDetail(Store s, Store.LiveEvent e) {
        Map<String, Object> v = eventHead(s, e);
        long mins = Math.max(0, Duration.between(LocalDateTime.now(), startAt(e)).toMinutes());
        long hours = Duration.between(startAt(e), endAt(e)).toHours();
        Store.Customer seller = s.customers.get(e.supplierId);
        v.putAll(Api.m("liveStreamContentId", "event-" + e.id, "totalViewCount", String.valueOf(e.viewers.size()), "blockStatus", 0,
                "countdownMins", mins, "countdownTime", mins * 60_000, "blockStatusDesc", "", "durationHour", String.valueOf(hours),
                "durationHourText", hours + " hour(s)", "liveSaleEventViewerBadge", 1, "liveSaleEventViewerBadgeText", Accounts.badgeText(1),
                "liveStreamCreateDataResponse", stream(e), "shareInfo", Api.m("description", seller.name + " live: " + e.title,
                        "image", e.coverImage, "link", System.getProperty("backend.publicUrl", "http://127.0.0.1") + "/?eventId=" + e.id + "&customerId=" + seller.id)));
        return v;
    }

    static Map<String, Object> liveSale(Store s, Store.LiveEvent e) {
        Store.Customer seller = s.customers.get(e.supplierId);
        List<Object> townships = new ArrayList<>();
        for (long id : e.townshipIds) { Store.Township t = s.township(id); if (t != null) townships.add(Accounts.township(t)); }
        List<Object> items = new ArrayList<>();
        boolean all = !e.items.isEmpty(), any = false;
        for (Store.LiveItem li : e.items) {
            Store.Item i = s.items.get(li.itemId);
            if (i == null || i.deleted) continue;
            all &= li.status == 1;
            any |= li.status == 1;
            Map<String, Object> v = Shop.item(s, i);
            v.putAll(Api.m("id", i.id, "quantity", li.quantity, "status", li.status, "statusDesc", li.status == 1 ? "Shown" : "Hidden",
                    "sellPriceText", Api.money(i.sellPrice), "originalPriceText", Api.money(i.originalPrice), "defaultImagePath", v.get("imageUrl"),
                    "codeNumber", "P" + i.id, "color", "", "colorId", 0, "size", "", "sizeId", 0, "isAlreadyWished", 0, "isNewArrival", 0,
                    "isPopular", 0, "isUnderRecordLevel", false, "newArrivalDesc", "", "popularDesc", "", "promotionDesc", v.get("promotionAmountDesc"),
                    "createdTime", Api.stamp(i.createdAt), "updatedTime", Api.stamp(i.createdAt), "brandDTO", Api.m("status", 1),
                    "createdByVO", Api.m("status", 1), "updatedByDTO", Api.m("status", 1),
                    "productDTO", productDTO(s, i, v)));
            items.add(v);
        }
        LocalDateTime start = startAt(e), end = endAt(e);
        long mins = Math.max(0, Duration.between(LocalDateTime.now(), start).toMinutes());
        return Api.m("categoryId", e.categoryId, "checkAllLiveSaleNowItem", all, "countDownTime", mins / 60 + "h " + mins % 60 + "m",
                "coverImage", e.coverImage, "createdTime", Api.stamp(e.createdAt), "deliveryTownshipList", townships, "description", e.description,
                "endDate", end.toLocalDate().format(Api.DAY), "endDateTime", Api.stamp(end), "endTime", e.endTime, "id", e.id,
                "itemId", e.items.isEmpty() ? 0 : e.items.get(0).itemId, "itemShow", any, "liveNow", e.liveNow, "liveSaleItemList", items,
                "startDate", e.startDate, "startDateTime", Api.stamp(start), "startTime", e.startTime, "title", e.title,
                "videoUrl", e.liveNow ? video(e) : null, "liveSaleEventDetail", eventHead(s, e), "customerImage", seller.profileImageUrl,
                "customerName", seller.name, "liveStreamCreateDataResponse", e.liveNow ? stream(e) : null, "supplierName", seller.name,
                "startedTime", Api.shown(e.startedAt), "startedTime2", Api.stamp(e.startedAt), "supplierId", seller.id,
                "comments", e.comments.size(), "reactions", e.reactions, "viewers", e.viewers.size());
    }

    private static Map<String, Object> productDTO(Store s, Store.Item i, Map<String, Object> v) {
        Store.Category k = s.category(i.categoryId);
        Store.Customer seller = s.customers.get(i.supplierId);
        String made = Api.stamp(i.createdAt);
        return Api.m("alreadyWished", 0, "brandDTO", Api.m("status", 1), "categoryDTO", Api.m("categoryImagePath", k == null ? "" : k.imageUrl,
                        "categoryName", k == null ? "" : k.name, "categoryNameCN", "", "categoryNameMM", "", "createdTime", made, "id", i.categoryId,
                        "isPopular", 0, "isPopularDesc", "", "sequenceNo", i.categoryId, "status", 1, "statusDesc", "Active", "step", 1, "updatedTime", made),
                "codeNumber", "P" + i.id, "createdByDTO", Api.m("status", 1), "createdTime", made, "defaultImagePath", v.get("imageUrl"),
                "description", i.description, "detail", i.description, "genderStatus", 0, "genderStatusDesc", "", "id", i.id, "isItemTemplateSetup", 0,
                "itemList", new ArrayList<>(), "itemTemplateDesc", "", "name", i.name, "originalPrice", i.originalPrice, "recommendationProducts", new ArrayList<>(),
                "sellPrice", i.sellPrice, "sizeChartImagePath", "", "status", 1, "statusDesc", "Active", "subCategoryDTO", Api.m(),
                "supplierDTO", Api.m("email", seller.email, "id", seller.id, "phoneNo", seller.phone, "productCategoryIdList", new ArrayList<>(),
                        "status", 1, "statusDesc", "Active", "supplierName", seller.name, "updatedTime", made),
                "updatedByDTO", Api.m("status", 1), "updatedTime", made);
    }

    private static Map<String, Object> liveProduct(Store s, Store.LiveEvent e, Store.Item i, Store.LiveItem li) {
        Map<String, Object> v = Shop.item(s, i);
        int sold = s.soldInEvent(e, i.id), allotted = li == null ? 0 : li.quantity;
        v.putAll(Api.m("liveSaleItemId", li == null ? 0 : li.id, "isLiveSalesItem", li != null, "quantity", li == null ? i.quantity : allotted,
                "saleQuantity", sold, "balanceQuantity", Math.max(0, allotted - sold), "totalItemQuantity", i.quantity,
                "balanceQuantityText", Math.max(0, allotted - sold) + " left", "showInLiveSalesEvent", li != null && li.status == 1));
        return v;
    }

    private static Map<String, Object> upcoming(Store s, Store.LiveEvent e) {
        LocalDateTime start = startAt(e), end = endAt(e);
        List<Object> townships = new ArrayList<>(), states = new ArrayList<>(), items = new ArrayList<>();
        for (long id : e.townshipIds) { Store.Township t = s.township(id); if (t != null) townships.add(Api.m("townshipId", t.id, "townshipName", t.name)); }
        for (long id : e.stateIds) { Store.State st = s.state(id); if (st != null) states.add(Api.m("stateId", st.id, "stateName", st.name)); }
        for (Store.LiveItem li : e.items) {
            Store.Item i = s.items.get(li.itemId);
            if (i == null || i.deleted) continue;
            items.add(Api.m("defaultImagePath", i.images.isEmpty() ? "" : i.images.get(0), "description", i.description, "isLiveSaleItem", true,
                    "itemId", i.id, "itemName", i.name, "liveSaleItemId", li.id, "liveSalePrice", i.sellPrice, "originalPrice", i.originalPrice,
                    "productId", i.id, "promotionType", i.promotionType, "quantity", li.quantity));
        }
        Map<String, Object> v = Api.m("liveSaleEventId", e.id, "liveSaleEventTitle", e.title, "description", e.description,
                "estimateDelivery", e.estimateDelivery, "categoryId", e.categoryId, "liveNow", e.liveNow, "startDateTime", Api.stamp(start),
                "endDateTime", Api.stamp(end), "startDate", e.startDate, "endDate", end.toLocalDate().format(Api.DAY), "startTime", e.startTime,
                "endTime", e.endTime, "coverImage", e.coverImage, "deliveryTownshipIist", townships, "deliveryStateList", states,
                "liveSaleItems", items, "itemsList", items);
        for (int n = 1; n <= 5; n++) v.put("backgroundFilterImages" + n, e.backgrounds.size() >= n ? e.backgrounds.get(n - 1) : "");
        return v;
    }

    private static Map<String, Object> previous(Store s, Store.LiveEvent e) {
        long amount = 0;
        for (Store.Order o : s.orders.values()) if (o.liveSaleEventId == e.id && o.status != Api.CANCELLED) amount += o.total();
        List<String> names = new ArrayList<>();
        for (Store.LiveItem li : e.items) { Store.Item i = s.items.get(li.itemId); if (i != null) names.add(i.name); }
        return Api.m("liveSaleEventId", e.id, "liveSaleEventTitle", e.title, "startedDate", Api.shown(e.startedAt), "comments", e.comments.size(),
                "viewers", e.viewers.size(), "reactions", e.reactions, "salesAmount", amount, "salesAmountText", Api.money(amount),
                "products", e.items.size(), "categoryId", e.categoryId, "itemId", e.items.isEmpty() ? 0 : e.items.get(0).itemId,
                "liveNow", e.liveNow, "itemShow", false, "liveSaleItemList", names, "checkAllLiveSaleNowItem", false,
                "coverImage", e.coverImage, "supplierId", e.supplierId);
    }
}
