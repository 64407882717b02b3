/*
 * Base fragment for screens that only supply a layout and a setup step. onCreateView inflates the
 * layout id returned by setLayoutId, and onViewCreated then passes that root to initView. Context
 * and activity are cached in onCreate, so subclasses can use them from initView onward.
 */
package com.ixronor.selvetor.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {


    protected Context mContext;
    protected Activity mActivity;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(setLayoutId(), container, false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView(view);
    }

    public abstract int setLayoutId();

    public abstract void initView(View view);

    public int getStatusBarHeight() {
        // The status bar height dimension is looked up by name. An identifier of 0 means it was
        // not found, and then 0 is returned.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelOffset(resourceId) : 0;
    }

}
