// Stand-in for Firebase Authentication's PhoneAuthProvider (no SMS service here): issues a random
// six-digit code per request, readable through lastIssuedCode(), and checks credentials against it.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class PhoneAuthProvider {
    private static final SecureRandom RANDOM = new SecureRandom();
    // verification id -> {normalised phone number, issued code}
    private static final Map<String, String[]> ISSUED = new HashMap<>();
    private static String lastIssuedCode;

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        Handler main = new Handler(Looper.getMainLooper());
        String digits = options.phoneNumber == null ? "" : options.phoneNumber.replaceAll("[\\s.()-]", "");
        // The library checks the number with its service; here, once spaces, dots, brackets and
        // hyphens are gone, only "+" and 8 to 15 digits pass, so "+33 (6) 12-34", with 7 digits,
        // fails.
        if (!digits.matches("\\+[0-9]{8,15}")) {
            main.post(() -> options.callbacks.onVerificationFailed(
                    new FirebaseAuthInvalidCredentialsException("Numéro de téléphone invalide : " + options.phoneNumber)));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        synchronized (ISSUED) {
            ISSUED.put(verificationId, new String[]{digits, code});
            lastIssuedCode = code;
        }
        // onVerificationCompleted is never called: the library may call it when it verifies
        // instantly or reads the SMS itself, while here the code must always be entered.
        main.post(() -> options.callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    /** The code of the latest request: what the SMS would have carried. */
    public static String lastIssuedCode() {
        synchronized (ISSUED) {
            return lastIssuedCode;
        }
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The phone number the credential's code was issued to, or null if the code doesn't match. */
    static String phoneNumberFor(PhoneAuthCredential credential) {
        synchronized (ISSUED) {
            String[] issued = credential == null ? null : ISSUED.get(credential.verificationId);
            // Issued codes never expire and stay reusable, unlike the library's.
            return issued != null && issued[1].equals(credential.smsCode) ? issued[0] : null;
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken implements Parcelable {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        public static final Creator<ForceResendingToken> CREATOR = new Creator<ForceResendingToken>() {
            @Override
            public ForceResendingToken createFromParcel(Parcel source) {
                return new ForceResendingToken();
            }

            @Override
            public ForceResendingToken[] newArray(int size) {
                return new ForceResendingToken[size];
            }
        };
    }
}
