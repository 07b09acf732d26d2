/*
 * Every progress change is forwarded, including changes set from code, since fromUser is not
 * checked. The tracking callbacks do nothing.
 */
package ui;

import android.widget.SeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Maps the slider's 0..100 progress onto min..max and hands the value on. For example, min 20,
 * max 100 and progress 50 give 60.
 */
public final class RangeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final int max;
    private final int min;
    private final Function1<Integer, Unit> onValue;

    public RangeSeekBarListener(int max, int min, Function1<Integer, Unit> onValue) {
        this.max = max;
        this.min = min;
        this.onValue = onValue;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Integer division rounds down: min 20, max 100 and progress 33 give 20 + 80 * 33 / 100 =
        // 20 + 26 = 46. Progress 0 gives min and 100 gives max.
        onValue.invoke(min + (max - min) * progress / 100);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
