/*
 * Fills the two TextView fields of a JokeAdapter row holder from its item view and later clears
 * them. The constructor, reached through ButterKnife.bind in the holder, looks up each id in
 * source; unbind nulls the fields once and throws IllegalStateException on a second call.
 */
package com.veltevo.xuanxuexing.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevo.xuanxuexing.R;

public class JokeAdapter$JokeViewHolder_ViewBinding implements Unbinder {
  private JokeAdapter.JokeViewHolder target;

  public JokeAdapter$JokeViewHolder_ViewBinding(JokeAdapter.JokeViewHolder target, View source) {
    this.target = target;

    target.joke_content = Utils.findRequiredViewAsType(source, R.id.joke_content, "field 'joke_content'", TextView.class);
    target.joke_time = Utils.findRequiredViewAsType(source, R.id.joke_time, "field 'joke_time'", TextView.class);
  }

  @Override
  public void unbind() {
    JokeAdapter.JokeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joke_content = null;
    target.joke_time = null;
  }
}
