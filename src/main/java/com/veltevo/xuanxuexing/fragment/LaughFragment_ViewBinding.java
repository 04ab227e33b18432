/*
 * Connects LaughFragment to its layout for ButterKnife.bind by finding the title and list views by
 * id and storing them in the fragment's fields; unbind clears them and throws if called a second
 * time.
 */
package com.veltevo.xuanxuexing.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.views.SwipeRecyclerView;

public class LaughFragment_ViewBinding implements Unbinder {
    private LaughFragment target;

    public LaughFragment_ViewBinding(LaughFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type.
        target.laugh_title = Utils.findRequiredViewAsType(source, R.id.laugh_title, "field 'laugh_title'", TextView.class);
         target.laugh_list = Utils.findRequiredViewAsType(source, R.id.laugh_list, "field 'laugh_list'", SwipeRecyclerView.class);

    }

    @Override
    public void unbind() {
        LaughFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeated unbind throw.
        this.target = null;

        target.laugh_title = null;
        target.laugh_list = null;
    }
}
