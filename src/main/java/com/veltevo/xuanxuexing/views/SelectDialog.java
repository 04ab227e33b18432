/*
 * The given list feeds an ArrayAdapter with the item layout, and a click looks the item up in that
 * same list by position, so the list should stay unchanged while the dialog shows. The listener
 * can be set at any time before a click.
 */
package com.veltevo.xuanxuexing.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.veltevo.xuanxuexing.R;

import java.util.List;

/**
 * 类描述：  单选列表弹框，点中一项即回调该项文字并关闭
 */
public class SelectDialog extends Dialog {

    public interface OnSelectListener {
        void onSelect(String item);
    }

    private OnSelectListener onSelectListener;

    public SelectDialog(Context context, final List<String> list) {
        super(context, R.style.My_DefaultDialogStyle);
        setContentView(R.layout.layout_dialog_select);
        ListView listView = findViewById(R.id.select_list);
        listView.setAdapter(new ArrayAdapter<>(context, R.layout.layout_item_select, list));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener set, a click still closes the dialog.
                if (onSelectListener != null) {
                    onSelectListener.onSelect(list.get(position));
                }
                // Dismiss comes after the callback, so the listener runs while the dialog is still
                // showing.
                dismiss();
            }
        });
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
