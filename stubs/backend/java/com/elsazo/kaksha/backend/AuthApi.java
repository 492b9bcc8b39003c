// Part of the backend stand-in (stubs/backend): sign-up, login, password reset, profile and notifications.
package com.elsazo.kaksha.backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.elsazo.kaksha.backend.BackendServer.bad;
import static com.elsazo.kaksha.backend.BackendServer.msg;
import static com.elsazo.kaksha.backend.BackendServer.ok;
import static com.elsazo.kaksha.backend.Store.arr;
import static com.elsazo.kaksha.backend.Store.o;
import static com.elsazo.kaksha.backend.Store.str;

/** Sign-up with OTP, login, password reset, logout (POST logout), profile and its lists, notifications. */
final class AuthApi {
    private AuthApi() {}

    static void register(BackendServer s, Store st) {
        s.route("POST", "signup", false, r -> {
            String name = r.need("name"), phone = r.need("phone"), password = r.need("password"), email = r.s("email").trim();
            if (!phone.matches("\\d{10}")) throw bad("Enter a valid 10 digit mobile number.");
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("Enter a valid email address.");
            if (password.length() < 6) throw bad("Password must have at least 6 characters.");
            for (Store.User u : st.users.values())
                if (u.verified && (phone.equals(u.phone) || (!email.isEmpty() && email.equalsIgnoreCase(u.email))))
                    throw bad("This mobile number or email is already registered.");
            String referrer = "";
            if (!r.s("referralCode").isBlank()) {
                for (Store.User u : st.users.values()) if (u.referralCode.equalsIgnoreCase(r.s("referralCode").trim())) referrer = u.id;
                if (referrer.isEmpty()) throw bad("Invalid referral code.");
            }
            st.users.values().removeIf(u -> !u.verified && phone.equals(u.phone));
            Store.User u = new Store.User();
            u.id = st.newId();
            String[] parts = name.split("\\s+", 2);
            u.firstName = parts[0];
            u.lastName = parts.length > 1 ? parts[1] : "";
            u.phone = phone;
            u.email = email;
            u.password = password;
            u.referredBy = referrer;
            u.referralCode = "KAK" + u.id;
            u.verified = false;
            u.otp = Store.otp();
            st.users.put(u.id, u);
            return ok(o("user_id", u.id, "otp", u.otp), "OTP sent to your mobile number.");
        });
        s.route("POST", "otp-verify", false, r -> {
            Store.User u = st.user(r.need("user_id"));
            if (u.otp.isEmpty() || !u.otp.equals(r.s("otp").trim())) throw bad("Invalid OTP.");
            u.otp = "";
            u.verified = true;
            return ok(o("user_id", u.id, "token", st.login(u), "profile_detail", userProfile(st, u)), "Registered successfully.");
        });
        s.route("POST", "resend-otp", false, r -> {
            Store.User u;
            if (r.s("type").equals("t_fpwd")) {
                u = st.byPhoneOrEmail(r.need("userid"));
                if (u == null || !u.verified) throw bad("No account found.");
                u.resetOtp = Store.otp();
                return ok(o("user_id", u.id, "otp", u.resetOtp), "OTP sent again.");
            }
            u = st.user(r.need("id"));
            if (u.verified) throw bad("This account is already verified.");
            u.otp = Store.otp();
            return ok(o("user_id", u.id, "otp", u.otp), "OTP sent again.");
        });
        s.route("POST", "login-other", false, r -> {
            Store.User u = st.byPhoneOrEmail(r.need("email"));
            if (u == null || !u.password.equals(r.s("password"))) throw bad("Invalid login details.");
            if (!u.verified) throw bad("Please verify your mobile number first.");
            return ok(o("token", st.login(u), "user_id", u.id, "profile_detail", userProfile(st, u), "upc_percentage", completion(u)),
                    "Login successful.");
        });
        s.route("POST", "forgot-password", false, r -> {
            Store.User u = st.byPhoneOrEmail(r.s("phone").isBlank() ? r.need("email") : r.s("phone").trim());
            if (u == null || !u.verified) throw bad("No account found.");
            u.resetOtp = Store.otp();
            return ok(o("user_id", u.id, "otp", u.resetOtp), "OTP sent.");
        });
        s.route("POST", "reset-password", false, r -> {
            Store.User u = st.byPhoneOrEmail(r.s("phone").isBlank() ? r.need("email") : r.s("phone").trim());
            if (u == null || !u.verified) throw bad("No account found.");
            if (u.resetOtp.isEmpty() || !u.resetOtp.equals(r.s("reset_otp").trim())) throw bad("Invalid OTP.");
            String password = r.need("password");
            if (password.length() < 6) throw bad("Password must have at least 6 characters.");
            if (!password.equals(r.s("confirm_password").trim())) throw bad("Passwords do not match.");
            u.password = password;
            u.resetOtp = "";
            st.sessions.entrySet().removeIf(e -> e.getValue().equals(u.id) && !e.getKey().equals(r.token));
            return msg("Password changed successfully.");
        });
        s.route("POST", "logout", true, r -> {
            st.sessions.values().removeIf(id -> id.equals(r.user.id));
            return msg("Logged out successfully.");
        });

        s.route("GET", "profile", true, r -> ok(o("profile_detail", profile(st, r.user))));
        s.route("PUT", "profile/update", true, r -> {
            Store.User u = r.user;
            String email = r.s("email").trim();
            if (!email.isEmpty() && !email.equalsIgnoreCase(u.email)) {
                if (st.byPhoneOrEmail(email) != null) throw bad("This email is already registered.");
                u.email = email;
                u.emailUpdated = "0";
            }
            u.firstName = r.need("firstName");
            if (!r.s("dob").isEmpty()) u.dob = new SimpleDateFormat("dd-MM-yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(r.s("dob")));
            u.countryId = r.s("country");
            u.stateId = r.s("state");
            u.cityId = r.s("city");
            u.pincode = r.s("pincode");
            u.gender = r.s("gender").toLowerCase(Locale.ROOT);
            u.courseIds = r.s("courseIds");
            u.manualCourse = r.s("manualCourse");
            return ok(o("profile_detail", profile(st, u)), "Profile updated successfully.");
        });
        s.route("POST", "verify-email", true, r -> {
            String email = r.need("email");
            Store.User other = st.byPhoneOrEmail(email);
            if (other != null && other != r.user) throw bad("This email is already registered.");
            r.user.pendingEmail = email;
            r.user.emailOtp = Store.otp();
            return ok(o("otp", r.user.emailOtp), "OTP sent to your email.");
        });
        s.route("POST", "verify-emailotp", true, r -> {
            Store.User u = r.user;
            if (u.emailOtp.isEmpty() || !u.emailOtp.equals(r.s("otp").trim())) throw bad("Invalid OTP.");
            u.email = u.pendingEmail;
            u.emailUpdated = "1";
            u.emailOtp = "";
            return ok(o("otp", ""), "Email verified successfully.");
        });
        s.route("GET", "course-list", true, r -> ok(o("course_list", arr(st.list("courses")))));
        s.route("GET", "country-list", true, r -> ok(o("country_list", places(st, "countries", "countryName", "Select Country", null, null))));
        s.route("GET", "state-list", true, r -> ok(o("state_list", places(st, "states", "stateName", "Select State", "countryId", r.s("countryId")))));
        s.route("GET", "city-list", true, r -> ok(o("city_list", places(st, "cities", "cityName", "Select City", "stateId", r.s("stateId")))));

        s.route("GET", "noti", true, r -> {
            JsonObject out = ok(o("notification_list", arr(r.user.notifications)));
            out.addProperty("unreadNotiCount", String.valueOf(st.unread(r.user)));
            out = out.deepCopy();
            for (JsonObject n : r.user.notifications) n.addProperty("status", "1");
            return out;
        });
        s.route("GET", "clear-noti", true, r -> {
            r.user.notifications.clear();
            return msg("Notifications cleared.");
        });
    }

    /** Placeholder row first, then the rows under the given parent (all rows when parentKey is null). */
    private static List<JsonObject> places(Store st, String list, String nameKey, String placeholder, String parentKey, String parent) {
        List<JsonObject> out = new ArrayList<>();
        out.add(o("id", "0", nameKey, placeholder));
        for (JsonObject p : st.list(list))
            if (parentKey == null || str(p, parentKey).equals(parent)) out.add(Store.pick(p, "id", nameKey));
        return out;
    }

    private static String place(Store st, String list, String nameKey, String id) {
        for (JsonObject p : st.list(list)) if (str(p, "id").equals(id)) return str(p, nameKey);
        return "";
    }

    private static int completion(Store.User u) {
        String[] fields = {u.firstName, u.email, u.phone, u.gender, u.dob, u.countryId, u.stateId, u.cityId, u.pincode, u.courseIds};
        int filled = 0;
        for (String f : fields) if (f != null && !f.isEmpty()) filled++;
        return filled * 100 / fields.length;
    }

    /** The profile as login and OTP verification send it (UserProfileDetail). */
    static JsonObject userProfile(Store st, Store.User u) {
        return o("userType", u.userType, "interface", u.interfaceType, "phoneUpdated", "1", "emailUpdated", u.emailUpdated,
                "firstName", u.firstName, "lastName", u.lastName, "email", u.email, "avatar", u.avatar, "phone", u.phone,
                "gender", u.gender, "dob", u.dob, "country", place(st, "countries", "countryName", u.countryId),
                "state", place(st, "states", "stateName", u.stateId), "city", place(st, "cities", "cityName", u.cityId),
                "pincode", u.pincode, "courseIds", u.courseIds, "manualCourse", u.manualCourse, "doubt_expert", u.doubtExpert);
    }

    /** The profile screen's shape (ProfileDetail). */
    static JsonObject profile(Store st, Store.User u) {
        JsonObject p = userProfile(st, u);
        p.remove("lastName");
        p.remove("doubt_expert");
        p.addProperty("role_displayName", u.doubtExpert.equals("1") ? "Expert" : "Student");
        p.addProperty("userId", u.id);
        return p;
    }
}
