// Stands in for the app's backend: sign-up, log-in, password reset, profiles, follows, notifications, addresses, places and reports.
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Accounts {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Map<String, BackendServer.Handler> r) {
        r.put("customer/sign-up/preload", c -> Api.ok(Api.m("privacyInfo", privacy(c.store))));
        r.put("customer/otp-auth/sign-up/validate", Accounts::validateSignUp);
        r.put("customer/otp-auth/sign-up/otp-request", c -> {
            if (c.store.byPhone(c.str("phoneNumber")) != null) throw Api.refuse("This phone number is already registered.", "phoneNumber");
            return issueOtp(c, "sign-up:");
        });
        r.put("customer/otp-auth/sign-up/otp-verify", c -> verifyOtp(c, "sign-up:"));
        r.put("customer/otp-auth/sign-up", Accounts::signUp);
        r.put("customer/logIn", Accounts::logIn);
        r.put("customer/reset-password/validate", c -> {
            String phone = Api.phone(c.str("phoneNumber"));
            if (c.store.byPhone(phone) == null) throw Api.refuse("No account uses this phone number.", "phoneNumber");
            return Api.ok(Api.m("isValid", true, "message", "The phone number is registered.", "phoneNumber", phone, "token", null));
        });
        r.put("customer/reset-password/otp-request", c -> {
            if (c.store.byPhone(c.str("phoneNumber")) == null) throw Api.refuse("No account uses this phone number.", "phoneNumber");
            return issueOtp(c, "reset:");
        });
        r.put("customer/reset-password/otp-verify", c -> verifyOtp(c, "reset:"));
        r.put("customer/reset-password", Accounts::resetPassword);
        r.put("customer/searchCustomerList", Accounts::search);
        r.put("customer/detailCustomer", c -> {
            Store.Customer me = c.user(), who = c.store.customers.get(c.num("customerId"));
            if (who == null) throw new Api.Refusal(Api.NOT_FOUND, "This account does not exist.", null);
            return Api.ok(user(c.store, who, who == me ? c.sessionHeader : ""));
        });
        r.put("customer/account", c -> Api.ok(account(c.store, c.user())));
        r.put("customer/profile/preload", c -> {
            c.user();
            Store.Seed s = c.store.seed;
            List<Object> cats = new ArrayList<>();
            for (Store.Category k : s.categories) cats.add(Api.m("categoryId", k.id, "categoryImageUrl", k.imageUrl, "categoryName", k.name));
            List<Object> countries = new ArrayList<>();
            for (Store.Named n : s.countries) countries.add(Api.m("id", n.id, "name", n.name));
            return Api.ok(Api.m("accountTypeList", s.accountTypes, "brandRelationshipList", s.brandRelationships,
                    "categoryList", cats, "countryList", countries, "privacyInfo", privacy(c.store)));
        });
        r.put("customer/updateCustomer", Accounts::updateCustomer);
        r.put("customer/changePassword", c -> {
            Store.Customer me = c.user();
            if (!me.password.equals(c.str("oldPassword"))) throw Api.refuse("The current password is not correct.", "oldPassword");
            setPassword(c.str("newPassword"), c.str("confirmPassword"), me);
            return Api.ok("Your password has been changed.", null);
        });
        r.put("customer/seller-profile/update", Accounts::sellerProfile);
        r.put("customer/profile/share", c -> {
            c.user();
            Store.Customer who = c.store.customers.get(c.num("customerId"));
            if (who == null) throw new Api.Refusal(Api.NOT_FOUND, "This account does not exist.", null);
            return Api.ok(share(c, who.name + " on the live-sale shop", who.profileImageUrl, "profileId=" + who.id));
        });
        r.put("homePage/getHomePageAPIs", Accounts::home);
        r.put("follow/getPopularUsersAndLiveSales", c -> people(c, false));
        r.put("follow/getFollowingUsersAndLiveSales", c -> people(c, true));
        r.put("follow/addToFollowList", c -> {
            Store.Customer me = c.user(), who = c.store.customers.get(c.num("followedCustomerId"));
            if (who == null || who == me) throw Api.refuse("This account cannot be followed.", "followedCustomerId");
            if (c.store.follows.add(List.of(me.id, who.id))) {
                c.store.followedAt.put(List.of(me.id, who.id), java.time.LocalDateTime.now());
                c.store.notify(who.id, "New follower", me.name + " follows you now.");
            }
            return Api.ok("You follow " + who.name + " now.", account(c.store, who));
        });
        r.put("follow/removeFromFollowList", c -> {
            Store.Customer me = c.user();
            long whom = c.num("followedCustomerId");
            if (!c.store.follows.remove(List.of(me.id, whom))) throw Api.refuse("You do not follow this account.", "followedCustomerId");
            return Api.ok("Unfollowed.", Api.m());
        });
        r.put("notification/getNotiList", c -> {
            Store.Customer me = c.user();
            List<Object> out = new ArrayList<>();
            for (int i = c.store.notifications.size() - 1; i >= 0; i--) {
                Store.Notification n = c.store.notifications.get(i);
                if (n.customerId != me.id) continue;
                out.add(Api.m("id", n.id, "title", n.title, "notiText", n.text, "notiImage", n.image, "summaryImage", n.image,
                        "notiDateTime", Api.shown(n.time), "shortDescription", n.text, "description", n.text));
            }
            return Api.ok(Api.m("notiResponses", out));
        });
        r.put("state/getAllStateList", c -> Api.ok(Api.m("stateList", states(c.store))));
        r.put("city/getAllCityList", c -> {
            List<Object> out = new ArrayList<>();
            for (Store.City k : c.store.seed.cities) out.add(Api.m("id", k.id, "cityName", k.name));
            return Api.ok(Api.m("cityList", out));
        });
        r.put("township/getTownshipListByCity", c -> Api.ok(Api.m("townshipList", townships(c.store, -1, c.num("cityId")))));
        r.put("township/getTownshipListByState", c -> Api.ok(Api.m("townshipList", townships(c.store, c.num("stateId"), -1))));
        r.put("address/all", c -> {
            Store.Customer me = c.user();
            List<Object> out = new ArrayList<>();
            for (Store.Address a : c.store.addresses.values()) if (a.customerId == me.id) out.add(address(c.store, a));
            return Api.ok(out);
        });
        r.put("address/add", c -> saveAddress(c, new Store.Address()));
        r.put("address/edit", c -> {
            Store.Address a = c.store.addresses.get(c.num("id"));
            if (a == null || a.customerId != c.user().id) throw new Api.Refusal(Api.NOT_FOUND, "This address does not exist.", "id");
            return saveAddress(c, a);
        });
        r.put("address/setPrimary", c -> {
            Store.Customer me = c.user();
            Store.Address a = c.store.addresses.get(c.num("addressId"));
            if (a == null || a.customerId != me.id) throw new Api.Refusal(Api.NOT_FOUND, "This address does not exist.", "addressId");
            for (Store.Address x : c.store.addresses.values()) if (x.customerId == me.id) x.primary = x == a;
            return Api.ok("Default address set.", null);
        });
        r.put("address/remove", c -> {
            Store.Customer me = c.user();
            int n = 0;
            for (long id : c.ids("addressIdList")) {
                Store.Address a = c.store.addresses.get(id);
                if (a != null && a.customerId == me.id) { c.store.addresses.remove(id); n++; }
            }
            return Api.ok(n + " address(es) removed.", null);
        });
        r.put("problem/report/preload", c -> {
            c.user();
            List<Object> out = new ArrayList<>();
            for (Store.Named n : c.store.seed.reportCategories) out.add(Api.m("description", n.description, "id", n.id, "name", n.name, "status", 1));
            return Api.ok(Api.m("problemCategoryList", out));
        });
        r.put("problem/report/submit", c -> {
            Store.Customer me = c.user();
            long cat = c.num("problemCategoryId");
            boolean known = false;
            for (Store.Named n : c.store.seed.reportCategories) known |= n.id == cat;
            if (!known) throw Api.refuse("Choose what the problem is about.", "problemCategoryId");
            if (c.str("problemDescription").isBlank()) throw Api.refuse("Describe the problem.", "problemDescription");
            Store.Report rep = new Store.Report();
            rep.id = c.store.newId(); rep.customerId = me.id; rep.categoryId = cat; rep.description = c.str("problemDescription");
            c.store.reports.add(rep);
            System.out.println("[backend] report " + rep.id + " from " + me.id + ": " + rep.description);
            return Api.ok("Thank you. Your report has been sent.", null);
        });
    }

    // ---- sign-up, log-in, reset -------------------------------------------------------------

    private static Object validateSignUp(Api.Call c) {
        String phone = Api.phone(c.str("phoneNumber"));
        if (phone.length() < 6) throw Api.refuse("Enter a valid phone number.", "phoneNumber");
        if (c.store.byPhone(phone) != null) throw Api.refuse("This phone number is already registered.", "phoneNumber");
        if (c.str("name").isBlank()) throw Api.refuse("Enter your name.", "name");
        if (c.str("password").isEmpty()) throw Api.refuse("Enter a password.", "password");
        if (!c.str("password").equals(c.str("confirmPassword"))) throw Api.refuse("The passwords do not match.", "confirmPassword");
        Store.Otp otp = new Store.Otp();
        otp.token = UUID.randomUUID().toString();
        c.store.otps.put("sign-up:" + phone, otp);
        return Api.ok(Api.m("isValid", true, "message", "The details are valid.", "phoneNumber", phone, "token", otp.token));
    }

    private static Object issueOtp(Api.Call c, String kind) {
        String phone = Api.phone(c.str("phoneNumber"));
        Store.Otp otp = c.store.otps.computeIfAbsent(kind + phone, k -> new Store.Otp());
        if (otp.token == null) otp.token = UUID.randomUUID().toString();
        otp.code = String.format("%06d", RANDOM.nextInt(1_000_000));
        otp.verified = false;
        System.out.println("[backend] OTP for " + phone + " (" + kind.replace(":", "") + "): " + otp.code);
        return Api.ok(Api.m("isValid", true, "message", "A code was sent to " + phone + ".", "phoneNumber", phone, "token", otp.token));
    }

    private static Object verifyOtp(Api.Call c, String kind) {
        String phone = Api.phone(c.str("phoneNumber"));
        Store.Otp otp = c.store.otps.get(kind + phone);
        if (otp == null || otp.code == null) throw Api.refuse("Request a code first.", "otpCode");
        String token = c.str("token");
        if (!token.isEmpty() && !token.equals("null") && !token.equals(otp.token)) throw Api.refuse("This code request has expired. Request a new code.", "token");
        if (!otp.code.equals(c.str("otpCode").trim())) throw Api.refuse("The code is not correct.", "otpCode");
        otp.verified = true;
        return Api.ok(Api.m("isValid", true, "message", "The code is correct.", "phoneNumber", phone, "token", otp.token));
    }

    private static Store.Otp verified(Api.Call c, String key) {
        Store.Otp otp = c.store.otps.get(key);
        if (otp == null || !otp.verified || !otp.token.equals(c.str("token"))) throw Api.refuse("Verify the phone number with the code first.", "token");
        return otp;
    }

    private static Object signUp(Api.Call c) throws Exception {
        String phone = Api.phone(c.str("phoneNumber"));
        if (c.store.byPhone(phone) != null) throw Api.refuse("This phone number is already registered.", "phoneNumber");
        if (c.str("name").isBlank()) throw Api.refuse("Enter your name.", "name");
        verified(c, "sign-up:" + phone);
        Store.Customer u = new Store.Customer();
        u.id = c.store.newId();
        u.phone = phone;
        u.name = c.str("name");
        setPassword(c.str("password"), c.str("confirmPassword"), u);
        u.dateOfBirth = c.str("dateOfBirth");
        u.genderStatus = c.num("genderStatus");
        u.email = c.str("email");
        u.profileImageUrl = c.image(c.str("profileImageUrl"));
        u.signUpType = c.num("signUpType");
        u.deviceToken = c.str("deviceToken");
        c.store.customers.put(u.id, u);
        c.store.otps.remove("sign-up:" + phone);
        c.store.notify(u.id, "Welcome", "Your account is ready, " + u.name + ".");
        return Api.ok("Your account has been created.", user(c.store, u, newSession(c.store, u)));
    }

    private static Object logIn(Api.Call c) {
        Store.Customer me = c.store.byPhone(c.str("phoneNumber"));
        if (me == null) throw Api.refuse("No account uses this phone number.", "phoneNumber");
        if (!me.password.equals(c.str("password"))) throw Api.refuse("The phone number or password is not correct.", "password");
        me.deviceToken = c.str("deviceToken");
        return Api.ok("Welcome back, " + me.name + ".", user(c.store, me, newSession(c.store, me)));
    }

    private static Object resetPassword(Api.Call c) {
        String phone = Api.phone(c.str("phoneNumber"));
        Store.Customer me = c.store.byPhone(phone);
        if (me == null) throw Api.refuse("No account uses this phone number.", "phoneNumber");
        verified(c, "reset:" + phone);
        setPassword(c.str("newPassword"), c.str("confirmPassword"), me);
        c.store.otps.remove("reset:" + phone);
        return Api.ok("Your password has been reset. Log in with the new password.", null);
    }

    private static void setPassword(String password, String confirm, Store.Customer me) {
        if (password.isEmpty()) throw Api.refuse("Enter a new password.", "newPassword");
        if (!password.equals(confirm)) throw Api.refuse("The passwords do not match.", "confirmPassword");
        me.password = password;
    }

    static String newSession(Store store, Store.Customer me) {
        String id = UUID.randomUUID().toString();
        store.sessions.put(id, me.id);
        return id;
    }

    // ---- profiles -----------------------------------------------------------------------------

    private static Object updateCustomer(Api.Call c) throws Exception {
        Store.Customer me = c.user();
        if (c.str("name").isBlank()) throw Api.refuse("Enter your name.", "name");
        me.name = c.str("name");
        me.dateOfBirth = c.str("dateOfBirth");
        me.genderStatus = c.num("genderStatus");
        me.email = c.str("mail");
        me.bio = c.str("bio");
        if (!c.str("profileImageUrl").isBlank()) me.profileImageUrl = c.image(c.str("profileImageUrl"));
        return Api.ok("Your profile has been updated.", user(c.store, me, c.sessionHeader));
    }

    private static Object sellerProfile(Api.Call c) {
        Store.Customer me = c.user();
        Map<String, Object> p = new HashMap<>();
        for (Map.Entry<String, com.google.gson.JsonElement> e : c.obj().entrySet())
            p.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
        if (str(p, "brandName").isBlank() && str(p, "companyName").isBlank()) throw Api.refuse("Enter the brand or company name.", "brandName");
        me.sellerProfile = p;
        me.expoDelivery = (int) c.num("expoDelivery");
        me.warehouseLocation = c.str("warehouseLocation");
        return Api.ok("Your seller profile has been saved.", null);
    }

    static String str(Map<String, Object> p, String k) { Object v = p.get(k); return v == null ? "" : v.toString(); }

    static long num(Map<String, Object> p, String k) { try { return Long.parseLong(str(p, k)); } catch (NumberFormatException e) { return 0; } }

    static String badgeText(int badge) { return badge >= 3 ? "Gold" : badge == 2 ? "Silver" : "Bronze"; }

    static int badge(Store s, Store.Customer u) { int f = s.followers(u.id); return f >= 100 ? 3 : f >= 10 ? 2 : 1; }

    static Map<String, Object> user(Store s, Store.Customer u, String session) {
        int badge = badge(s, u);
        return Api.m("customerId", u.id, "dateOfBirth", u.dateOfBirth, "facebookId", null, "facebookProfileUrl", null,
                "genderStatus", u.genderStatus, "name", u.name, "nrc", null, "phoneNumber", u.phone,
                "profileImageUrl", u.profileImageUrl, "rewardAmount", u.rewardAmount, "rewardAmountText", Api.money(u.rewardAmount),
                "sessionId", session, "signUpType", u.signUpType, "supplierId", u.id, "townshipId", u.townshipId, "cityId", u.cityId,
                "address", u.address, "mail", u.email, "sellerProfile", sellerProfile(s, u), "bio", u.bio,
                "createdTimeIntervalText", Api.ago(u.createdAt), "rating", s.rating(u.id), "expoDelivery", u.expoDelivery,
                "warehouseLocation", u.warehouseLocation, "isVerified", u.sellerProfile != null, "badge", badge, "badgeText", badgeText(badge));
    }

    static Object sellerProfile(Store s, Store.Customer u) {
        Map<String, Object> p = u.sellerProfile;
        if (p == null) return null;
        Map<String, Object> out = new java.util.LinkedHashMap<>();
        for (String k : new String[]{"bank", "bankAccountName", "bankAccountNumber", "bankCode", "brandName", "companyAddress",
                "companyCertificate", "companyName", "companyRegistrationNumber", "sellerNRIC", "swiftCode"}) out.put(k, str(p, k));
        for (String k : new String[]{"bankInformationDocumentFile1", "bankInformationDocumentFile2", "bankInformationDocumentFile3",
                "sellerNRICFile1", "sellerNRICFile2"}) out.put(k, p.get(k));
        out.put("accountType", num(p, "accountType"));
        out.put("accountTypeDesc", describe(s.seed.accountTypes, num(p, "accountType")));
        out.put("brandRelationship", num(p, "brandRelationship"));
        out.put("brandRelationshipDesc", describe(s.seed.brandRelationships, num(p, "brandRelationship")));
        Store.Category cat = s.category(num(p, "categoryId"));
        out.put("categoryId", num(p, "categoryId"));
        out.put("categoryName", cat == null ? "" : cat.name);
        String country = "";
        for (Store.Named n : s.seed.countries) if (n.id == num(p, "countryId")) country = n.name;
        out.put("countryId", num(p, "countryId"));
        out.put("countryName", country);
        return out;
    }

    private static String describe(List<Store.Code> codes, long code) {
        for (Store.Code k : codes) if (k.code == code) return k.description;
        return "";
    }

    static Map<String, Object> account(Store s, Store.Customer u) {
        Map<String, Object> out = user(s, u, null);
        out.remove("sessionId");
        List<Object> items = new ArrayList<>();
        for (Store.Item i : s.items.values()) if (i.supplierId == u.id && !i.deleted) items.add(Shop.item(s, i));
        boolean seller = u.sellerProfile != null;
        out.put("followersCount", s.followers(u.id));
        out.put("followingCount", s.following(u.id));
        out.put("privacyInfo", privacy(s));
        out.put("itemList", items);
        out.put("sellerApproval", seller ? 1 : 0);
        out.put("sellerApprovalText", seller ? "Approved" : "Seller profile needed");
        out.put("sellerProfileApprovalMessage", seller ? "You can sell." : "Fill in your seller profile before you list products or go live.");
        return out;
    }

    static Map<String, Object> supplier(Store s, Store.Customer u, long followerId) {
        Store.Township t = s.township(u.townshipId);
        Store.State st = t == null ? null : s.state(t.stateId);
        return Api.m("id", u.id, "name", u.name, "phoneNo", u.phone, "stateId", st == null ? 0 : st.id, "stateName", st == null ? "" : st.name,
                "townshipId", u.townshipId, "townshipName", t == null ? "" : t.name, "rewardAmount", u.rewardAmount,
                "rewardAmountText", Api.money(u.rewardAmount), "profileImage", u.profileImageUrl, "supplierId", u.id,
                "followedCustomerId", u.id, "profileImageUrl", u.profileImageUrl, "followersCount", s.followers(u.id),
                "followingCount", s.following(u.id), "verifyStatus", u.sellerProfile != null, "isFollowed", s.follows(followerId, u.id));
    }

    static Map<String, Object> privacy(Store s) {
        return Api.m("faqURL", s.seed.privacyInfo.faqURL, "termsAndConditionsDocumentPath", s.seed.privacyInfo.termsAndConditionsDocumentPath);
    }

    static Map<String, Object> share(Api.Call c, String description, String image, String query) {
        return Api.m("description", description, "image", image == null ? "" : image,
                "link", System.getProperty("backend.publicUrl", "http://127.0.0.1:" + c.server.port()) + "/?" + query);
    }

    private static Object search(Api.Call c) {
        Store.Customer me = c.user();
        String q = c.str("keyword").trim().toLowerCase();
        List<Object> out = new ArrayList<>();
        for (Store.Customer u : c.store.customers.values()) {
            if (!q.isEmpty() && !u.name.toLowerCase().contains(q) && !u.phone.contains(q)) continue;
            int badge = badge(c.store, u);
            out.add(Api.m("customerId", u.id, "supplierId", u.id, "customerName", u.name, "customerProfileImage", u.profileImageUrl,
                    "badge", badge, "badgeDesc", badgeText(badge), "isVerified", u.sellerProfile != null,
                    "isVerifiedDesc", u.sellerProfile != null ? "Verified" : "", "rating", c.store.rating(u.id), "isOwnAccount", u == me));
        }
        return Api.ok(Api.page(out, (int) c.num("pageNo")));
    }

    // ---- home and people --------------------------------------------------------------------------

    private static Object home(Api.Call c) {
        Store.Customer me = c.user();
        List<Object> banners = new ArrayList<>();
        int seq = 0;
        for (Store.Banner b : c.store.seed.banners)
            banners.add(Api.m("bannerType", 1, "bannerTypeDesc", "Web", "description", b.description, "imageId", b.imageId, "imageUrl", b.imageUrl,
                    "productCategoryId", 0, "productId", 0, "productSubCategoryId", 0, "sequence", ++seq, "status", 1, "statusDesc", "Active",
                    "title", b.title, "webUrl", b.webUrl));
        List<Object> live = new ArrayList<>();
        for (Store.LiveEvent e : c.store.events.values()) if (e.liveNow && !e.deleted) live.add(Live.liveSale(c.store, e));
        return Api.ok(Api.m("bannerImageList", banners,
                "followedCustomerList", Api.m("customerId", me.id, "followingList", followed(c.store, me)),
                "liveEvent", live, "popularList", popular(c.store, me)));
    }

    private static Object people(Api.Call c, boolean following) {
        Store.Customer me = c.user();
        List<Object> live = new ArrayList<>();
        for (Store.LiveEvent e : c.store.events.values())
            if (e.liveNow && !e.deleted && (!following || c.store.follows(me.id, e.supplierId))) live.add(Live.liveSale(c.store, e));
        return Api.ok(Api.m("customerId", me.id, "followingList", followed(c.store, me), "popularList", popular(c.store, me), "liveSalesEventList", live));
    }

    private static List<Object> followed(Store s, Store.Customer me) {
        List<Object> out = new ArrayList<>();
        for (List<Long> f : s.follows) if (f.get(0) == me.id && s.customers.containsKey(f.get(1))) out.add(supplier(s, s.customers.get(f.get(1)), me.id));
        return out;
    }

    private static List<Object> popular(Store s, Store.Customer me) {
        List<Store.Customer> sellers = new ArrayList<>();
        for (Store.Customer u : s.customers.values()) if (u != me && u.sellerProfile != null) sellers.add(u);
        sellers.sort((a, b) -> s.followers(b.id) - s.followers(a.id));
        List<Object> out = new ArrayList<>();
        for (Store.Customer u : sellers) out.add(supplier(s, u, me.id));
        return out;
    }

    // ---- places and addresses ------------------------------------------------------------------------

    static List<Object> states(Store s) {
        List<Object> out = new ArrayList<>();
        for (Store.State k : s.seed.states) out.add(Api.m("id", k.id, "stateName", k.name, "name", k.name, "stateNo", k.no, "stateNoStr", String.valueOf(k.no)));
        return out;
    }

    static List<Object> townships(Store s, long stateId, long cityId) {
        List<Object> out = new ArrayList<>();
        for (Store.Township t : s.seed.townships)
            if ((stateId < 0 || t.stateId == stateId) && (cityId < 0 || t.cityId == cityId)) out.add(township(t));
        return out;
    }

    static Map<String, Object> township(Store.Township t) {
        return Api.m("id", t.id, "townshipName", t.name, "zoneId", t.zoneId, "deliveryFeeDesc", Api.money(t.deliveryFee));
    }

    static Map<String, Object> address(Store s, Store.Address a) {
        Store.Township t = s.township(a.townshipId);
        Store.State st = s.state(a.stateId);
        String full = a.address + (t == null ? "" : ", " + t.name) + (st == null ? "" : ", " + st.name);
        long fee = t == null ? 0 : t.deliveryFee;
        return Api.m("id", a.id, "title", a.title, "address", a.address, "primaryAddress", a.primary ? 1 : 0,
                "contactNo", s.customers.get(a.customerId).phone, "fullAddress", full, "latitude", a.latitude, "longitude", a.longitude,
                "stateId", a.stateId, "cityId", t == null ? 0 : t.cityId, "townshipId", a.townshipId, "companyName", a.companyName,
                "remark", a.remark, "deliverFee", fee, "deliveryFeeText", Api.money(fee));
    }

    private static Object saveAddress(Api.Call c, Store.Address a) {
        Store.Customer me = c.user();
        Store.Township t = c.store.township(c.num("townshipId"));
        if (t == null) throw Api.refuse("Choose a township.", "townshipId");
        if (c.str("address").isBlank()) throw Api.refuse("Enter the address.", "address");
        boolean fresh = a.id == 0;
        if (fresh) {
            a.id = c.store.newId();
            a.customerId = me.id;
            a.primary = c.store.addresses.values().stream().noneMatch(x -> x.customerId == me.id);
            c.store.addresses.put(a.id, a);
        }
        a.stateId = c.num("stateId") > 0 ? c.num("stateId") : t.stateId;
        a.townshipId = t.id;
        a.address = c.str("address");
        a.title = c.str("title");
        a.companyName = c.str("companyName");
        a.remark = c.str("remark");
        try { a.latitude = Double.parseDouble(c.str("latitude")); a.longitude = Double.parseDouble(c.str("longitude")); } catch (NumberFormatException ignored) { }
        return Api.ok(fresh ? "Address added." : "Address updated.", address(c.store, a));
    }
}
