package com.torsalix.generated.callback;

/**
 * Forwards OnTimeChangedListener.onTimeChanged to the binding that created it, tagged with the source id
 * the binding gave this listener.
 */
public final class OnTimeChangedListener implements android.widget.TimePicker.OnTimeChangedListener {
    final Listener mListener;
    final int mSourceId;
    public OnTimeChangedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onTimeChanged(android.widget.TimePicker callbackArg_0, int callbackArg_1, int callbackArg_2) {
        mListener._internalCallbackOnTimeChanged(mSourceId , callbackArg_0, callbackArg_1, callbackArg_2);
    }
    public interface Listener {
        void _internalCallbackOnTimeChanged(int sourceId , android.widget.TimePicker callbackArg_0, int callbackArg_1, int callbackArg_2);
    }
}
