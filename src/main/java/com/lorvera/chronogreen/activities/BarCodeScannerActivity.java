package com.lorvera.chronogreen.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.ActivityBarCodeScannerBinding;

/**
 * Reads a goods bar code and returns it as display_value. No camera scanner is available here, so
 * the code is typed in; leaving without a code returns RESULT_CANCELED.
 */
public class BarCodeScannerActivity extends BaseActivity {

    private ActivityBarCodeScannerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bar_code_scanner);
        binding.topAppBar.setNavigationOnClickListener(v -> finish());
        binding.tvValidate.setOnClickListener(v -> returnCode());
        binding.etBarCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) returnCode();
            return false;
        });
    }

    private void returnCode() {
        String code = binding.etBarCode.getText().toString().trim();
        if (code.isEmpty()) return;
        setResult(RESULT_OK, new Intent().putExtra("display_value", code));
        finish();
    }
}
