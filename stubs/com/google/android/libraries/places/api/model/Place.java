// Stand-in for the Places SDK's Place: the place the stand-in AutocompleteActivity built from the
// typed text, holding only the fields that were asked for.
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class Place implements Parcelable {
    /**
     * Only five fields here; the SDK's Place.Field lists many more.
     */
    public enum Field { ID, NAME, ADDRESS, LAT_LNG, ADDRESS_COMPONENTS }

    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;

    /**
     * The SDK's Place is abstract and built through Place.builder(), with no public constructor.
     */
    public Place(String id, String name, String address, LatLng latLng) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeInt(latLng == null ? 0 : 1);
        if (latLng != null) {
            dest.writeDouble(latLng.latitude);
            dest.writeDouble(latLng.longitude);
        }
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            String id = in.readString();
            String name = in.readString();
            String address = in.readString();
            LatLng latLng = in.readInt() == 0 ? null : new LatLng(in.readDouble(), in.readDouble());
            return new Place(id, name, address, latLng);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
}
