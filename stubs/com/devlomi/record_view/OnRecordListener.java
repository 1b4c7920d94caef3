// Stand-in for record-view's OnRecordListener: the stages of a take on a RecordButton.
package com.devlomi.record_view;

public interface OnRecordListener {
    void onStart();

    void onCancel();

    void onFinish(long recordTime, boolean limitReached);

    void onLessThanSecond();
}
