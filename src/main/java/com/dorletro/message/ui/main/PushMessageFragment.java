/*
 * Fragment for the push message screen: it inflates its layout and, once its activity is created,
 * gets a PushMessageViewModel scoped to itself.
 */
package com.dorletro.message.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorletro.message.R;

public class PushMessageFragment extends Fragment {

    private PushMessageViewModel mViewModel;

    public static PushMessageFragment newInstance() {
        return new PushMessageFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.push_message_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The provider returns the same instance for this fragment across configuration changes.
        mViewModel = new ViewModelProvider(this).get(PushMessageViewModel.class);
    }

}
