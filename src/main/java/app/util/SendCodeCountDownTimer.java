package app.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The "send code" button while an SMS code is on its way: disabled and showing the seconds left,
 * then enabled again with its text (the given one, or the text it had).
 */
public class SendCodeCountDownTimer extends CountDownTimer {

    private final Activity activity;
    private final TextView textView;
    private final String finishText;
    private final int finishColorRes;

    public SendCodeCountDownTimer(Activity activity, TextView textView, long millisInFuture, long countDownInterval) {
        this(activity, textView, millisInFuture, countDownInterval, null, 0);
    }

    public SendCodeCountDownTimer(Activity activity, TextView textView, long millisInFuture, long countDownInterval,
                                  String finishText, int finishColorRes) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.textView = textView;
        this.finishText = finishText != null ? finishText : String.valueOf(textView.getText());
        this.finishColorRes = finishColorRes;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.isFinishing()) {
            cancel();
            return;
        }
        textView.setEnabled(false);
        textView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText(finishText);
        if (finishColorRes != 0) {
            textView.setTextColor(ContextCompat.getColor(activity, finishColorRes));
        }
    }
}
