/*
 * Shows a map, keeps a label updated with the address under the camera centre, and returns that
 * centre when the user confirms. The map arrives asynchronously, so googleMap stays null until
 * getMapAsync calls back. Each time the camera comes to rest, the centre is read on the main
 * thread, geocoded on the single background executor, and the text is posted back to the label
 * with runOnUiThread.
 */
package com.lorvera.chronogreen.activities;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.ActivityMapViewBinding;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Picks a point under the centre pin of a map. Returns RESULT_OK with latitude and longitude; the
 * caller looks up the address of that point.
 */
public class MapViewActivity extends BaseActivity {

    private ActivityMapViewBinding binding;
    private GoogleMap googleMap;
    /** The geocoder may ask the network, so lookups run here, one at a time and in order. */
    private final ExecutorService lookups = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_view);
        binding.topAppBar.setNavigationOnClickListener(v -> finish());

        SupportMapFragment mapFragment = new SupportMapFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.flMap, mapFragment).commit();
        mapFragment.getMapAsync(map -> {
            googleMap = map;
            // The idle listener is set before the opening animation starts, so the idle that ends
            // that animation already triggers a first lookup.
            map.setOnCameraIdleListener(this::showAddress);
            // The app serves France: the map opens on it.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(46.6, 2.4), 5f));
        });

        binding.tvConfirm.setOnClickListener(v -> {
            // Until the map callback has run there is no camera to read, so a tap does nothing and
            // no result is set.
            if (googleMap == null) return;
            LatLng target = googleMap.getCameraPosition().target;
            Intent intent = new Intent();
            // Both values go out as double extras under these two keys.
            intent.putExtra("latitude", target.latitude);
            intent.putExtra("longitude", target.longitude);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // This interrupts a lookup in progress and drops any still queued.
        lookups.shutdownNow();
        super.onDestroy();
    }

    private void showAddress() {
        // The centre is read here on the main thread, where GoogleMap calls belong. This fixes the
        // point as it was when the camera came to rest.
        LatLng target = googleMap.getCameraPosition().target;
        lookups.execute(() -> {
            // This is the fallback text, for example "46.6, 2.4" for the opening position. It
            // stays when the geocoder throws or finds nothing.
            String text = target.latitude + ", " + target.longitude;
            try {
                List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(target.latitude, target.longitude, 1);
                // Only the first address line of the first result is used. A null list, an empty
                // list or a null line keeps the coordinate text.
                if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                    text = addresses.get(0).getAddressLine(0);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The lambda below needs an effectively final variable, and text is reassigned above.
            String address = text;
            runOnUiThread(() -> binding.tvAddress.setText(address));
        });
    }
}
