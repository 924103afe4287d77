package com.torsalix.generated.callback;

/**
 * Forwards OnValueChangeListener.onValueChange to the binding that created it, tagged with the source id
 * the binding gave this listener.
 */
public final class OnValueChangeListener implements android.widget.NumberPicker.OnValueChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnValueChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onValueChange(android.widget.NumberPicker callbackArg_0, int callbackArg_1, int callbackArg_2) {
        mListener._internalCallbackOnValueChange(mSourceId , callbackArg_0, callbackArg_1, callbackArg_2);
    }
    public interface Listener {
        void _internalCallbackOnValueChange(int sourceId , android.widget.NumberPicker callbackArg_0, int callbackArg_1, int callbackArg_2);
    }
}
