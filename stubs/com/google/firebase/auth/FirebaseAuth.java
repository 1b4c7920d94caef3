// Stand-in for Firebase Authentication's FirebaseAuth (no sign-in service here): signs in with
// the codes that PhoneAuthProvider issued; the user's uid is derived from the phone number.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String phoneNumber = PhoneAuthProvider.phoneNumberFor(credential);
        if (phoneNumber == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "Le code de vérification saisi est invalide."));
        }
        String uid = UUID.nameUUIDFromBytes(phoneNumber.getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "").substring(0, 28);
        FirebaseUser user = new FirebaseUser(uid);
        return Tasks.forResult(() -> user);
    }
}
