/*
 * Checks that an OtpView filled one character at a time calls its completion listener exactly
 * once, with "123456", when the sixth digit arrives, and that a seventh append neither calls it
 * again nor lengthens the text.
 */
package com.lorvera.chronogreen.utils.otpview;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OtpViewTest {

    @Test
    public void completionFiresOnceAtTheSixthDigit() {
        OtpView otpView = new OtpView(RuntimeEnvironment.getApplication());
        List<String> completed = new ArrayList<>();
        otpView.setOtpCompletionListener(completed::add);

        for (char digit : "12345".toCharArray()) otpView.append(String.valueOf(digit));
        assertEquals(0, completed.size());
        otpView.append("6");
        otpView.append("7");
        assertEquals(List.of("123456"), completed);
        assertEquals("123456", otpView.getText().toString());
    }
}
