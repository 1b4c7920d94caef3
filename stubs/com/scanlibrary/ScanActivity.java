// Stand-in for the document scanner's ScanActivity (no camera scanner here): picks an image with
// the system picker and returns its Uri as the Parcelable extra "scannedResult".
package com.scanlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ScanActivity extends Activity {
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            setResult(RESULT_OK, new Intent().putExtra("scannedResult", data.getData()));
        }
        finish();
    }
}
