/*
 * Dialog that downloads the URL passed in its arguments and reports the result. initView binds a
 * DownViewModel scoped to this dialog and observes its file and error LiveData. It then starts the
 * download, and either outcome notifies the optional listener and dismisses the dialog.
 */
package com.pelribex.menu_tv.views.down;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProviders;

import com.pelribex.menu_tv.base.BaseDialogFragment;
import com.pelribex.menu_tv.databinding.DialogDownBinding;

public class DownLoadDialog extends BaseDialogFragment<DialogDownBinding> {
    private String url;
    private final static String URL = "url";
    private DownListener mListener;

    @Override
    public DialogDownBinding getBinding(LayoutInflater inflater) {
        return DialogDownBinding.inflate(inflater);
    }

    /**
     * Stores the URL in the arguments Bundle so initView can read it back, including after the
     * fragment is recreated.
     */
    public static DownLoadDialog newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        DownLoadDialog dialog = new DownLoadDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initView() {
        url = getArguments().getString(URL);
        // The model is scoped to this dialog, so it and its subscription are cleared when the
        // dialog is destroyed.
        DownViewModel model = ViewModelProviders.of(this).get(DownViewModel.class);

        mBinding.setModel(model);
        mBinding.executePendingBindings();
        // The observers follow this fragment's lifecycle. Success and failure both dismiss the
        // dialog even when no listener is set.
        model.filePath.observe(this, file -> {
            if (mListener != null) {
                mListener.success(file);
            }
            dismiss();
        });
        model.downError.observe(this, error -> {
            if (mListener != null) {
                mListener.failed(error);
            }
            dismiss();
        });
        // A null or empty URL starts nothing and leaves the dialog open.
        if (!TextUtils.isEmpty(url)) {
            model.down(url);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Set this before a result arrives; otherwise that result only dismisses the dialog.
     */
    public void setmListener(DownListener mListener) {
        this.mListener = mListener;
    }
}
