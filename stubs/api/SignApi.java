/*
 * Keeps each phone number's latest six-digit code in memory, and verify compares against it.
 */
package api;

import android.util.Log;
import java.security.SecureRandom;
import java.util.*;

// Stand-in for the backend's sign-in endpoints: it logs each code (tag SignApi) instead of sending it.
public class SignApi {
    private final Map<String, String> codes = new HashMap<>(), tokens = new HashMap<>();

    public List<String> methods(String phoneNumber) { return List.of("SMS", "WhatsApp"); }

    public String send(String phoneNumber, String method) {
        String code = String.format("%06d", new SecureRandom().nextInt(1000000));
        codes.put(phoneNumber, code);
        Log.i("SignApi", phoneNumber + " " + method + ": " + code);
        return "Kode dikirim lewat " + method;
    }

    public boolean verify(String phoneNumber, String code) { return code.equals(codes.get(phoneNumber)); }

    public void register(String phoneNumber, String token) { tokens.put(phoneNumber, token); }
}
