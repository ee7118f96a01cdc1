// Stands in for the app's backend: products, categories, reviews, carts, orders, coupons, payments, invoices and the seller dashboard.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Shop {

    static void register(Map<String, BackendServer.Handler> r) {
        r.put("productCategory/getCategories", c -> {
            List<Object> out = new ArrayList<>();
            for (Store.Category k : c.store.seed.categories) out.add(Api.m("categoryId", k.id, "categoryName", k.name, "categoryImageUrl", k.imageUrl));
            return Api.ok(Api.m("categoriesResponse", out));
        });
        r.put("item/list", c -> {
            Store.Customer seller = c.store.customers.get(c.num("supplierId"));
            if (seller == null) throw new Api.Refusal(Api.NOT_FOUND, "This seller does not exist.", "supplierId");
            return Api.ok(Api.m("itemList", Api.page(items(c.store, seller.id, true), (int) c.num("pageNo")), "estimatedDelivery", seller.estimatedDelivery));
        });
        r.put("supplier/products", c -> {
            Store.Customer me = c.caller();
            long sid = c.num("supplierId") > 0 ? c.num("supplierId") : c.num("customerId");
            Store.Customer seller = c.store.customers.get(sid);
            if (seller == null) throw new Api.Refusal(Api.NOT_FOUND, "This seller does not exist.", "supplierId");
            return Api.ok(Api.m("itemList", Api.page(items(c.store, sid, me.id == sid), (int) c.num("pageNo")), "supplierInfo", supplierInfo(c.store, seller, me)));
        });
        r.put("item/detail", c -> Api.ok(item(c.store, find(c, c.num("id", "itemId")))));
        r.put("product/getProductDetailByProductId", c -> {
            c.user();
            Store.Item i = find(c, c.num("productId"));
            Map<String, Object> v = item(c.store, i);
            return Api.ok(Api.m("productId", i.id, "productName", i.name, "sellPrice", i.sellPrice, "originalPrice", i.originalPrice,
                    "sellPriceDesc", Api.money(i.sellPrice), "originalPriceDesc", v.get("originalPriceDesc"), "description", i.description,
                    "wished", 0, "overview", i.description, "detail", i.description, "discount", v.get("discount"),
                    "discountText", v.get("discountText"), "productImages", i.images));
        });
        r.put("item/addNew", c -> {
            Store.Customer seller = c.store.customers.get(c.num("customerId"));
            if (seller == null) throw new Api.Refusal(Api.INVALID_SESSION, "Your session has expired. Please log in again.", null);
            if (seller.sellerProfile == null) throw Api.refuse("Fill in your seller profile before you list products.", "customerId");
            Store.Item i = new Store.Item();
            i.id = c.store.newId();
            i.supplierId = seller.id;
            fill(c, i);
            c.store.items.put(i.id, i);
            return Api.ok("The product has been added.", null);
        });
        r.put("item/update", c -> {
            Store.Item i = find(c, c.num("productId"));
            if (i.supplierId != c.num("customerId")) throw Api.refuse("This product belongs to another seller.", "productId");
            fill(c, i);
            return Api.ok("The product has been updated.", null);
        });
        r.put("item/manage-visible", c -> {
            Store.Item i = own(c, c.num("itemId"));
            i.visible = (int) c.num("isVisible");
            return Api.ok(i.visible == 1 ? "The product is shown." : "The product is hidden.", null);
        });
        r.put("supplier/product/delete", c -> {
            own(c, c.num("productId")).deleted = true;
            c.store.carts.values().removeIf(l -> l.itemId == c.num("productId"));
            return Api.ok("The product has been deleted.", null);
        });
        r.put("supplier/set-estimated-delivery", c -> {
            Store.Customer me = c.user();
            if (c.str("estimatedDelivery").isBlank()) throw Api.refuse("Enter the estimated delivery.", "estimatedDelivery");
            me.estimatedDelivery = c.str("estimatedDelivery");
            return Api.ok("Estimated delivery saved.", null);
        });
        r.put("review/customer/addReview", c -> {
            Store.Customer me = c.caller();
            Store.Customer who = c.store.customers.get(c.num("reviewedCustomerId"));
            if (who == null || who == me) throw Api.refuse("This account cannot be reviewed.", "reviewedCustomerId");
            Store.Review rv = new Store.Review();
            rv.id = c.store.newId(); rv.customerId = me.id; rv.reviewedCustomerId = who.id; rv.text = c.str("reviewedText");
            try { rv.rating = Double.parseDouble(c.str("rating")); } catch (NumberFormatException e) { rv.rating = 0; }
            c.store.reviews.add(rv);
            c.store.notify(who.id, "New review", me.name + " reviewed you.");
            return Api.ok("Thank you for your review.", Api.m("id", rv.id, "customerId", me.id, "reviewedCustomerId", who.id, "reviewedText", rv.text));
        });
        r.put("review/customer/getReviews", c -> reviews(c.store, c.num("customerId"), false));
        r.put("review/customer/getGivenReviewsList", c -> reviews(c.store, c.caller().id, true));
        r.put("shoppingCart/getAllCartsByCustomer", c -> Api.ok(cart(c.store, c.user())));
        r.put("shoppingCart/addToCart", Shop::addToCart);
        r.put("shoppingCart/updatedCart", c -> {
            Store.Customer me = c.user();
            Store.CartLine l = c.store.carts.get(c.num("cartId"));
            if (l == null || l.customerId != me.id) throw new Api.Refusal(Api.NOT_FOUND, "This cart item does not exist.", "cartId");
            int q = (int) c.num("totalQuantity");
            Store.Item i = c.store.items.get(l.itemId);
            if (q < 1) throw Api.refuse("The quantity must be at least 1.", "totalQuantity");
            if (q > i.quantity) throw Api.refuse("Only " + i.quantity + " left in stock.", "totalQuantity");
            l.quantity = q;
            return Api.ok("Cart updated.", cartLine(c.store, l));
        });
        r.put("shoppingCart/removeFromCarts", c -> {
            Store.Customer me = c.user();
            for (long id : c.ids("cartIdList")) {
                Store.CartLine l = c.store.carts.get(id);
                if (l != null && l.customerId == me.id) c.store.carts.remove(id);
            }
            return Api.ok("Removed from the cart.", cart(c.store, me));
        });
        r.put("order/preload", Shop::preload);
        r.put("coupon/coupon-code/claim", c -> Api.ok("The coupon can be used.", couponVO(coupon(c, c.user(), c.str("code")))));
        r.put("order/confirm", Shop::confirm);
        r.put("payment/kbzPay/makePayment", Shop::pay);
        r.put("order/getAllActiveOrders", c -> {
            Store.Customer me = c.user();
            List<Object> out = new ArrayList<>();
            for (Store.Order o : newestFirst(c.store))
                if (o.customerId == me.id && (o.status == Api.PAYMENT_PENDING || o.status == Api.IN_PROGRESS)) out.add(myOrder(c.store, o));
            return Api.ok(Api.m("orderResponses", Api.page(out, (int) c.num("pageNo"))));
        });
        r.put("order/getOrderHistoryByDate", c -> {
            Store.Customer me = c.user();
            List<Object> out = new ArrayList<>();
            for (Store.Order o : newestFirst(c.store))
                if (o.customerId == me.id && (o.status == Api.DELIVERED || o.status == Api.CANCELLED)
                        && Api.within(o.createdAt, c.str("startDate"), c.str("endDate"))) out.add(myOrder(c.store, o));
            return Api.ok(Api.m("orderResponses", out));
        });
        r.put("order/orderDetail", c -> Api.ok(orderDetail(c.store, order(c, c.user(), false))));
        r.put("order/cancelOrderByCustomer", c -> {
            Store.Customer me = c.user();
            Store.Order o = order(c, me, false);
            if (o.customerId != me.id) throw Api.refuse("Only the buyer can cancel here.", "orderId");
            if (o.status == Api.DELIVERED || o.status == Api.CANCELLED || o.deliveryStatus != firstDeliveryStatus(c.store))
                throw Api.refuse("This order can no longer be cancelled.", "orderId");
            cancel(c.store, o);
            c.store.notify(o.supplierId, "Order cancelled", "The buyer cancelled order " + o.code + ".");
            return Api.ok("Your order has been cancelled.", null);
        });
        r.put("order/cancelOrderBySupplier", c -> {
            Store.Customer me = c.user();
            Store.Order o = order(c, me, true);
            if (o.status == Api.DELIVERED || o.status == Api.CANCELLED) throw Api.refuse("This order can no longer be cancelled.", "orderId");
            cancel(c.store, o);
            c.store.notify(o.customerId, "Order cancelled", "The seller cancelled order " + o.code + ".");
            return Api.ok("The order has been cancelled.", null);
        });
        r.put("invoice/invoice-list", c -> {
            Store.Customer me = c.user();
            long type = c.num("orderType");
            List<Object> out = new ArrayList<>();
            for (Store.Order o : newestFirst(c.store))
                if (o.supplierId == me.id && o.status != Api.CANCELLED && Api.within(o.createdAt, c.str("startDate"), c.str("endDate")) && (type <= 1 || type == orderType(o)))
                    out.add(invoice(c.store, o));
            return Api.ok(Api.page(out, (int) c.num("pageNo")));
        });
        r.put("invoice/invoice-detail", c -> Api.ok(invoiceDetail(c.store, order(c, c.user(), false))));
        r.put("invoice/deliveryStatus/change", c -> {
            Store.Customer me = c.user();
            Store.Order o = order(c, me, true);
            long code = c.num("deliveryStatusCode");
            if (deliveryStatus(c.store, code) == null) throw Api.refuse("Choose a delivery status.", "deliveryStatusCode");
            if (o.status == Api.CANCELLED || o.status == Api.DELIVERED) throw Api.refuse("This order is closed.", "orderId");
            o.deliveryStatus = code;
            List<Store.Code> all = c.store.seed.deliveryStatuses;
            if (code == all.get(all.size() - 1).code) {
                o.status = Api.DELIVERED;
                o.deliveredAt = LocalDateTime.now();
                c.store.customers.get(o.customerId).rewardAmount += o.total() / 100;
            }
            c.store.notify(o.customerId, "Order " + o.code, "Delivery status: " + deliveryStatus(c.store, code) + ".");
            return Api.ok("Delivery status changed.", null);
        });
        r.put("invoice/generateInvoicePdf", c -> {
            Store.Order o = c.store.orders.get(c.num("orderId"));
            if (o == null) throw new Api.Refusal(Api.NOT_FOUND, "This order does not exist.", "orderId");
            String name = "invoice-" + o.code + ".pdf";
            java.nio.file.Files.write(c.server.files.resolve(name), Pdf.invoice(c.store, o));
            return Api.ok(Api.m("invoicePdfUrl", c.server.fileUrl(name)));
        });
        r.put("sellerDashboard/getSellerDashboardAPIs", Shop::dashboard);
    }

    // ---- products -------------------------------------------------------------------------------

    static Store.Item find(Api.Call c, long id) {
        Store.Item i = c.store.items.get(id);
        if (i == null || i.deleted) throw new Api.Refusal(Api.NOT_FOUND, "This product does not exist.", "productId");
        return i;
    }

    private static Store.Item own(Api.Call c, long id) {
        Store.Item i = find(c, id);
        if (i.supplierId != c.user().id) throw Api.refuse("This product belongs to another seller.", "productId");
        return i;
    }

    private static void fill(Api.Call c, Store.Item i) throws Exception {
        if (c.str("name").isBlank()) throw Api.refuse("Enter the product name.", "name");
        if (c.store.category(c.num("categoryId")) == null) throw Api.refuse("Choose a category.", "categoryId");
        if (c.num("sellPrice") <= 0) throw Api.refuse("Enter the price.", "sellPrice");
        if (c.num("quantity") < 0) throw Api.refuse("Enter the quantity.", "quantity");
        i.name = c.str("name");
        i.categoryId = c.num("categoryId");
        i.quantity = (int) c.num("quantity");
        i.sellPrice = c.num("sellPrice");
        i.originalPrice = Math.max(c.num("originalPrice"), i.sellPrice);
        i.isPromotion = (int) c.num("isPromotion");
        i.promotionType = (int) c.num("promotionType");
        i.promotionAmount = c.num("promotionAmount");
        i.description = c.str("description");
        List<String> images = new ArrayList<>();
        for (int n = 1; n <= 4; n++) {
            String v = c.image(c.str("imagePath" + n));
            if (!v.isBlank()) images.add(v);
        }
        if (!images.isEmpty() || i.images.isEmpty()) i.images = images;
    }

    static List<Object> items(Store s, long supplierId, boolean withHidden) {
        List<Object> out = new ArrayList<>();
        for (Store.Item i : s.items.values())
            if (i.supplierId == supplierId && !i.deleted && (withHidden || i.visible == 1)) out.add(item(s, i));
        return out;
    }

    static Map<String, Object> item(Store s, Store.Item i) {
        boolean discounted = i.originalPrice > i.sellPrice;
        String promo = i.isPromotion == 1 && i.promotionAmount > 0
                ? (i.promotionType == 2 ? i.promotionAmount + "% off" : Api.money(i.promotionAmount) + " off") : "";
        long discount = discounted ? Math.round(100.0 * (i.originalPrice - i.sellPrice) / i.originalPrice) : 0;
        Store.Customer seller = s.customers.get(i.supplierId);
        Map<String, Object> v = Api.m("id", i.id, "itemId", i.id, "productId", i.id, "name", i.name, "productName", i.name,
                "description", i.description, "detail", i.description, "quantity", i.quantity, "categoryId", i.categoryId,
                "price", i.sellPrice, "priceDesc", Api.money(i.sellPrice), "sellPrice", i.sellPrice, "sellPriceDesc", Api.money(i.sellPrice),
                "originalPrice", i.originalPrice, "originalPriceDesc", discounted ? Api.money(i.originalPrice) : "",
                "imageUrl", i.images.isEmpty() ? "" : i.images.get(0), "images", i.images, "productImages", i.images,
                "discount", discount, "discountText", discount > 0 ? discount + "% off" : "", "isPromotion", i.isPromotion,
                "promotionType", i.promotionType, "promotionTypeDesc", i.promotionType == 1 ? "Amount" : i.promotionType == 2 ? "Percent" : "",
                "promotionAmount", i.promotionAmount, "promotionAmountDesc", promo, "isVisible", i.visible, "supplierId", i.supplierId,
                "supplierName", seller == null ? "" : seller.name, "productCodeNumber", "P" + i.id, "alreadyWished", 0, "alreadyExistCart", 0);
        for (int n = 1; n <= 4; n++) v.put("imagePath" + n, i.images.size() >= n ? i.images.get(n - 1) : "");
        return v;
    }

    private static Map<String, Object> supplierInfo(Store s, Store.Customer u, Store.Customer viewer) {
        Map<String, Object> v = Accounts.user(s, u, "");
        Store.Township t = s.township(u.townshipId);
        Store.State st = t == null ? null : s.state(t.stateId);
        Store.City city = t == null ? null : s.city(t.cityId);
        Map<String, Object> stateDTO = st == null ? null : Api.m("id", st.id, "name", st.name, "stateNo", st.no, "stateNoStr", String.valueOf(st.no));
        Map<String, Object> cityDTO = city == null ? null : Api.m("cityName", city.name, "id", city.id, "isAllowRegistration", 1, "stateDTO", stateDTO);
        v.put("cityDTO", cityDTO);
        v.put("nrcTownship", t == null ? null : Api.m("cityId", t.cityId, "id", t.id, "stateId", t.stateId, "stateDTO", stateDTO, "cityDTO", cityDTO,
                "townshipName", t.name, "zoneDTO", Api.m("id", t.zoneId, "isRequiredAddress", true)));
        v.putAll(Api.m("id", u.id, "address", u.address, "phoneNumber", u.phone, "genderDesc", u.genderStatus == 1 ? "Male" : u.genderStatus == 2 ? "Female" : "",
                "status", 1, "statusDesc", "Active", "deviceType", 1, "createdTime", Api.stamp(u.createdAt), "updatedTime", Api.stamp(u.createdAt),
                "cityId", t == null ? 0 : t.cityId, "email", u.email, "isActivatedSAP", 0, "nrcTownshipId", 0, "description", u.bio,
                "verifyStatus", u.sellerProfile != null, "isFollowed", s.follows(viewer.id, u.id), "nrcType", 0, "nrcNumber", "", "fullNrc", "",
                "dateOfBirthStr", u.dateOfBirth, "followersCount", s.followers(u.id), "followingCount", s.following(u.id),
                "estimatedDelivery", u.estimatedDelivery, "sellerApproval", u.sellerProfile != null ? 1 : 0));
        return v;
    }

    private static Object reviews(Store s, long customerId, boolean given) {
        List<Object> out = new ArrayList<>();
        for (int n = s.reviews.size() - 1; n >= 0; n--) {
            Store.Review rv = s.reviews.get(n);
            if ((given ? rv.customerId : rv.reviewedCustomerId) != customerId) continue;
            Store.Customer other = s.customers.get(given ? rv.reviewedCustomerId : rv.customerId);
            out.add(Api.m("id", rv.id, "customerId", other.id, "customerProfileImageUrl", other.profileImageUrl, "customerName", other.name,
                    "reviewedText", rv.text, "reviewedTime", Api.shown(rv.time), "rating", rv.rating));
        }
        return Api.ok(Api.m("reviewedCustomerId", String.valueOf(customerId), "reviewResponses", out));
    }

    // ---- cart -------------------------------------------------------------------------------------

    private static Object addToCart(Api.Call c) {
        Store.Customer me = c.user();
        Store.Item i = find(c, c.num("itemId"));
        int q = (int) Math.max(1, c.num("totalQuantity"));
        if (i.supplierId == me.id) throw Api.refuse("You cannot buy your own product.", "itemId");
        if (i.visible != 1) throw Api.refuse("This product is not on sale.", "itemId");
        Store.CartLine same = null;
        boolean other = false;
        for (Store.CartLine l : c.store.carts.values()) {
            if (l.customerId != me.id) continue;
            if (l.itemId == i.id) same = l;
            else if (c.store.items.get(l.itemId).supplierId != i.supplierId) other = true;
        }
        if (other && c.num("clearExistingItem") != 1)
            throw new Api.Refusal(Api.OTHER_SELLER_CART, "Your cart holds another seller's items. Clear the cart and add this item?", null);
        if (other) c.store.carts.values().removeIf(l -> l.customerId == me.id);
        if (other) same = null;
        int total = q + (same == null ? 0 : same.quantity);
        if (total > i.quantity) throw Api.refuse("Only " + i.quantity + " left in stock.", "totalQuantity");
        if (same == null) {
            same = new Store.CartLine();
            same.id = c.store.newId(); same.customerId = me.id; same.itemId = i.id;
            c.store.carts.put(same.id, same);
        }
        same.quantity = total;
        same.unitPrice = i.sellPrice;
        return Api.ok("Added to the cart.", cartLine(c.store, same));
    }

    static Map<String, Object> cartLine(Store s, Store.CartLine l) {
        Store.Item i = s.items.get(l.itemId);
        Store.Customer seller = s.customers.get(i.supplierId);
        Map<String, Object> v = item(s, i);
        long total = l.unitPrice * l.quantity;
        return Api.m("cartId", l.id, "itemId", i.id, "itemName", i.name, "description", i.description, "color", "", "size", "",
                "itemImageUrl", v.get("imageUrl"), "totalQuantity", l.quantity, "unitPrice", l.unitPrice, "totalPrice", total, "totalCost", total,
                "unitPriceDesc", Api.money(l.unitPrice), "totalPriceDesc", Api.money(total), "totalCostDesc", Api.money(total),
                "discount", v.get("discount"), "discountText", v.get("discountText"), "originalPrice", i.originalPrice,
                "originalPriceDesc", v.get("originalPriceDesc"), "customerName", seller.name, "customerImage", seller.profileImageUrl,
                "supplierId", seller.id);
    }

    static Map<String, Object> cart(Store s, Store.Customer me) {
        List<Object> lines = new ArrayList<>();
        long total = 0;
        for (Store.CartLine l : s.carts.values())
            if (l.customerId == me.id) { lines.add(cartLine(s, l)); total += l.unitPrice * l.quantity; }
        return Api.m("totalCost", total, "totalCostDesc", Api.money(total), "cartResponses", lines);
    }

    private static List<Store.CartLine> lines(Api.Call c, Store.Customer me) {
        List<Store.CartLine> out = new ArrayList<>();
        for (long id : c.ids("cartIdList")) {
            Store.CartLine l = c.store.carts.get(id);
            if (l == null || l.customerId != me.id) throw new Api.Refusal(Api.NOT_FOUND, "A cart item no longer exists.", "cartIdList");
            out.add(l);
        }
        if (out.isEmpty()) throw Api.refuse("Choose the items to order.", "cartIdList");
        long seller = c.store.items.get(out.get(0).itemId).supplierId;
        for (Store.CartLine l : out)
            if (c.store.items.get(l.itemId).supplierId != seller) throw Api.refuse("One order holds one seller's items.", "cartIdList");
        return out;
    }

    // ---- orders -----------------------------------------------------------------------------------

    static Map<String, Object> customerInfo(Store s, Store.Customer u, long townshipId, String address) {
        Store.Township t = s.township(townshipId);
        Store.State st = t == null ? null : s.state(t.stateId);
        return Api.m("id", u.id, "name", u.name, "phoneNo", u.phone, "stateId", st == null ? 0 : st.id, "stateName", st == null ? "" : st.name,
                "townshipId", townshipId, "townshipName", t == null ? "" : t.name, "deliveryAddress", address,
                "rewardAmount", u.rewardAmount, "rewardAmountText", Api.money(u.rewardAmount), "profileImage", u.profileImageUrl);
    }

    private static Object preload(Api.Call c) {
        Store.Customer me = c.user();
        List<Store.CartLine> lines = lines(c, me);
        Store.Address primary = null;
        for (Store.Address a : c.store.addresses.values()) if (a.customerId == me.id && a.primary) primary = a;
        Store.Township t = primary == null ? null : c.store.township(primary.townshipId);
        long cost = 0;
        List<Object> items = new ArrayList<>();
        for (Store.CartLine l : lines) { cost += l.unitPrice * l.quantity; items.add(cartLine(c.store, l)); }
        long fee = t == null ? 0 : t.deliveryFee, pct = c.store.seed.commercialTaxPercent, tax = cost * pct / 100;
        Store.Customer seller = c.store.customers.get(c.store.items.get(lines.get(0).itemId).supplierId);
        List<Object> payments = new ArrayList<>();
        for (Store.PaymentType p : c.store.seed.paymentTypes)
            payments.add(Api.m("paymentTypeId", p.id, "name", p.name, "code", p.code, "imagePath", p.imagePath));
        return Api.ok(Api.m("totalCost", cost + fee + tax, "totalCostText", Api.money(cost + fee + tax), "deliverFee", fee,
                "deliveryFeeText", Api.money(fee), "commercialTax", pct, "commercialTaxText", pct + "%", "commercialTaxAmount", tax,
                "commercialTaxAmountText", Api.money(tax), "customerCashBack", me.rewardAmount, "customerCashBackText", Api.money(me.rewardAmount),
                "estimatedDelivery", seller.estimatedDelivery,
                "customer", customerInfo(c.store, me, primary == null ? 0 : primary.townshipId, primary == null ? "" : primary.address),
                "supplierId", seller.id, "customerPrimaryAddress", primary == null ? null : Accounts.address(c.store, primary),
                "paymentTypeList", payments, "cartitemList", items));
    }

    private static Store.Coupon coupon(Api.Call c, Store.Customer me, String code) {
        for (Store.Coupon k : c.store.seed.coupons)
            if (k.code.equalsIgnoreCase(code.trim())) {
                if (c.store.claimedCoupons.getOrDefault(me.id, java.util.Set.of()).contains(k.code)) throw Api.refuse("You have used this coupon.", "code");
                return k;
            }
        throw Api.refuse("This coupon code is not valid.", "code");
    }

    private static Map<String, Object> couponVO(Store.Coupon k) {
        return Api.m("code", k.code, "description", k.description, "discountAmount", k.discountAmount, "discountAmountText", Api.money(k.discountAmount), "id", k.id);
    }

    private static Object confirm(Api.Call c) {
        Store.Customer me = c.user();
        List<Store.CartLine> lines = lines(c, me);
        Store.PaymentType pay = null;
        for (Store.PaymentType p : c.store.seed.paymentTypes) if (p.code.equalsIgnoreCase(c.str("paymentTypeCode"))) pay = p;
        if (pay == null) throw Api.refuse("Choose how to pay.", "paymentTypeCode");
        Store.Township t = c.store.township(c.num("townshipId"));
        if (t == null) throw Api.refuse("Choose the delivery township.", "townshipId");
        if (c.str("deliveryAddress").isBlank()) throw Api.refuse("Enter the delivery address.", "deliveryAddress");
        long cashBack = Math.max(0, c.num("cashBackAmount"));
        if (cashBack > me.rewardAmount) throw Api.refuse("You have only " + Api.money(me.rewardAmount) + " to use.", "cashBackAmount");
        Store.Coupon k = c.str("couponCode").isBlank() ? null : coupon(c, me, c.str("couponCode"));
        for (Store.CartLine l : lines) {
            Store.Item i = c.store.items.get(l.itemId);
            if (i.deleted || i.quantity < l.quantity) throw Api.refuse(i.name + ": only " + i.quantity + " left in stock.", "cartIdList");
        }
        Store.Order o = new Store.Order();
        o.id = c.store.newId();
        o.code = "ORD" + o.id;
        o.customerId = me.id;
        o.supplierId = c.store.items.get(lines.get(0).itemId).supplierId;
        Store.LiveEvent live = c.store.liveEventOf(o.supplierId);
        for (Store.CartLine l : lines) {
            Store.Item i = c.store.items.get(l.itemId);
            Store.OrderLine ol = new Store.OrderLine();
            ol.id = c.store.newId(); ol.itemId = i.id; ol.name = i.name; ol.image = i.images.isEmpty() ? "" : i.images.get(0);
            ol.quantity = l.quantity; ol.unitPrice = l.unitPrice; ol.originalPrice = i.originalPrice;
            o.lines.add(ol);
            i.quantity -= l.quantity;
            c.store.carts.remove(l.id);
            if (live != null) for (Store.LiveItem li : live.items) if (li.itemId == i.id) o.liveSaleEventId = live.id;
        }
        o.paymentCode = pay.code;
        o.stateId = t.stateId; o.cityId = t.cityId; o.townshipId = t.id;
        o.deliveryAddress = c.str("deliveryAddress"); o.remark = c.str("remark");
        o.cashBack = cashBack;
        me.rewardAmount -= cashBack;
        if (k != null) {
            o.couponCode = k.code; o.couponAmount = k.discountAmount;
            c.store.claimedCoupons.computeIfAbsent(me.id, x -> new java.util.HashSet<>()).add(k.code);
        }
        o.deliveryFee = t.deliveryFee;
        o.tax = o.itemCost() * c.store.seed.commercialTaxPercent / 100;
        o.paid = pay.code.equalsIgnoreCase("COD");
        o.status = o.paid ? Api.IN_PROGRESS : Api.PAYMENT_PENDING;
        o.deliveryStatus = firstDeliveryStatus(c.store);
        c.store.orders.put(o.id, o);
        c.store.notify(o.supplierId, "New order", me.name + " ordered " + o.lines.size() + " item(s): " + o.code + ".");
        c.store.notify(me.id, "Order placed", "Order " + o.code + " has been placed.");
        return Api.ok("Your order has been placed.", orderDetail(c.store, o));
    }

    static void markPaid(Store store, String orderCode) {
        for (Store.Order o : store.orders.values()) {
            if (o.code.equals(orderCode) && o.status == Api.PAYMENT_PENDING) {
                o.paid = true;
                o.status = Api.IN_PROGRESS;
                store.notify(o.supplierId, "Order paid", "Order " + o.code + " has been paid.");
            }
        }
    }

    private static Object pay(Api.Call c) throws Exception {
        Store.Customer me = c.user();
        Store.Order o = null;
        for (Store.Order x : c.store.orders.values()) if (x.code.equals(c.str("orderCodeNumber"))) o = x;
        if (o == null || o.customerId != me.id) throw new Api.Refusal(Api.NOT_FOUND, "This order does not exist.", "orderCodeNumber");
        if (o.status != Api.PAYMENT_PENDING) throw Api.refuse("This order needs no payment.", "orderCodeNumber");
        // No payment provider here: the stand-in answers the pre-pay fields and the order stays unpaid;
        // only a test's own call (BackendServer.markPaid) records a payment.
        String nonce = Long.toHexString(c.store.newId() * 7919L), prepay = "PREPAY" + o.id;
        int time = (int) (System.currentTimeMillis() / 1000);
        String sign = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
                .digest((prepay + nonce + time + o.total()).getBytes(StandardCharsets.UTF_8))).toUpperCase();
        return Api.ok("Payment requested.", Api.m("prepay_id", prepay, "nonce_str", nonce, "sign_type", "SHA256", "sign", sign,
                "appid", "backend-stand-in", "callback_info", o.code, "merch_code", 200001, "method", "kbz.payment.precreate",
                "notify_url", c.server.baseUrl() + "payment/notify", "timestamp", time, "signKey", sign.substring(0, 16)));
    }

    private static List<Store.Order> newestFirst(Store s) {
        List<Store.Order> out = new ArrayList<>(s.orders.values());
        java.util.Collections.reverse(out);
        return out;
    }

    private static Store.Order order(Api.Call c, Store.Customer me, boolean sellerOnly) {
        Store.Order o = c.store.orders.get(c.num("orderId"));
        if (o == null || (o.supplierId != me.id && (sellerOnly || o.customerId != me.id)))
            throw new Api.Refusal(Api.NOT_FOUND, "This order does not exist.", "orderId");
        return o;
    }

    private static void cancel(Store s, Store.Order o) {
        o.status = Api.CANCELLED;
        for (Store.OrderLine l : o.lines) { Store.Item i = s.items.get(l.itemId); if (i != null) i.quantity += l.quantity; }
        s.customers.get(o.customerId).rewardAmount += o.cashBack;
    }

    /** The status step the order screens draw: 1 processing, 4 on delivery, 2 delivered, 3 cancelled. */
    static int statusStep(Store s, Store.Order o) {
        return o.status == Api.CANCELLED ? 3 : o.status == Api.DELIVERED ? 2 : o.deliveryStatus != firstDeliveryStatus(s) ? 4 : 1;
    }

    static long firstDeliveryStatus(Store s) { return s.seed.deliveryStatuses.get(0).code; }

    static String deliveryStatus(Store s, long code) {
        for (Store.Code k : s.seed.deliveryStatuses) if (k.code == code) return k.description;
        return null;
    }

    /** The sales screen's order types: 1 all, 2 live sale, 3 shop. */
    static int orderType(Store.Order o) { return o.liveSaleEventId > 0 ? 2 : 3; }

    static String payment(Store s, Store.Order o) {
        for (Store.PaymentType p : s.seed.paymentTypes) if (p.code.equals(o.paymentCode)) return p.name;
        return o.paymentCode;
    }

    private static Map<String, Object> myOrder(Store s, Store.Order o) {
        int n = 0;
        for (Store.OrderLine l : o.lines) n += l.quantity;
        return Api.m("orderId", o.id, "orderCodeNo", o.code, "orderedDate", Api.shown(o.createdAt), "totalCost", Api.money(o.total()),
                "itemCount", String.valueOf(n), "paymentType", payment(s, o), "orderStatusDesc", Api.STATUS[o.status],
                "orderIcon", o.lines.get(0).image);
    }

    static List<Object> orderItems(Store.Order o) {
        List<Object> out = new ArrayList<>();
        for (Store.OrderLine l : o.lines) {
            long cost = l.unitPrice * l.quantity, off = l.originalPrice > l.unitPrice ? Math.round(100.0 * (l.originalPrice - l.unitPrice) / l.originalPrice) : 0;
            out.add(Api.m("orderItemId", l.id, "name", l.name, "description", "", "originalItemCostText", Api.money(l.originalPrice * l.quantity),
                    "itemCostText", Api.money(l.unitPrice), "discountText", off > 0 ? off + "% off" : "", "totalItem", l.quantity, "itemImageUrl", l.image,
                    "originalPriceDesc", Api.money(l.originalPrice), "totalCostDesc", Api.money(cost), "originalPriceText", off > 0 ? Api.money(l.originalPrice) : "",
                    "productId", l.itemId, "itemId", l.itemId, "originalPrice", l.originalPrice, "sellPrice", l.unitPrice));
        }
        return out;
    }

    static Map<String, Object> orderDetail(Store s, Store.Order o) {
        Store.Customer buyer = s.customers.get(o.customerId), seller = s.customers.get(o.supplierId);
        long pct = s.seed.commercialTaxPercent;
        return Api.m("orderNo", o.code, "orderId", o.id, "orderQrCodeUrl", "", "totalCostText", Api.money(o.total()),
                "originalTotalCostText", Api.money(o.originalCost() + o.deliveryFee + o.tax), "itemCostText", Api.money(o.itemCost()),
                "deliveryFeeText", Api.money(o.deliveryFee), "paymentTypeName", payment(s, o), "orderStatusCode", statusStep(s, o),
                "orderStatusDesc", Api.STATUS[o.status], "orderStatusMessage", Api.STATUS[o.status] + ": " + deliveryStatus(s, o.deliveryStatus),
                "ratingPoint", "0", "review", "", "paymentURL", "", "remark", o.remark, "commercialTax", pct, "commercialTaxText", pct + "%",
                "commercialTaxAmountText", Api.money(o.tax), "cashBackAmount", o.cashBack, "cashBackAmountText", Api.money(o.cashBack),
                "customer", customerInfo(s, buyer, o.townshipId, o.deliveryAddress), "itemList", orderItems(o), "shopName", seller.name,
                "estimatedDelivery", seller.estimatedDelivery, "couponAmount", o.couponAmount, "couponAmountText", Api.money(o.couponAmount),
                "orderCodeNumber", o.code, "paymentStatus", o.paid ? 1 : 0);
    }

    private static Map<String, Object> invoice(Store s, Store.Order o) {
        Store.Customer b = s.customers.get(o.customerId);
        return Api.m("customerDTO", Api.m("genderStatus", b.genderStatus, "id", b.id, "isActivatedSAP", 0, "name", b.name,
                        "profileImageUrl", b.profileImageUrl, "status", 1, "verifyStatus", b.sellerProfile != null),
                "id", o.id, "orderCodeNumber", o.code, "orderItemList", orderItems(o), "orderType", orderType(o),
                "orderTypeDesc", orderType(o) == 2 ? "Live sale" : "Shop", "orderedDate", Api.shown(o.createdAt), "orderstatus", o.status,
                "orderStatusDesc", Api.STATUS[o.status], "deliveryStatusCode", o.deliveryStatus, "deliveryStatusDesc", deliveryStatus(s, o.deliveryStatus),
                "paymentStatus", o.paid ? 1 : 0, "paymentStatusDesc", o.paid ? "Paid" : "Not paid", "ratingPoint", 0,
                "totalCost", o.total(), "totalCostDesc", Api.money(o.total()));
    }

    static Map<String, Object> invoiceDetail(Store s, Store.Order o) {
        Map<String, Object> v = orderDetail(s, o);
        List<Object> statuses = new ArrayList<>();
        for (Store.Code k : s.seed.deliveryStatuses) statuses.add(Api.m("code", k.code, "description", k.description));
        v.putAll(Api.m("commercialTax", s.seed.commercialTaxPercent, "commercialTaxAmount", o.tax, "deliveryAddress", o.deliveryAddress,
                "ratingPoint", 0, "deliveryStatusCode", o.deliveryStatus, "deliveryStatusDesc", deliveryStatus(s, o.deliveryStatus),
                "deliveredDate", Api.shown(o.deliveredAt), "discount", 0, "discountText", "", "deliveryStatusPreloadData", statuses,
                "originalTotalCost", o.originalCost() + o.deliveryFee + o.tax, "totalCost", o.total(), "orderedDate", Api.shown(o.createdAt)));
        return v;
    }

    // ---- seller dashboard ----------------------------------------------------------------------------

    private static Object dashboard(Api.Call c) {
        Store.Customer me = c.user();
        String from = c.str("startDate"), to = c.str("endDate");
        long products = 0, units = 0;
        for (Store.Item i : c.store.items.values()) if (i.supplierId == me.id && !i.deleted) { products++; units += i.quantity; }
        long delivered = 0, inProgress = 0, pending = 0;
        Map<Long, Long> spend = new LinkedHashMap<>();
        Map<Long, Long> sold = new LinkedHashMap<>();
        for (Store.Order o : c.store.orders.values()) {
            if (o.supplierId != me.id || !Api.within(o.createdAt, from, to)) continue;
            if (o.status == Api.DELIVERED) delivered++;
            if (o.status == Api.IN_PROGRESS) inProgress++;
            if (o.status == Api.PAYMENT_PENDING) pending++;
            if (o.status == Api.CANCELLED) continue;
            spend.merge(o.customerId, o.total(), Long::sum);
            for (Store.OrderLine l : o.lines) sold.merge(l.itemId, (long) l.quantity, Long::sum);
        }
        List<Object> events = new ArrayList<>();
        List<String> eventY = new ArrayList<>();
        for (Store.LiveEvent e : c.store.events.values()) {
            if (e.supplierId != me.id || e.startedAt == null || !Api.within(e.startedAt, from, to)) continue;
            long qty = 0, amount = 0;
            for (Store.Order o : c.store.orders.values())
                if (o.liveSaleEventId == e.id && o.status != Api.CANCELLED) { amount += o.total(); for (Store.OrderLine l : o.lines) qty += l.quantity; }
            events.add(Api.m("id", e.id, "startDateTime", Api.stamp(e.startedAt), "viewCount", e.viewers.size(), "totalSaleQuantity", qty, "totalSaleAmount", amount));
            eventY.add(String.valueOf(amount));
        }
        Map<String, Long> perDay = new TreeMap<>();
        for (Map.Entry<List<Long>, LocalDateTime> f : c.store.followedAt.entrySet())
            if (f.getKey().get(1) == me.id && c.store.follows.contains(f.getKey()) && Api.within(f.getValue(), from, to))
                perDay.merge(f.getValue().toLocalDate().toString(), 1L, Long::sum);
        List<Object> insights = new ArrayList<>();
        List<String> insightY = new ArrayList<>();
        for (Map.Entry<String, Long> d : perDay.entrySet()) { insights.add(Api.m("followers", d.getValue(), "followTime", d.getKey())); insightY.add(String.valueOf(d.getValue())); }
        List<Object> top = new ArrayList<>();
        spend.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).limit(5)
                .forEach(e -> top.add(Accounts.supplier(c.store, c.store.customers.get(e.getKey()), me.id)));
        List<Object> topProducts = new ArrayList<>();
        sold.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).limit(5).forEach(e -> {
            Store.Item i = c.store.items.get(e.getKey());
            topProducts.add(Api.m("productId", i.id, "productName", i.name, "productImageUrl", i.images.isEmpty() ? "" : i.images.get(0),
                    "price", i.sellPrice, "priceDesc", Api.money(i.sellPrice), "alreadyWished", 0, "alreadyExistCart", 0, "brandImageUrl", me.profileImageUrl,
                    "soldQuantity", e.getValue()));
        });
        return Api.ok(Api.m("inventoryManagement", Api.m("totalProductsText", products + " products", "totalProducts", products,
                        "totalItemsText", units + " items", "totalItems", units),
                "saleSummary", Api.m("deliveredText", delivered + " delivered", "delivered", delivered, "inProgressText", inProgress + " in progress",
                        "inProgress", inProgress, "paymentPendingText", pending + " payment pending", "paymentPending", pending),
                "eventsStatistics", events, "profileInsights", insights, "topCustomers", top, "topProducts", topProducts,
                "eventsStatisticsYExist", eventY, "profileInsightsYExist", insightY));
    }

}
