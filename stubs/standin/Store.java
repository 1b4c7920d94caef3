/*
 * Stand-in for the app backend's data and rules (see ApiStandIn): users, devices, addresses, contacts,
 * bookings, documents and notifications kept in memory; catalog data from catalog.json.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

final class Store {
    static final int PAGE = 10;
    static final List<String> FINISHED = Arrays.asList("Validated", "Canceled", "Refused");
    static final List<String> NOT_STARTED = Arrays.asList("Available", "Assigned");

    static final class Req {
        final String auth;
        final Map<String, String> f = new HashMap<>();
        final Map<String, Upload> files = new LinkedHashMap<>();
        Req(String auth) { this.auth = auth; }
        String s(String k) { String v = f.get(k); return v == null ? "" : v.trim(); }
        int i(String k) { return (int) num(s(k)); }
        double d(String k) { return num(s(k)); }
        boolean has(String k) { return !s(k).isEmpty(); }
        Upload file() { return files.isEmpty() ? null : files.values().iterator().next(); }
    }

    static final class Upload {
        final String name, type;
        final byte[] bytes;
        Upload(String name, String type, byte[] bytes) { this.name = name; this.type = type; this.bytes = bytes; }
    }

    static final class Fail extends RuntimeException {
        final int code;
        final JsonObject body;
        Fail(int code, JsonObject body) { super(body.toString()); this.code = code; this.body = body; }
    }

    private final JsonObject cat;
    private final String base;
    private int seq = 100;
    private final Map<String, Upload> files = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, JsonObject> devices = new HashMap<>();
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>(), bookings = new LinkedHashMap<>(),
            addresses = new LinkedHashMap<>(), contacts = new LinkedHashMap<>(), docs = new LinkedHashMap<>(),
            docFiles = new HashMap<>(), notes = new LinkedHashMap<>();
    final List<JsonObject> mails = new ArrayList<>(), calls = new ArrayList<>();

    Store(JsonObject catalog, String base, Path dir) throws IOException {
        cat = catalog;
        this.base = base;
        // The catalog's files beside it (vehicle types' map icons, e-learning documents) are served as uploads.
        for (JsonElement t : cat.getAsJsonArray("vehicle_types")) t.getAsJsonObject().addProperty("image_map_pic", url(load(dir, str(t.getAsJsonObject(), "image_map_pic"))));
        for (JsonElement e : cat.getAsJsonArray("elearning")) if ("PDF".equals(str(e.getAsJsonObject(), "type"))) load(dir, str(e.getAsJsonObject(), "file_name"));
    }

    private String load(Path dir, String name) throws IOException {
        files.put(name, new Upload(name, name.endsWith(".pdf") ? "application/pdf" : "image/png", Files.readAllBytes(dir.resolve(name))));
        return name;
    }

    synchronized Upload file(String name) { return files.get(name); }

    synchronized void setting(String key, boolean value) { cat.getAsJsonObject("settings").addProperty(key, value); }

    synchronized void adminMessage(String title, String message, String url) {
        for (int userId : users.keySet()) {
            int id = ++seq;
            notes.put(id, o("notification_id", id, "user_id", userId, "fromuser_id", 0, "title", title, "message", message, "created", now().replace(' ', 'T'),
                    "status", false, "booking_id", 0, "booking_number", "", "total_cost", 0, "notify_type", "adminNotify", "badge", 0, "url", url));
        }
    }

    /** The driver's progress of a booking: its next status, with its history line and the client's notification. */
    synchronized String driverProgress(int bookingId) {
        JsonObject b = booking(bookingId);
        if (FINISHED.contains(str(b, "booking_status"))) throw new Fail(422, msg("Cette mission est déjà terminée ou annulée"));
        List<String> steps = new ArrayList<>(Arrays.asList("Available", "Assigned", "Started"));
        int from = 0, to = 0;
        boolean back = false;
        for (JsonElement e : b.getAsJsonArray("BookingAddresses")) {
            String type = str(e.getAsJsonObject(), "address_type");
            if (type.startsWith("From")) from++;
            else if (type.startsWith("Return")) back = true;
            else to++;
        }
        for (int i = 1; i <= from; i++) steps.addAll(Arrays.asList("ArrivedStartPoint" + i, "ReadyToGo" + i));
        for (int i = 1; i <= to; i++) {
            steps.add("ArrivedEndPoint" + i);
            if (i < to || back) steps.add("ReadyToGoEndPoint" + i);
        }
        if (back) steps.add("ArrivedEndPointExchange");
        steps.add("Validated");
        move(b, steps.get(steps.indexOf(str(b, "booking_status")) + 1));
        return str(b, "booking_status");
    }

    /** The driver's photos of a booking at a step (ReadyToGo1, ReadyToGoEndPoint1, PhotosOnArrival, ...). */
    synchronized void driverPhotos(int bookingId, String step, byte[]... images) {
        JsonArray list = booking(bookingId).getAsJsonArray(step + "Images");
        for (byte[] image : images) list.add(o("id", ++seq, "image", url(store(new Upload(step + ".jpg", "image/jpeg", image), null)), "img_for", step + "Images"));
    }

    /** The driver's request of handling for a booking, which its client is notified of. */
    synchronized void driverHandling(int bookingId) {
        JsonObject b = booking(bookingId);
        b.addProperty("manutention", 1);
        notify(b.getAsJsonObject("User").get("id").getAsInt(), b, "Demande de manutention",
                "Le chauffeur de votre mission #" + str(b, "booking_number") + " a demandé l’ajout d’une manutention.").addProperty("notify_type", "RequestForManutention");
    }

    synchronized JsonObject call(String ep, Req r) {
        switch (ep) {
            case "settingData": return cat.getAsJsonObject("settings").deepCopy();
            case "managedevice": device(r, null); return msg("Appareil enregistré");
            case "socialLoginchk": return login(r);
        }
        JsonObject u = auth(r);
        int owner = r.has("client_user_id") && r.i("client_user_id") != -1 ? r.i("client_user_id") : id(u);
        if (owner != id(u) && !(bool(u, "super_client") && !client(owner).isEmpty())) throw new Fail(403, msg("Client non autorisé"));
        switch (ep) {
            case "userStatusChk":
                if (r.has("latitude")) { u.addProperty("user_latitude", r.s("latitude")); u.addProperty("user_longitude", r.s("longitude")); }
                return msg("Compte actif");
            case "viewProfile": return o("data", profile(u), "message", "");
            case "editSetting": return editSetting(u, r);
            case "updateUserMobileAndDUDID": return changeMobile(u, r);
            case "logout": tokens.remove(token(r)); devices.values().removeIf(d -> d.get("user_id").getAsInt() == id(u)); return msg("Déconnexion réussie");
            case "deleteaccount":
                users.remove(id(u));
                tokens.values().removeIf(v -> v == id(u));
                devices.values().removeIf(d -> d.get("user_id").getAsInt() == id(u));
                return msg("Votre compte a été supprimé");
            case "userClientList": return o("data", bool(u, "super_client") ? cat.getAsJsonArray("clients").deepCopy() : new JsonArray(), "message", "");
            case "vehicleTypes": return o("data", vehicles(), "message", "");
            case "getVehicleTypes": return o("data", cat.getAsJsonArray("vehicle_types").deepCopy(), "message", "");
            case "faqList": return o("data", cat.getAsJsonArray("faq").deepCopy(), "message", "");
            case "getClientElearning": return o("data", cat.getAsJsonArray("elearning").deepCopy(), "total", cat.getAsJsonArray("elearning").size(), "message", "");
            case "getOffers": return o("data", cat.getAsJsonArray("offers").deepCopy(), "message", "");
            case "adslist": return o("data", cat.getAsJsonArray("adverts").deepCopy(), "message", "");
            case "gettollsprc": return o("tot_tollsamt", tolls(r), "message", "");
            case "compatibleTransportDrivers": return drivers(r);
            case "chkAddressPermission": return zone(r);
            case "sendmail": return sendMail(u, r);
            case "makeacall": return makeCall(u, r, owner);
            case "saveAddress": return saveAddress(r, owner);
            case "userSearchAddressList": return addressList(r, owner);
            case "favoriteAndunfavorite": find(addresses, r.i("address_id"), owner, "Adresse introuvable").addProperty("fav_status", r.i("fav_status") == 1); return msg("Adresse mise à jour");
            case "deleteAddress": addresses.remove(id(find(addresses, r.i("address_id"), owner, "Adresse introuvable"))); return msg("Adresse supprimée");
            case "contactList": return contactList(r, owner);
            case "saveContacts": return saveContact(r, owner);
            case "deleteContacts": contacts.remove(id(find(contacts, r.i("contact_id"), owner, "Contact introuvable"))); return msg("Contact supprimé");
            case "confirmBooking": return saveBooking(u, r, owner, null);
            case "editBooking": return saveBooking(u, r, owner, booking(r, owner));
            case "listBooking": return listBooking(r, owner);
            case "bookingDetail": return o("data", booking(r, owner), "status", true, "message", "");
            case "manageBookingStatus": return bookingStatus(r, owner);
            case "editBookingDirection": booking(r, owner).addProperty("direction_data", r.s("map_directions")); return msg("Itinéraire mis à jour");
            case "addBookingGoods":
            case "editBookingGoods": return saveGoods(r, owner);
            case "deleteBookingGoods": return deleteGoods(r, owner);
            case "uploadBookingImage": return o("image_name", store(r.file(), "Image manquante"), "message", "Image envoyée");
            case "deleteBookingImage": files.remove(r.s("temp_img_file")); return msg("Image supprimée");
            case "addRating": return rate(r, owner);
            case "manutentionRequest": return handling(r, owner);
            case "uploadImgPdf": return uploadDoc(r);
            case "addEditDocument": return saveDocument(r, owner);
            case "deleteDocument": return deleteDocument(r, owner);
            case "notification": return notifications(u, r);
            case "openNotification": return openNotification(u, r);
            case "unreadnotification": return o("data", o("total_unread", notesOf(u).stream().filter(n -> !bool(n, "status")).count()), "message", "");
            default: throw new Fail(404, msg("Service inconnu : " + ep));
        }
    }

    // ---- users and devices

    private JsonObject login(Req r) {
        String phone = phone(r.s("national_number"), r.s("mobile")), dudid = r.s("dudid");
        if (r.s("mobile").isEmpty() && dudid.isEmpty()) throw new Fail(422, msg("Numéro de téléphone manquant"));
        JsonObject u = users.values().stream().filter(x -> phone.equals(str(x, "country_code") + str(x, "mobile"))
                || !dudid.isEmpty() && dudid.equals(str(x, "dudid"))).findFirst().orElse(null);
        if (u == null) {
            u = cat.getAsJsonObject("new_user").deepCopy();
            int id = ++seq;
            u.addProperty("id", id);
            u.addProperty("country_code", "+" + r.s("national_number"));
            u.addProperty("national_number", r.s("national_number"));
            u.addProperty("mobile", phone.substring(r.s("national_number").length() + 1));
            u.addProperty("dudid", dudid);
            u.addProperty("status", !has(cat.getAsJsonArray("deactivated"), phone));
            u.addProperty("super_client", has(cat.getAsJsonArray("super_clients"), phone));
            u.addProperty("is_tester", has(cat.getAsJsonArray("testers"), phone));
            u.addProperty("is_mobile_no_varified", true);
            u.addProperty("referral_code", "CG" + Integer.toString(id * 7919, 36).toUpperCase(Locale.ROOT));
            u.addProperty("created", now());
            u.addProperty("modified", now());
            users.put(id, u);
        }
        if (!bool(u, "status")) throw deactivated();
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, id(u));
        if (r.has("device_id")) device(r, u);
        return o("token_type", "Bearer", "expires_in", 31536000, "access_token", token, "refresh_token", UUID.randomUUID().toString(),
                "super_client", bool(u, "super_client"), "message", "Connexion réussie");
    }

    private void device(Req r, JsonObject u) {
        if (!r.has("device_id")) throw new Fail(422, msg("Identifiant d'appareil manquant"));
        JsonObject d = devices.computeIfAbsent(r.s("device_id"), k -> new JsonObject());
        d.addProperty("device_type", r.s("device_type"));
        if (r.has("device_token")) d.addProperty("device_token", r.s("device_token"));
        d.addProperty("user_id", u == null ? (d.has("user_id") ? d.get("user_id").getAsInt() : 0) : id(u));
    }

    private JsonObject auth(Req r) {
        if (r.auth == null || r.auth.isBlank()) throw new Fail(401, o("message", "Authentification requise", "refresh_token", false));
        Integer id = tokens.get(token(r));
        JsonObject u = id == null ? null : users.get(id);
        if (u == null) throw new Fail(401, o("message", "Session expirée, veuillez vous reconnecter", "refresh_token", true));
        if (!bool(u, "status")) throw deactivated();
        return u;
    }

    private static String token(Req r) {
        String t = r.auth == null ? "" : r.auth.trim();
        return t.substring(t.lastIndexOf(' ') + 1);
    }

    private static Fail deactivated() {
        return new Fail(401, o("message", "Votre compte a été désactivé, contactez le support", "active", false, "refresh_token", false));
    }

    private static String phone(String code, String mobile) {
        String m = mobile.replaceAll("[^0-9+]", "");
        return m.startsWith("+") ? m : "+" + code + m.replaceFirst("^0+", "");
    }

    private JsonObject profile(JsonObject u) {
        JsonObject p = u.deepCopy();
        p.remove("dudid");
        p.add("discount_msg", cat.getAsJsonObject("settings").get("discount_msg"));
        if (bool(u, "super_client")) p.add("Users", cat.getAsJsonArray("clients").deepCopy());
        JsonArray toRate = new JsonArray();
        for (JsonObject b : bookings.values())
            if (b.get("client_id").getAsInt() == id(u) && "Validated".equals(str(b, "booking_status")) && !bool(b, "rating_status")) {
                JsonObject x = new JsonObject();
                for (String k : new String[]{"id", "booking_number", "created", "start_date", "from_city", "destination_city", "booking_type",
                        "booking_status", "client_id", "client_company_name", "start_date_time", "start_time"})
                    if (b.has(k)) x.add(k, b.get(k));
                toRate.add(x);
            }
        p.add("RatingBookings", toRate);
        return p;
    }

    private JsonObject editSetting(JsonObject u, Req r) {
        if (r.has("email") && !r.s("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, msg("Adresse e-mail invalide"));
        for (String k : new String[]{"first_name", "last_name", "email", "dob", "company_name", "company_address", "city"})
            if (r.f.containsKey(k)) u.addProperty(k, r.s(k));
        if (r.has("gender")) u.addProperty("gender", r.s("gender"));
        for (String k : new String[]{"notification", "announcements", "is_green_display", "is_cold_display", "terms_condition_read_status", "confidentiality_read_status"})
            if (r.has(k)) u.addProperty(k, r.i(k) == 1);
        Upload pic = r.files.get("profile_pic");
        if (pic != null) {
            String name = store(pic, null);
            u.addProperty("profile_pic", url(name));
            u.addProperty("profile_thumb_pic", url(name));
        }
        u.addProperty("modified", now());
        return msg("Profil mis à jour");
    }

    private JsonObject changeMobile(JsonObject u, Req r) {
        if (!r.has("mobile")) throw new Fail(422, msg("Numéro de téléphone manquant"));
        String cc = r.has("country_code") ? r.s("country_code") : "+" + r.s("national_number");
        String phone = phone(cc.replace("+", ""), r.s("mobile"));
        for (JsonObject x : users.values())
            if (x != u && phone.equals(str(x, "country_code") + str(x, "mobile"))) throw new Fail(409, msg("Ce numéro est déjà utilisé"));
        u.addProperty("country_code", cc);
        u.addProperty("national_number", cc.replace("+", ""));
        u.addProperty("mobile", phone.substring(cc.length()));
        if (r.has("dudid")) u.addProperty("dudid", r.s("dudid"));
        return msg("Numéro de téléphone mis à jour");
    }

    // ---- catalog rules

    private double tolls(Req r) {
        JsonObject t = cat.getAsJsonObject("tolls");
        JsonElement rate = t.getAsJsonObject("per_km").get(r.s("type_of_vehicle"));
        if (rate == null) return 0;
        List<Double> legs = new ArrayList<>();
        JsonArray a = array(r.s("booking_address"));
        for (JsonElement e : a) if (e.getAsJsonObject().has("ride_distance")) legs.add(num(e.getAsJsonObject().get("ride_distance").getAsString()) / 1000);
        if (legs.isEmpty()) legs.add(r.d("distance") / 1000);
        double sum = 0;
        for (double km : legs) if (km >= t.get("min_km").getAsDouble()) sum += km * rate.getAsDouble();
        return Math.round(sum * 100) / 100.0;
    }

    private JsonArray vehicles() {
        JsonArray out = new JsonArray();
        for (JsonElement t : cat.getAsJsonArray("vehicle_types")) out.addAll(t.getAsJsonObject().getAsJsonArray("Vehicles").deepCopy());
        return out;
    }

    private JsonObject drivers(Req r) {
        double lat = r.d("latitude"), lng = r.d("longitude"), radius = cat.get("driver_radius_km").getAsDouble();
        JsonArray out = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("transport_companies")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            JsonArray vs = new JsonArray();
            for (JsonElement v : c.getAsJsonArray("vehicles")) {
                JsonObject x = v.getAsJsonObject();
                double km = km(lat, lng, x.get("latitude").getAsDouble(), x.get("longitude").getAsDouble());
                if (r.i("is_cold") == 1 && !bool(x, "is_cold") || r.i("is_green") == 1 && !bool(x, "is_green") || km > radius || !bool(x, "statut_avaliable")) continue;
                x.addProperty("distance", Math.round(km * 1000));
                vs.add(x);
            }
            c.add("vehicles", vs);
            if (vs.size() > 0) out.add(c);
        }
        return o("data", out, "total", out.size(), "message", out.size() == 0 ? "Aucun transporteur disponible" : "");
    }

    private JsonObject zone(Req r) {
        JsonObject z = cat.getAsJsonObject("zone");
        double lat = r.d("address_lat"), lng = r.has("address_long") ? r.d("address_long") : r.d("address_lng");
        boolean in = lat >= z.get("min_lat").getAsDouble() && lat <= z.get("max_lat").getAsDouble()
                && lng >= z.get("min_lng").getAsDouble() && lng <= z.get("max_lng").getAsDouble();
        return o("address_match", in, "message", in ? "" : "Cette adresse est hors de notre zone de service (" + str(z, "name") + ")");
    }

    private JsonObject sendMail(JsonObject u, Req r) {
        if (!r.has("message")) throw new Fail(422, msg("Le message est vide"));
        mails.add(o("user_id", id(u), "mail_for", r.s("mail_for"), "booking_id", r.s("booking_id"), "message", r.s("message"), "created", now()));
        return msg("Votre message a bien été envoyé");
    }

    private JsonObject makeCall(JsonObject u, Req r, int owner) {
        JsonObject b = booking(r, owner);
        JsonObject d = b.getAsJsonObject("Driver");
        if (!d.has("id") || d.get("id").getAsInt() != r.i("driver_id")) throw new Fail(422, msg("Aucun chauffeur assigné à cette mission"));
        calls.add(o("user_id", id(u), "booking_id", id(b), "receiver_phone", r.s("receiver_phone"), "created", now()));
        return msg("Appel en cours vers " + str(d, "first_name"));
    }

    // ---- saved addresses and contacts

    private JsonObject saveAddress(Req r, int owner) {
        if (!r.has("address")) throw new Fail(422, msg("Adresse manquante"));
        JsonObject a = r.i("address_id") > 0 ? find(addresses, r.i("address_id"), owner, "Adresse introuvable") : new JsonObject();
        if (!a.has("address_id")) { a.addProperty("address_id", ++seq); a.addProperty("owner", owner); a.addProperty("created", now()); }
        a.addProperty("address", r.s("address"));
        a.addProperty("place_name", r.has("place_name") ? r.s("place_name") : r.s("address"));
        a.addProperty("address_lat", r.d("address_lat"));
        a.addProperty("address_lng", r.d("address_lng"));
        a.addProperty("address_city", r.s("address_city"));
        a.addProperty("google_place_id", r.s("google_place_id"));
        a.addProperty("fav_status", r.i("fav_status") == 1);
        addresses.put(a.get("address_id").getAsInt(), a);
        return msg("Adresse enregistrée");
    }

    private JsonObject addressList(Req r, int owner) {
        String q = r.s("search_keyword").toLowerCase(Locale.ROOT);
        List<JsonObject> l = addresses.values().stream().filter(a -> a.get("owner").getAsInt() == owner
                && (str(a, "address") + " " + str(a, "place_name") + " " + str(a, "address_city")).toLowerCase(Locale.ROOT).contains(q))
                .sorted(Comparator.comparing((JsonObject a) -> !bool(a, "fav_status")).thenComparing(a -> -a.get("address_id").getAsInt()))
                .collect(Collectors.toList());
        return o("data", page(l, r.i("page_no")), "total", l.size(), "message", "");
    }

    private JsonObject contactList(Req r, int owner) {
        String q = r.s("search_keyword").toLowerCase(Locale.ROOT);
        List<JsonObject> l = contacts.values().stream().filter(c -> c.get("owner").getAsInt() == owner
                && (str(c, "full_name") + " " + str(c, "company_name")).toLowerCase(Locale.ROOT).contains(q))
                .sorted(Comparator.comparing(c -> str(c, "full_name").toLowerCase(Locale.ROOT))).collect(Collectors.toList());
        return o("data", r.has("page_no") ? page(l, r.i("page_no")) : array(l), "total", l.size(), "message", "");
    }

    private JsonObject saveContact(Req r, int owner) {
        JsonObject c = r.has("contact_id") && r.i("contact_id") > 0 ? find(contacts, r.i("contact_id"), owner, "Contact introuvable") : null;
        if (c == null) {
            if (!r.has("company_name")) throw new Fail(422, msg("Le nom de l’entreprise du contact est obligatoire"));
            c = o("id", ++seq, "owner", owner, "ContactNumber", new JsonArray());
            contacts.put(id(c), c);
        }
        for (String k : new String[]{"full_name", "company_name", "email", "address", "siret_number"}) if (r.f.containsKey(k)) c.addProperty(k, r.s(k));
        if (r.has("is_booking_contact")) c.addProperty("is_booking_contact", r.i("is_booking_contact") == 1);
        JsonArray nums = c.getAsJsonArray("ContactNumber");
        List<String> gone = Arrays.asList(r.s("delete_no_ids").split(","));
        for (int i = nums.size() - 1; i >= 0; i--) if (gone.contains(nums.get(i).getAsJsonObject().get("id").getAsString())) nums.remove(i);
        for (JsonElement e : array(r.s("contact_list"))) {
            JsonObject n = e.getAsJsonObject();
            JsonObject old = null;
            for (JsonElement x : nums) if (x.getAsJsonObject().get("id").getAsString().equals(n.has("id") ? n.get("id").getAsString() : "")) old = x.getAsJsonObject();
            if (old == null) { old = o("id", ++seq); nums.add(old); }
            for (String k : new String[]{"phone", "national_number", "country_code"}) if (n.has(k)) old.add(k, n.get(k));
        }
        if (nums.size() > 0) {
            JsonObject first = nums.get(0).getAsJsonObject();
            c.addProperty("phone", str(first, "phone"));
            c.addProperty("country_code", str(first, "country_code"));
        }
        if (r.i("booking_id") > 0) {
            JsonObject b = booking(r, owner);
            for (JsonElement e : b.getAsJsonArray("BookingAddresses")) {
                JsonObject a = e.getAsJsonObject();
                if (!r.has("address_id") || a.get("id").getAsInt() == r.i("address_id")) {
                    attach(a, id(c));
                    if (r.has("follow_by_sms")) a.addProperty("follow_by_sms", r.i("follow_by_sms") == 1);
                }
            }
            addresses(b);
        }
        return o("message", "Contact enregistré", "contact_id", id(c));
    }

    private void attach(JsonObject address, int contactId) {
        JsonObject c = contacts.get(contactId);
        address.addProperty("contact_id", c == null ? -1 : contactId);
        if (c == null) { address.remove("Contact"); return; }
        JsonObject copy = c.deepCopy();
        copy.remove("owner");
        address.add("Contact", copy);
        address.addProperty("contact_name", str(c, "full_name"));
    }

    // ---- bookings

    private JsonObject saveBooking(JsonObject u, Req r, int owner, JsonObject b) {
        boolean edit = b != null;
        if (edit && FINISHED.contains(str(b, "booking_status"))) throw new Fail(422, msg("Cette mission ne peut plus être modifiée"));
        JsonArray addr = array(r.s("booking_address"));
        if (!edit && addr.size() < 2) throw new Fail(422, msg("Au moins deux adresses sont nécessaires"));
        if (!edit) {
            int id = ++seq;
            b = o("id", id, "booking_id", id, "booking_number", String.format(Locale.ROOT, "CG%06d", id), "created", now(),
                    "booking_status", "Available", "rating_status", false, "cancel_charge", 0, "cancel_charge_apply", false, "driver_manutention", 3,
                    "client_id", owner, "client_company_name", owner == id(u) ? str(u, "company_name") : client(owner),
                    "BookingHistories", new JsonArray(), "Goods", new JsonArray(), "BookingImages", new JsonArray(), "RideDocuments", new JsonArray(), "BookingDocuments", new JsonArray(),
                    "Vehicle", new JsonObject(), "Driver", o("id", -1), "manutention_data", new JsonObject(),
                    "User", o("id", id(u), "first_name", str(u, "first_name"), "last_name", str(u, "last_name"), "mobile", str(u, "mobile"), "country_code", str(u, "country_code"), "profile_pic", str(u, "profile_pic")));
            for (String k : new String[]{"ReadyToGo", "PhotosOnArrival", "PhotosOnReturn", "TempPoint", "ReadyToGo1", "ReadyToGo2", "ReadyToGo3", "ReadyToGo4",
                    "ReadyToGo5", "ReadyToGoEndPoint1", "ReadyToGoEndPoint2", "ReadyToGoEndPoint3", "ReadyToGoEndPoint4", "ReadyToGoEndPoint5"})
                b.add(k + "Images", new JsonArray());
            history(b, "Available");
            bookings.put(id, b);
        }
        for (String k : new String[]{"booking_type", "start_date", "start_time", "description", "distance", "estimated_duration", "estimated_arrival_time",
                "ride_type", "contract_number", "tour_mode"})
            if (r.f.containsKey(k)) b.addProperty(k, r.s(k));
        for (String k : new String[]{"total_cost", "toll_amount", "min_temperature", "max_temperature", "double_crew_amount"})
            if (r.f.containsKey(k)) b.addProperty(k, r.d(k));
        if (r.has("manutention")) b.addProperty("manutention", r.i("manutention"));
        for (String k : new String[]{"is_vehicle_cold", "follow_by_sms"}) if (r.has(k)) b.addProperty(k, r.i(k) == 1);
        if (r.has("map_directions")) b.addProperty("direction_data", r.s("map_directions"));
        if (str(b, "estimated_arrival_time").length() == 16) b.addProperty("estimated_arrival_time", str(b, "estimated_arrival_time") + ":00");
        String day = str(b, "start_date").split("T")[0], time = str(b, "start_time").length() == 5 ? str(b, "start_time") + ":00" : str(b, "start_time");
        b.addProperty("start_date", day + "T00:00:00+00:00");
        b.addProperty("start_date_time", day + "T" + time + "+00:00");
        if (addr.size() > 0) {
            JsonArray list = new JsonArray();
            for (JsonElement e : addr) {
                JsonObject a = e.getAsJsonObject();
                JsonObject x = o("id", ++seq, "booking_address", str(a, "booking_address"), "place_name", a.has("place_name") ? str(a, "place_name") : str(a, "booking_address"),
                        "address_city", str(a, "address_city"), "address_lat", num(str(a, "address_lat")), "address_lng", num(str(a, "address_lng")),
                        "address_type", str(a, "address_type"), "place_id", str(a, "google_place_id"), "ride_distance", (long) num(str(a, "ride_distance")),
                        "estimated_duration", (long) num(str(a, "estimated_duration")), "follow_by_sms", num(str(a, "follow_by_sms")) == 1 || "true".equals(str(a, "follow_by_sms")));
                attach(x, (int) num(str(a, "contact_id")));
                list.add(x);
            }
            b.add("BookingAddresses", list);
            addresses(b);
        }
        if (r.has("goods")) {
            JsonArray goods = new JsonArray();
            for (JsonElement e : array(r.s("goods"))) goods.add(goods(e.getAsJsonObject(), new JsonObject()));
            b.add("Goods", goods);
        }
        // vehicle_type_id names a vehicle of a type (as the vehicle screens send it) or a type.
        JsonArray kinds = vehicles();
        kinds.addAll(cat.getAsJsonArray("vehicle_types").deepCopy());
        if (r.has("vehicle_type_id")) for (JsonElement e : kinds)
            if (e.getAsJsonObject().get("id").getAsInt() == r.i("vehicle_type_id")) {
                JsonObject t = e.getAsJsonObject();
                t.remove("Prices");
                t.remove("Vehicles");
                b.add("VehicleType", t);
                break;
            }
        if (r.has("vehicle_id")) assign(b, r);
        if (r.has("manutention_id")) for (JsonElement e : cat.getAsJsonObject("settings").getAsJsonArray("manutention_types"))
            if (e.getAsJsonObject().get("id").getAsInt() == r.i("manutention_id")) b.add("manutention_data", e.deepCopy());
        Upload sound = r.files.get("sound_file");
        if (sound != null) b.addProperty("sound_file", url(store(sound, null)));
        else if (r.i("is_sound_deleted") == 1) b.addProperty("sound_file", "");
        JsonArray images = b.getAsJsonArray("BookingImages");
        List<String> gone = Arrays.asList(r.s("delete_img_ids").split(","));
        for (int i = images.size() - 1; i >= 0; i--) if (gone.contains(images.get(i).getAsJsonObject().get("id").getAsString())) images.remove(i);
        for (String name : r.s("booking_images").split(","))
            if (!name.isBlank()) images.add(o("id", ++seq, "image", url(name.trim()), "img_for", "BookingImages"));
        if (r.f.containsKey("doucment_ids")) {
            JsonArray d = new JsonArray();
            for (String id : r.s("doucment_ids").split(",")) if (!id.isBlank() && docs.containsKey((int) num(id))) d.add(docs.get((int) num(id)).deepCopy());
            b.add("RideDocuments", d);
        }
        amounts(b);
        notify(id(u), b, edit ? "Mission modifiée" : "Mission créée", "Votre mission " + str(b, "booking_number") + (edit ? " a été modifiée." : " a bien été enregistrée."));
        return o("data", b, "message", edit ? "Mission modifiée" : "Mission créée");
    }

    /** The amounts that follow from the booking's total. */
    private void amounts(JsonObject b) {
        double total = num(str(b, "total_cost")), per = cat.getAsJsonObject("settings").get("operating_cost_per").getAsDouble();
        b.addProperty("operating_cost_per", per);
        b.addProperty("operating_cost", Math.round(total * per) / 100.0);
        b.addProperty("client_paid", total + num(str(b, "toll_amount")));
        b.addProperty("transporter_get", Math.round(total * (100 - per)) / 100.0);
        b.addProperty("total_cost", total);
    }

    private void assign(JsonObject b, Req r) {
        int vehicleId = r.i("vehicle_id");
        for (JsonElement c : cat.getAsJsonArray("transport_companies"))
            for (JsonElement e : c.getAsJsonObject().getAsJsonArray("vehicles")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("id").getAsInt() != vehicleId) continue;
                if (r.has("driver_id") && r.i("driver_id") != v.get("driver_id").getAsInt()
                        || r.has("transport_id") && r.i("transport_id") != v.get("transport_id").getAsInt())
                    throw new Fail(422, msg("Ce véhicule n'appartient pas à ce chauffeur ou à ce transporteur"));
                b.add("Vehicle", o("id", vehicleId, "vehicle_no", str(v, "immatriculation"), "vehicle_first_name", str(v, "title"), "is_green", bool(v, "is_green"),
                        "transport_first_name", str(c.getAsJsonObject(), "company_name")));
                b.add("Driver", o("id", v.get("driver_id").getAsInt(), "first_name", str(v, "first_name"), "last_name", str(v, "last_name"), "mobile", str(v, "mobile"),
                        "country_code", str(v, "country_code"), "role", 2, "status", true, "transport_first_name", str(c.getAsJsonObject(), "company_name")));
                if ("Available".equals(str(b, "booking_status"))) { b.addProperty("booking_status", "Assigned"); history(b, "Assigned"); }
                return;
            }
        throw new Fail(422, msg("Véhicule introuvable"));
    }

    /** from_* is the first pickup, destination_* the last drop. */
    private static void addresses(JsonObject b) {
        JsonArray l = b.getAsJsonArray("BookingAddresses");
        JsonObject from = null, to = null;
        for (JsonElement e : l) {
            JsonObject a = e.getAsJsonObject();
            if (from == null && str(a, "address_type").startsWith("From")) from = a;
            if (!str(a, "address_type").startsWith("From")) to = a;
        }
        if (from == null) from = l.get(0).getAsJsonObject();
        if (to == null) to = l.get(l.size() - 1).getAsJsonObject();
        for (String[] p : new String[][]{{"from", ""}, {"destination", ""}}) {
            JsonObject a = p[0].equals("from") ? from : to;
            b.add(p[0] + "_lat", a.get("address_lat"));
            b.add(p[0] + "_lng", a.get("address_lng"));
            b.add(p[0] + "_address", a.get("booking_address"));
            b.add(p[0] + "_place_name", a.get("place_name"));
            b.add(p[0] + "_city", a.get("address_city"));
            if (a.has("Contact")) b.add(p[0].equals("from") ? "FromContact" : "DestinationContact", a.get("Contact"));
        }
    }

    private JsonObject listBooking(Req r, int owner) {
        String q = r.s("search_keyword").toLowerCase(Locale.ROOT);
        List<JsonObject> mine = bookings.values().stream().filter(b -> b.get("client_id").getAsInt() == owner && (q.isEmpty()
                || (str(b, "booking_number") + " " + str(b, "from_address") + " " + str(b, "destination_address") + " " + str(b, "from_city") + " "
                + str(b, "destination_city") + " " + str(b, "description")).toLowerCase(Locale.ROOT).contains(q))).collect(Collectors.toList());
        Comparator<JsonObject> byDate = Comparator.comparing(b -> str(b, "start_date_time"));
        List<JsonObject> up = mine.stream().filter(b -> !FINISHED.contains(str(b, "booking_status"))).sorted(byDate).collect(Collectors.toList());
        List<JsonObject> started = up.stream().filter(b -> !NOT_STARTED.contains(str(b, "booking_status"))).collect(Collectors.toList());
        List<JsonObject> hist = mine.stream().filter(b -> FINISHED.contains(str(b, "booking_status"))).sorted(byDate.reversed()).collect(Collectors.toList());
        int p = r.i("page_no");
        return o("data", o("Upcoming", page(up, p), "Started", page(started, p), "History", page(hist, p), "upcoming_total_record", up.size(),
                "started_total_record", started.size(), "history_total_record", hist.size()), "message", "");
    }

    private JsonObject bookingStatus(Req r, int owner) {
        JsonObject b = booking(r, owner);
        String from = str(b, "booking_status");
        // The client cancels; only the driver moves a mission on (driverProgress).
        if (!"Canceled".equals(r.s("booking_status"))) throw new Fail(422, msg("Seul le chauffeur fait avancer la mission"));
        if (FINISHED.contains(from)) throw new Fail(422, msg("Cette mission est déjà terminée ou annulée"));
        JsonArray photos = b.getAsJsonArray("ReadyToGo1Images");
        boolean charge = r.i("cancel_charge_apply") == 1 && "ArrivedStartPoint1".equals(from) && (photos == null || photos.size() == 0);
        b.addProperty("cancel_charge_apply", charge);
        b.addProperty("cancel_charge", charge ? cat.getAsJsonObject("settings").get("cancel_charge").getAsDouble() : 0);
        move(b, "Canceled");
        return msg("Mission annulée");
    }

    private void move(JsonObject b, String to) {
        b.addProperty("booking_status", to);
        history(b, to);
        notify(b.getAsJsonObject("User").get("id").getAsInt(), b, "Mission " + str(b, "booking_number"),
                "Canceled".equals(to) ? "Votre mission a été annulée" + (bool(b, "cancel_charge_apply") ? " (frais d'annulation : " + b.get("cancel_charge") + " €)." : ".")
                        : "Nouveau statut : " + to);
    }

    private JsonObject handling(Req r, int owner) {
        JsonObject b = booking(r, owner);
        int m = r.i("manutention");
        if (m < 1 || m > 4) throw new Fail(422, msg("Demande de manutention invalide"));
        boolean driverAsked = b.has("manutention") && b.get("manutention").getAsInt() == 1;
        b.addProperty("manutention", m);
        if (m != 1) b.addProperty("driver_manutention", m);
        if (r.has("manutention_id")) for (JsonElement e : cat.getAsJsonObject("settings").getAsJsonArray("manutention_types"))
            if (e.getAsJsonObject().get("id").getAsInt() == r.i("manutention_id")) {
                b.add("manutention_data", e.deepCopy());
                b.addProperty("double_crew_amount", e.getAsJsonObject().get("price").getAsDouble());
            }
        if (r.has("total_cost")) b.addProperty("total_cost", r.d("total_cost"));
        // The client accepting the driver's request pays the 10 € that the app's dialog announces.
        else if (m == 2 && driverAsked) b.addProperty("total_cost", num(str(b, "total_cost")) + 10);
        amounts(b);
        return msg(m == 2 ? "Manutention acceptée" : m == 3 ? "Manutention refusée" : "Demande de manutention envoyée");
    }

    private JsonObject rate(Req r, int owner) {
        JsonObject b = booking(r, owner);
        int stars = r.i("rating");
        if (stars < 1 || stars > 5) throw new Fail(422, msg("Note invalide"));
        if (!"Validated".equals(str(b, "booking_status"))) throw new Fail(422, msg("Seule une mission terminée peut être notée"));
        if (bool(b, "rating_status")) throw new Fail(422, msg("Cette mission a déjà été notée"));
        b.addProperty("rating_status", true);
        b.addProperty("rating", stars);
        b.addProperty("rating_description", r.s("description"));
        b.addProperty("epi_val", r.s("epi_val"));
        return msg("Merci pour votre évaluation");
    }

    private JsonObject saveGoods(Req r, int owner) {
        JsonObject b = booking(r, owner);
        if (!r.has("name")) throw new Fail(422, msg("Le nom de la marchandise est obligatoire"));
        JsonObject g = null;
        for (JsonElement e : b.getAsJsonArray("Goods")) if (r.has("id") && e.getAsJsonObject().get("id").getAsInt() == r.i("id")) g = e.getAsJsonObject();
        if (r.has("id") && g == null) throw new Fail(404, msg("Marchandise introuvable"));
        JsonObject in = new JsonObject();
        for (String k : new String[]{"name", "quantity", "weight", "image_name", "bar_code"}) if (r.f.containsKey(k)) in.addProperty(k, r.s(k));
        if (g == null) b.getAsJsonArray("Goods").add(g = new JsonObject());
        goods(in, g);
        return o("data", g, "message", r.has("id") ? "Marchandise modifiée" : "Marchandise ajoutée");
    }

    private JsonObject goods(JsonObject in, JsonObject g) {
        if (!g.has("id")) g.addProperty("id", ++seq);
        for (Map.Entry<String, JsonElement> e : in.entrySet()) if (!e.getKey().equals("id") && !e.getValue().isJsonNull()) g.add(e.getKey(), e.getValue());
        String img = str(g, "image_name");
        g.addProperty("image", img.isEmpty() ? "" : url(img));
        return g;
    }

    private JsonObject deleteGoods(Req r, int owner) {
        JsonArray goods = booking(r, owner).getAsJsonArray("Goods");
        for (int i = 0; i < goods.size(); i++)
            if (goods.get(i).getAsJsonObject().get("id").getAsInt() == r.i("goods_id")) { goods.remove(i); return msg("Marchandise supprimée"); }
        throw new Fail(404, msg("Marchandise introuvable"));
    }

    private JsonObject booking(int id) {
        JsonObject b = bookings.get(id);
        if (b == null) throw new Fail(404, msg("Mission introuvable"));
        return b;
    }

    private JsonObject booking(Req r, int owner) {
        JsonObject b = bookings.get(r.i("booking_id"));
        if (b == null || b.get("client_id").getAsInt() != owner) throw new Fail(404, msg("Mission introuvable"));
        return b;
    }

    private void history(JsonObject b, String status) {
        JsonArray h = b.getAsJsonArray("BookingHistories");
        h.add(o("id", ++seq, "booking_history_status", status, "step", h.size() + 1, "created", now(), "modified", now(), "reason", "", "is_report", false));
    }

    private String client(int id) {
        for (JsonElement e : cat.getAsJsonArray("clients")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == id) return str(c, "company_name");
            for (JsonElement x : c.getAsJsonArray("Users")) if (x.getAsJsonObject().get("id").getAsInt() == id) return str(c, "company_name");
        }
        return "";
    }

    // ---- documents

    private JsonObject uploadDoc(Req r) {
        Upload f = r.files.get("image_pdf") != null ? r.files.get("image_pdf") : r.file();
        String name = store(f, "Fichier manquant");
        JsonObject m = o("id", ++seq, "file_type", pdf(f) ? "PDF" : "IMG", "image_pdf", url(name));
        docFiles.put(id(m), m);
        // A fresh upload answers its bare name, which deleteBookingImage and addEditDocument send back.
        return o("id", id(m), "file_type", str(m, "file_type"), "image_pdf", name);
    }

    private JsonObject saveDocument(Req r, int owner) {
        if (!r.has("title")) throw new Fail(422, msg("Le titre du document est obligatoire"));
        JsonObject d = r.has("document_id") ? find(docs, r.i("document_id"), owner, "Document introuvable") : null;
        if (d == null) { d = o("id", ++seq, "owner", owner, "created", now().replace(' ', 'T'), "files", new JsonArray()); docs.put(id(d), d); }
        d.addProperty("title", r.s("title"));
        JsonArray fl = d.getAsJsonArray("files");
        List<String> gone = Arrays.asList(r.s("delete_img_pdf_ids").split(","));
        for (int i = fl.size() - 1; i >= 0; i--) if (gone.contains(fl.get(i).getAsJsonObject().get("id").getAsString())) fl.remove(i);
        JsonArray in = array(r.s("files_of_document"));
        if (in.size() > 0) {
            JsonArray kept = new JsonArray();
            for (JsonElement e : in) {
                String name = str(e.getAsJsonObject(), "name");
                name = name.substring(name.lastIndexOf('/') + 1);
                JsonObject f = null;
                for (JsonElement x : fl) if (str(x.getAsJsonObject(), "image_pdf").endsWith("/" + name)) f = x.getAsJsonObject();
                for (JsonObject x : docFiles.values()) if (f == null && str(x, "image_pdf").endsWith("/" + name)) f = x;
                if (f == null) throw new Fail(422, msg("Fichier introuvable : " + name));
                kept.add(f);
            }
            d.add("files", fl = kept);
        }
        if (fl.size() == 0) throw new Fail(422, msg("Ajoutez au moins un fichier"));
        JsonObject first = fl.get(0).getAsJsonObject();
        d.addProperty("pdf_url", "PDF".equals(str(first, "file_type")) ? str(first, "image_pdf") : "");
        JsonObject view = d.deepCopy();
        view.remove("owner");
        if (r.has("booking_id")) {
            JsonArray rd = booking(r, owner).getAsJsonArray("RideDocuments");
            for (int i = rd.size() - 1; i >= 0; i--) if (rd.get(i).getAsJsonObject().get("id").getAsInt() == id(d)) rd.remove(i);
            rd.add(view.deepCopy());
        }
        return o("title", str(d, "title"), "data", view, "message", r.has("document_id") ? "Document modifié" : "Document ajouté");
    }

    private JsonObject deleteDocument(Req r, int owner) {
        JsonObject d = find(docs, r.i("document_id"), owner, "Document introuvable");
        docs.remove(id(d));
        for (JsonObject b : bookings.values()) {
            JsonArray rd = b.getAsJsonArray("RideDocuments");
            for (int i = rd.size() - 1; i >= 0; i--) if (rd.get(i).getAsJsonObject().get("id").getAsInt() == id(d)) rd.remove(i);
        }
        return msg("Document supprimé");
    }

    private static boolean pdf(Upload f) {
        return f.type.contains("pdf") || f.name.toLowerCase(Locale.ROOT).endsWith(".pdf");
    }

    private String store(Upload f, String missing) {
        if (f == null) throw new Fail(422, msg(missing));
        String name = (++seq) + "_" + f.name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, f);
        return name;
    }

    private String url(String name) { return base + "uploads/" + name; }

    // ---- notifications

    private JsonObject notify(int userId, JsonObject b, String title, String message) {
        JsonObject u = users.get(userId);
        int id = ++seq;
        JsonObject n = o("notification_id", id, "user_id", userId, "fromuser_id", 0, "title", title, "message", message, "created", now().replace(' ', 'T'), "status", false,
                "booking_id", id(b), "booking_number", str(b, "booking_number"), "total_cost", num(str(b, "total_cost")), "notify_type", "booking",
                "badge", 0, "url", "", "first_name", u == null ? "" : str(u, "first_name"), "last_name", u == null ? "" : str(u, "last_name"));
        notes.put(id, n);
        return n;
    }

    private List<JsonObject> notesOf(JsonObject u) {
        List<JsonObject> l = notes.values().stream().filter(n -> n.get("user_id").getAsInt() == id(u)).collect(Collectors.toList());
        Collections.reverse(l);
        return l;
    }

    private JsonObject notifications(JsonObject u, Req r) {
        List<JsonObject> l = notesOf(u);
        long unread = l.stream().filter(n -> !bool(n, "status")).count();
        for (JsonObject n : l) n.addProperty("badge", unread);
        return o("data", page(l, r.i("page_no")), "total", l.size(), "message", "");
    }

    private JsonObject openNotification(JsonObject u, Req r) {
        JsonObject n = notes.get(r.i("notification_id"));
        if (n == null || n.get("user_id").getAsInt() != id(u)) throw new Fail(404, msg("Notification introuvable"));
        n.addProperty("status", true);
        return o("message", "Notification lue", "address_match", true);
    }

    // ---- helpers

    private static JsonObject find(Map<Integer, JsonObject> m, int id, int owner, String missing) {
        JsonObject x = m.get(id);
        if (x == null || x.get("owner").getAsInt() != owner) throw new Fail(404, msg(missing));
        return x;
    }

    private static JsonArray page(List<JsonObject> l, int p) {
        int from = (Math.max(p, 1) - 1) * PAGE;
        return array(l.subList(Math.min(from, l.size()), Math.min(from + PAGE, l.size())));
    }

    private static JsonArray array(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject x : l) {
            JsonObject c = x.deepCopy();
            c.remove("owner");
            a.add(c);
        }
        return a;
    }

    private static JsonArray array(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private static boolean has(JsonArray a, String s) {
        for (JsonElement e : a) if (e.getAsString().equals(s)) return true;
        return false;
    }

    static int id(JsonObject x) {
        return (x.has("id") ? x.get("id") : x.has("address_id") ? x.get("address_id") : x.get("notification_id")).getAsInt();
    }

    static String str(JsonObject x, String k) {
        JsonElement e = x.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean bool(JsonObject x, String k) {
        JsonElement e = x.get(k);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : num(e.getAsString()) == 1);
    }

    static double num(String s) {
        try { return s == null || s.isBlank() ? 0 : Double.parseDouble(s.trim()); } catch (NumberFormatException e) { return 0; }
    }

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+00:00'", Locale.ROOT);
        f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static JsonObject msg(String m) { return o("message", m); }

    /** A JSON object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject x = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) x.add(k, (JsonElement) v);
            else if (v instanceof Number) x.addProperty(k, (Number) v);
            else if (v instanceof Boolean) x.addProperty(k, (Boolean) v);
            else x.addProperty(k, v == null ? "" : v.toString());
        }
        return x;
    }
}
