/*
 * Binds AgentActivity's bar, back and mTitle views from the given source and attaches a debouncing
 * click listener to back that calls the target's onViewClicked(). unbind nulls the same three
 * fields, so the activity stops holding references to those views.
 */
package com.dorrivo.zph.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrivo.zph.R;

public class AgentActivity$$ViewBinder<T extends com.dorrivo.zph.activity.AgentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.bar = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap on back
    // triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.mTitle, "field 'mTitle'"), R.id.mTitle, "field 'mTitle'");
  }

  @Override
  public void unbind(T target) {
    target.bar = null;
    target.back = null;
    target.mTitle = null;
  }
}
