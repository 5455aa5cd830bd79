/*
 * Confirm dialog as a fragment. The title and button texts travel in the arguments bundle built by
 * getToastInstance. onCreateView reads them back to fill the shared card layout. When the cancel
 * text is blank, the cancel button and its divider are hidden, so the confirm button stands alone.
 * Clicks go to the optional listener; without one, any button just dismisses the fragment.
 */
package com.brilalio.merchant.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;
import com.brilalio.merchant.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Confirm dialog as a DialogFragment (the fragment twin of views.MyToastWindow, same card layout):
 * a message, an optional cancel button (hidden with its divider when its text is blank) and a
 * confirm button.
 */
public class MyToastFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Keys into the arguments bundle; writer and reader must use the same strings.
     */
    private static final String TITLE = "title";
    private static final String CANCEL = "cancel";
    private static final String SURE = "sure";

    private OnButtonClickListener onButtonClickListener;

    /**
     * Texts go into arguments rather than fields so the system can restore them when it recreates
     * the fragment.
     */
    public static MyToastFragment getToastInstance(String title, String cancel, String sure) {
        MyToastFragment fragment = new MyToastFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(CANCEL, cancel);
        args.putString(SURE, sure);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popupwindow_my_toast, container, false);
        TextView tvTitle = view.findViewById(R.id.tv_my_toast_title);
        TextView tvCancel = view.findViewById(R.id.tv_my_toast_cancel);
        TextView tvSure = view.findViewById(R.id.tv_my_toast_sure);
        // Throws if the fragment was created without getToastInstance, since there are then no
        // arguments.
        Bundle args = requireArguments();
        String cancel = args.getString(CANCEL);
        // Whitespace counts as blank: "  " trims to "" and hides the button along with the
        // vertical line.
        if (cancel == null || cancel.trim().isEmpty()) {
            tvCancel.setVisibility(View.GONE);
            view.findViewById(R.id.v_my_toast_vertical_line).setVisibility(View.GONE);
        } else {
            tvCancel.setText(cancel);
            tvCancel.setOnClickListener(this);
        }
        tvTitle.setText(args.getString(TITLE));
        tvSure.setText(args.getString(SURE));
        tvSure.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Without a listener every button simply closes the dialog. With one, the dialog stays
        // open unless the listener dismisses it. The listener is a plain field and is not kept in
        // the arguments.
        if (onButtonClickListener == null) {
            dismiss();
        } else if (v.getId() == R.id.tv_my_toast_cancel) {
            onButtonClickListener.onCancelClick(v);
        } else {
            onButtonClickListener.onSureClick(v);
        }
        // Reports the click to Sensors Analytics after it has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onCancelClick(View view);

        void onSureClick(View view);
    }
}
