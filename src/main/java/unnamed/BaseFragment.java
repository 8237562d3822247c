package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import free.fb.videodownloader.R;

/**
 * Every subclass gets the fragment_facebook page layout. Views are bound before initData(), so
 * bound fields are usable there.
 */
public abstract class BaseFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_facebook, container, false);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    public abstract void initData();
}
