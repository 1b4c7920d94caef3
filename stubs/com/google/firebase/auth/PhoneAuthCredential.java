// Stand-in for Firebase Authentication's PhoneAuthCredential: a verification id and the code typed.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The library's credential also offers getSmsCode(), which this stub lacks.
 */
public class PhoneAuthCredential implements Parcelable {
    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(verificationId);
        dest.writeString(smsCode);
    }

    public static final Creator<PhoneAuthCredential> CREATOR = new Creator<PhoneAuthCredential>() {
        @Override
        public PhoneAuthCredential createFromParcel(Parcel source) {
            return new PhoneAuthCredential(source.readString(), source.readString());
        }

        @Override
        public PhoneAuthCredential[] newArray(int size) {
            return new PhoneAuthCredential[size];
        }
    };
}
