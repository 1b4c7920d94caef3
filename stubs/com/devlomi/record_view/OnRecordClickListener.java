// Stand-in for record-view's OnRecordClickListener: a tap on a RecordButton that doesn't record.
package com.devlomi.record_view;

import android.view.View;

public interface OnRecordClickListener {
    void onClick(View v);
}
