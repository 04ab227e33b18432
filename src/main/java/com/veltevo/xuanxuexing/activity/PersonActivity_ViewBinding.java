package com.veltevo.xuanxuexing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

/**
 * Wires PersonActivity's fields and click handlers to views in the layout. Every click goes to
 * onViewClicked, which tells the views apart by id.
 */
public class PersonActivity_ViewBinding implements Unbinder {
  private PersonActivity target;

  private View view2131296334;

  private View view2131296441;

  private View view2131296625;

  private View view2131296744;

  private View view2131296579;

  private View view2131296589;

  private View view2131296716;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public PersonActivity_ViewBinding(PersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonActivity_ViewBinding(final PersonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout and the fields must agree.
    target.title_layout_person = Utils.findRequiredViewAsType(source, R.id.title_layout_person, "field 'title_layout_person'", RelativeLayout.class);
    target.user_head = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'user_head'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.birthday_edt, "field 'birthday_edt' and method 'onViewClicked'");
    target.birthday_edt = Utils.castView(view, R.id.birthday_edt, "field 'birthday_edt'", EditText.class);
    // Kept so unbind can detach the listener.
    view2131296334 = view;
    // The debouncing listener ignores further clicks on bound views until the main thread has
    // finished handling the current click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gender_edt, "field 'gender_edt' and method 'onViewClicked'");
    target.gender_edt = Utils.castView(view, R.id.gender_edt, "field 'gender_edt'", EditText.class);
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shengxiao_edt, "field 'shengxiao_edt' and method 'onViewClicked'");
    target.shengxiao_edt = Utils.castView(view, R.id.shengxiao_edt, "field 'shengxiao_edt'", EditText.class);
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xingzuo_edt, "field 'xingzuo_edt' and method 'onViewClicked'");
    target.xingzuo_edt = Utils.castView(view, R.id.xingzuo_edt, "field 'xingzuo_edt'", EditText.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nick_name_edt = Utils.findRequiredViewAsType(source, R.id.nick_name_edt, "field 'nick_name_edt'", EditText.class);
    // return_img, save and user_head_layout get only a click handler, because the activity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'onViewClicked'");
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_head_layout, "method 'onViewClicked'");
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws. The target is cleared first, then its fields, then every listener, so
   * the views no longer hold the activity.
   */
  @Override
  public void unbind() {
    PersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout_person = null;
    target.user_head = null;
    target.birthday_edt = null;
    target.gender_edt = null;
    target.shengxiao_edt = null;
    target.xingzuo_edt = null;
    target.nick_name_edt = null;

    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
  }
}
